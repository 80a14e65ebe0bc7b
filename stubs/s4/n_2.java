// Stand-in: obfuscated Firebase datatransport CCT log response parser s4.n_2 (firebase is not served): reads
// the JSON response body; its nextRequestWaitMillis (number or string, 0 when absent) becomes h_2.a.
package s4;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public final class n_2 {
    public static h_2 a(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        // Stays 0 when the field is absent; datatransport's own parser throws IOException instead.
        long waitMillis = 0L;
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                waitMillis = json.peek() == JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new h_2(waitMillis);
    }
}
