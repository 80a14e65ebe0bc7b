// Stand-in: obfuscated name y3.m_2 of facebook-core's LoggingBehavior enum (served, but an enum cannot be
// given another name in Java): only used as the element type of com.facebook.g_2.a.
package y3;

public final class m_2 {
    private m_2() {
    }
}
