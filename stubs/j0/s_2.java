// Stand-in: obfuscated name j0.s_2 of Amplitude's Utils (not served): d = normalized instance name,
// c = blank-string check, b = copy of a JSON object.
package j0;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Locale;

public final class s_2 {
    private s_2() {
    }

    public static String d(String instanceName) {
        if (c(instanceName)) return "$default_instance";
        return instanceName.toLowerCase(Locale.ROOT);
    }

    public static boolean c(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static JSONObject b(JSONObject object) {
        if (object == null) return null;
        JSONObject copy = new JSONObject();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                copy.put(key, object.get(key));
            } catch (JSONException ignored) {
                // a key read from the object itself is always present
            }
        }
        return copy;
    }
}
