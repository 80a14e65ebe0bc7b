/*
 * Posts runnables with no delay to the main thread or to one of two named HandlerThreads, each
 * started when this object initializes.
 */
package com.ironsource.environment.e

import android.os.Handler
import android.os.Looper

object a_2 {
  val b = Handler(Looper.getMainLooper())
  val c = b_2("isadplayer-background").also {
    it.start()
    // a() must follow start(), because the thread's looper exists only once it is started.
    it.a()
  }
  val d = b_2("isadplayer-publisher-callbacks").also {
    it.start()
    it.a()
  }

  fun a(): Looper = c.looper

  fun a(action: Runnable) {
    b.postDelayed(action, 0L)
  }

  fun b(action: Runnable) {
    c.a(action, 0L)
  }

  fun c(action: Runnable) {
    d.a(action, 0L)
  }
}
