/*
 * Dialog fragment that offers five preset message ideas in a horizontal list and lets the user
 * send one to a target user. Each idea holds a label, an icon and a message. The first idea is
 * preselected on creation and its text is written into the input field, and selecting an item
 * writes into the field as well. The OK button sends the field text as a type-2 message through
 * mainViewModel, which is lateinit and must be assigned before the click. Cancel dismisses the
 * dialog.
 */
package wink

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.list.ChatsListViewModel
import app.main.MainViewModel
import app.ui.binding.WinkDialogBinding
import app.zennorex.ZennoRex
import com.solterex.cam.R
import photolist.PhotoAdapter

class ZennoRexDialog(
    val targetUserId: Int,
    val userName: String,
    val isPremium: Boolean = false,
    val onSend: () -> Unit = NoOpAction,
) : BaseDialogFragment() {

    /**
     * Set in onCreateView; reading binding before that throws.
     */
    var _binding: WinkDialogBinding? = null
    val binding: WinkDialogBinding
        get() = _binding!!
    /**
     * Must be assigned before OK is pressed, or the click handler throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel
    lateinit var chatViewModel: ChatsListViewModel

    val ideaAdapter = PhotoAdapter()

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    /**
     * The form Java builds the dialog with: a null [onSend] with bit 8 of [defaults] set means no callback
     * (NoOpAction), as the Kotlin default.
     */
    constructor(
        targetUserId: Int,
        userName: String,
        isPremium: Boolean,
        onSend: (() -> Unit)?,
        defaults: Int,
    ) : this(targetUserId, userName, isPremium, if (onSend == null || defaults and 8 != 0) NoOpAction else onSend)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = WinkDialogBinding.inflate(inflater, container, false)

        binding.titleText.setText(
            "You liked " + userName + "!"
        )

        val ideas = mutableListOf<ZennoRex>()
        // getDrawable can return null, and the non-null assertions below throw if any of these
        // resources fails to load.
        val iconWinkBar = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_wink_bar)
        val iconWinkCoffee = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_wink_coffee)
        val iconWinkOnline = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_wink_online)
        val iconWinkStreeView = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_wink_streetview)
        val iconWinkCake = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_wink_cake)

        ideas.add(ZennoRex(
            "Go to\nrestauran",
            iconWinkBar!!,
            "Hello, do you like to go to restaurants?" +
                "\nDo you think I can join too?"))

        ideas.add(ZennoRex(
            "To drink\ncoffee",
            iconWinkCoffee!!,
            "Hello, do you like coffee? Do you think" +
                "\nI can join too?"))

        ideas.add(ZennoRex(
            "Online\ncommunication",
            iconWinkOnline!!,
            "Hello,do you like online communication? Do you think" +
                    "\nI can join too?"))

        ideas.add(ZennoRex(
            "Go to the \ncinema",
            iconWinkStreeView!!,
            "Hello, do you like going to the cinema" +
                    "? Do you think I can join too?"))

        ideas.add(ZennoRex(
            "Invite \nfor a walk",
            iconWinkCake!!,
            "Hello, do you like walking in the park? Do you think I can join too?"))

        val ideasList = ideas.toList()
        // When the adapter reports a selection, the value it passes replaces the text in the input
        // field.
        ideaAdapter.onPhotoSelected = {
            binding.inputField.setText(it)
        }

        ideaAdapter.setItems(ideasList)
        // Marks the first idea as selected and redraws every item so the selection is shown.
        if (ideaAdapter.items.size > 0) {
            ideaAdapter.selectedPhoto = ideaAdapter.items.get(0) as ZennoRex
            ideaAdapter.notifyItemRangeChanged(0, ideaAdapter.items.size)
        }
        // Prefills the field with the first idea's message so it matches the preselected item.
        binding.inputField.setText(ideasList.get(0).messageText)
        val recyclerView = binding.recyclerView
        val context = recyclerView.getContext()
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(ideaAdapter)
        binding.okButton.setOnClickListener {
            // Sends the field's current text to targetUserId as type 2; this handler does not
            // dismiss the dialog.
            mainViewModel.sendMessage(targetUserId, binding.inputField.text.toString(), 2)
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        // Makes the window background transparent and sizes it to fill the screen before
        // super.onStart; a null dialog or window leaves it unchanged.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Redraws every item 500 ms after the view is created, using the adapter's item count at
        // the time the callback runs.
        binding.root.postDelayed({ binding.recyclerView.adapter?.notifyItemRangeChanged(0, ideaAdapter.items.size) }, 500)
    }

}
