// Stand-in: obfuscated Crashlytics analytics event receiver h9.a_2 (firebase is not served): takes an event's
// bundle.
package h9;

import android.os.Bundle;

public interface a_2 {
    void a(Bundle bundle);
}
