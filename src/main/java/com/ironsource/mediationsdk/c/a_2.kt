package com.ironsource.mediationsdk.c

import com.ironsource.mediationsdk.logger.IronLog

object a_2 {
  /**
   * Checks that [value] is not null.
   *
   * @param value The value to validate.
   * @param errorMessage The message that should be logged as an error if validation fails.
   *
   * @return true if valid, false if invalid.
   */
  @Suppress("BooleanMethodIsAlwaysInverted")
  fun a(value: Any?, errorMessage: String): Boolean {
    // Only null fails the check. Empty strings, zero and false pass, and nothing is logged for
    // them.
    return if (value != null) {
      true
    } else {
      IronLog.API.error(errorMessage)
      false
    }
  }
}
