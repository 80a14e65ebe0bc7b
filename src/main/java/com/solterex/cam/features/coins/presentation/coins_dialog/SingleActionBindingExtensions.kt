package com.solterex.cam.features.coins.presentation.coins_dialog

import app.ui.binding.SingleActionBinding
import com.google.android.material.button.MaterialButton

/** The free coins dialog's accept button: the binding's only button. */
val SingleActionBinding.accept: MaterialButton get() = actionButton
