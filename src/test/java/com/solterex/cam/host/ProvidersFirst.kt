/*
 * A Robolectric shadow of HiltBaseApplication that, in onCreate, first runs the androidx startup
 * provider and only then the application's real onCreate. The order matches a device, where
 * content providers start before the application.
 */
package com.solterex.cam.host

import android.content.pm.ProviderInfo
import androidx.startup.InitializationProvider
import app.di.HiltBaseApplication
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Android creates the manifest's content providers before Application.onCreate; Robolectric creates none. This
 * shadow of the application's base (an application's shadow, as Robolectric expects) does what Android does first
 * (the startup provider: WorkManager and the process lifecycle), then runs the application's own onCreate.
 */
@Implements(HiltBaseApplication::class)
class ProvidersFirst : ShadowApplication() {
    @RealObject
    private lateinit var app: HiltBaseApplication

    @Implementation
    fun onCreate() {
        // attachInfo calls the provider's onCreate, which runs the startup initializers. The
        // authority is the application id followed by .androidx-startup.
        InitializationProvider().attachInfo(app, ProviderInfo().apply { authority = "com.solterex.cam.androidx-startup" })
        // The @Direct reflector calls the real onCreate rather than this shadow method, which
        // would otherwise call itself forever.
        reflector(Original::class.java, app).onCreate()
    }

    @ForType(HiltBaseApplication::class)
    private interface Original {
        @Direct
        fun onCreate()
    }
}
