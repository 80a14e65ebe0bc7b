/*
 * Describes what the numpad is used for and the answer it returns. Both are Serializable, so they
 * can travel in a Bundle or in saved state.
 */
package com.solterex.cam.features.gifts.presentation.send_gift

import java.io.Serializable

/**
 * What the numpad dialog enters a number for (passed under [KEY]) and what it hands back: the answer goes to the
 * opener's saved state under "answer".
 */
sealed class NumpadTarget : Serializable {

    /** A number of gifts to send. */
    object Gift : NumpadTarget()

    sealed class Answer : Serializable {
        abstract fun isAnswerValid(): Boolean

        /** [amount] of the gift [giftId]; nothing to send unless both are set. */
        data class Gift(val giftId: Int, val amount: Int) : Answer() {
            /**
             * Both values must be positive, so Gift(4, 0) and Gift(0, 3) are both invalid.
             */
            override fun isAnswerValid(): Boolean = giftId > 0 && amount > 0
        }
    }

    companion object {
        const val KEY = "numpad_target"
    }
}
