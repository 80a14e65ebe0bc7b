// Stand-in: obfuscated Firebase datatransport CCT backend r4.b_2 (firebase is not served): its request
// encoder a and read timeout g, the request a_2 (URL, body, API key) and the response b_3 (status, redirect,
// wait ms) that the app's merged callback posts and builds.
package r4;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public final class b_2 {
    public final RequestEncoder a;
    public final int g;

    public b_2(RequestEncoder a, int g) {
        this.a = a;
        this.g = g;
    }

    public interface RequestEncoder {
        void a(Object body, Writer writer) throws u9.b_2, IOException;
    }

    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL a, Object b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int a, URL b, long c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
