// Stand-in: obfuscated IronSource internal com.ironsource.environment.f.a_2 (not served): a() gives the
// token keys, the list held by com.ironsource.environment.d.a_2.
package com.ironsource.environment.f;

public final class a_2 {
    private a_2() {
    }

    public static String[] a() {
        return new com.ironsource.environment.d.a_2().getA().toArray(new String[0]);
    }
}
