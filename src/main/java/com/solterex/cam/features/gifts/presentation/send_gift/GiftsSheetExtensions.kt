package com.solterex.cam.features.gifts.presentation.send_gift

import androidx.constraintlayout.widget.Group
import app.ui.binding.ListWithHeaderBinding

/** The sending overlay of the gifts sheet: the binding's group. */
val ListWithHeaderBinding.groupOverlay: Group get() = groupView
