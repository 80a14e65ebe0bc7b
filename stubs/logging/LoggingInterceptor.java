// Adapter: a renamed okhttp3.logging.HttpLoggingInterceptor (logging-interceptor): `new LoggingInterceptor(null, 1, null)`
// is its Kotlin default constructor and the int field `level` its unboxed Level (1 NONE, 2 BASIC, 3 HEADERS, 4 BODY).
package logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptor implements Interceptor {
    public int level = 1;
    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor();

    public LoggingInterceptor(Object logger, int mask, Object marker) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpLoggingInterceptor.Level[] levels = HttpLoggingInterceptor.Level.values();
        int index = Math.max(0, Math.min(levels.length - 1, level - 1));
        delegate.setLevel(levels[index]);
        return delegate.intercept(chain);
    }
}
