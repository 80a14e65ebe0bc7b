/*
 * Starts the app's main activity under Robolectric with an AppHost running. It waits until some
 * visible TextView shows text, prints those texts and stops the host.
 */
package com.solterex.cam

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solterex.cam.core.presentation.ContainerActivity
import com.solterex.cam.host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command (README; not part of the test run): the backend replacement, then the app from its manifest
 * under Robolectric, its host here; prints what the first screen shows once the loading screen has routed.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class Start {
    @Test
    fun start() {
        val host = AppHost()
        // setup runs the activity up to resumed and visible.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        host.idleUntil { texts(activity.window.decorView).isNotEmpty() }
        println("First screen: " + texts(activity.window.decorView).joinToString(" | "))
        host.stop()
    }

    /**
     * Walks the view tree depth-first, skipping hidden views along with their children, and
     * collects non-blank TextView texts in layout order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
