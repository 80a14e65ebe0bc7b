// Stand-in: obfuscated Crashlytics disabled breadcrumb source i9.c (firebase is not served): registers nothing.
package i9;

public final class c implements b_2 {
    @Override
    public void a(a_2 handler) {
    }
}
