// Adapter: obfuscated name com.facebook.internal.a0_2 of facebook-core's Validate (served, in the pom):
// e() -> Validate.sdkInitialized().
package com.facebook.internal;

public final class a0_2 {
    private a0_2() {
    }

    public static void e() {
        Validate.sdkInitialized();
    }
}
