// Adapter: obfuscated name com.facebook.g_2 of facebook-core's FacebookSdk (served, in the pom):
// i(context) -> FacebookSdk.sdkInitialize(context); the static field i keeps the application context,
// the static field a is the set of enabled logging behaviors (y3.m_2 stands for LoggingBehavior; none is
// enabled).
package com.facebook;

import android.content.Context;

import java.util.HashSet;

import y3.m_2;

public final class g_2 {
    public static Context i;
    public static final HashSet<m_2> a = new HashSet<>();

    private g_2() {
    }

    @SuppressWarnings("deprecation")
    public static synchronized void i(Context context) {
        FacebookSdk.sdkInitialize(context);
        i = context.getApplicationContext();
    }
}
