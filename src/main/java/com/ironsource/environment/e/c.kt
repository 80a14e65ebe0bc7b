/*
 * Posts runnables to the main thread, with an optional delay and removal, or to one background
 * HandlerThread started on initialization.
 */
package com.ironsource.environment.e

import android.os.Handler
import android.os.Looper

object c {
  val b = Handler(Looper.getMainLooper())
  val c = b_2("background").also {
    it.start()
    it.a()
  }

  fun a(action: Runnable, delay: Long = 0L) {
    b.postDelayed(action, delay)
  }

  fun b(action: Runnable) {
    b.removeCallbacks(action)
  }

  fun b(action: Runnable, delay: Long = 0L) {
    this.c.a(action, delay)
  }

  fun a(runnable: Runnable) {
    a(runnable, 0L)
  }

  /**
   * Passes 0L explicitly, because b(runnable) alone resolves to the removeCallbacks overload.
   */
  fun c(runnable: Runnable) {
    b(runnable, 0L)
  }
}
