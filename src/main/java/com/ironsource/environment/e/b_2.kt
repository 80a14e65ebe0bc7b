/*
 * HandlerThread whose a() binds a Handler to its looper; tasks posted before a() are dropped.
 */
package com.ironsource.environment.e

import android.os.Handler
import android.os.HandlerThread

class b_2(name: String) : HandlerThread(name) {

    var a: Handler? = null

    fun a() {
        a = Handler(this.looper)
    }

    fun a(task: Runnable, delay: Long) {
        a?.postDelayed(task, delay)
    }
}
