/*
 * Holds a title, a drawable image and message text as one value.
 */
package app.zennorex

import android.graphics.drawable.Drawable

data class ZennoRex(
    val title: String,
    val image: Drawable,
    val messageText: String
)
