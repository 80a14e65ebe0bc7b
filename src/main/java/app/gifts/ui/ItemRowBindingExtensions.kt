package app.gifts.ui

import android.widget.ImageView
import app.ui.binding.ItemRowBinding

/** The gift picture of a gift row: the row's icon view. */
val ItemRowBinding.ivGiftPreview: ImageView get() = iconImage
