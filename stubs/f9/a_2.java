// Stand-in: obfuscated Crashlytics deferred analytics proxy f9.a_2 (firebase is not served): the event
// receiver a, the current breadcrumb source b (disabled until analytics arrives) and the handlers c queued
// meanwhile.
package f9;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public h9.a_2 a;
    public i9.b_2 b = new i9.c();
    public final List<i9.a_2> c = new ArrayList<>();

    public a_2(h9.a_2 a) {
        this.a = a;
    }
}
