// Stand-in: obfuscated Crashlytics breadcrumb source i9.b_2 (firebase is not served): a breadcrumb handler is
// registered with a(handler).
package i9;

public interface b_2 {
    void a(a_2 handler);
}
