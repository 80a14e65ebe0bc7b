// Stand-in: obfuscated name j0.a_2 of Amplitude's Amplitude class (not served): a = the clients by
// instance name.
package j0;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public static final Map<String, Object> a = new HashMap<>();

    private a_2() {
    }
}
