/*
 * Collects a number in a dialog and returns it to the screen that opened it. OK writes a gift
 * answer into the previous back stack entry's saved state and then pops the dialog. Cancel only
 * dismisses it and writes nothing.
 */
package com.solterex.cam.features.gifts.presentation.send_gift

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solterex.cam.R

/**
 * The numpad dialog: a number for the [NumpadTarget] passed under [NumpadTarget.KEY], the gift [GIFT_ID] beside it.
 * OK answers a [NumpadTarget.Answer.Gift] to the opener's saved state under "answer" and leaves the back stack at
 * once; an empty or zero number is an invalid answer, which the opener drops.
 */
class NumpadDialog : AppCompatDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_numpad, null)
        val input = view.findViewById<EditText>(R.id.numpad_input)!!
        // Text that is not a whole Int, such as "", "abc" or a value above Int.MAX_VALUE, becomes
        // 0. A missing GIFT_ID argument also reads as 0. Either case makes isAnswerValid false,
        // and so does a negative number such as "-3".
        view.findViewById<View>(R.id.numpad_ok)!!.setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set("answer",
                NumpadTarget.Answer.Gift(requireArguments().getInt(GIFT_ID), input.text.toString().toIntOrNull() ?: 0))
            findNavController().popBackStack()
        }
        view.findViewById<View>(R.id.numpad_cancel)!!.setOnClickListener { dismiss() }
        return MaterialAlertDialogBuilder(requireContext()).setView(view).create()
    }

    companion object {
        const val GIFT_ID = "giftId"
    }
}
