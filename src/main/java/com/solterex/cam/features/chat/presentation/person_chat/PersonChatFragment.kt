/*
 * Runs the conversation screen with one chat buddy. onViewCreated builds an adapter for the chat
 * from the navigation arguments, wires the send, gift, attach and close controls, registers a
 * receiver for live incoming messages and loads the history. onDestroyView unregisters that
 * receiver, so the two calls must stay paired. Incoming messages, loaded history and sent pictures
 * all feed the same adapter.
 */
package com.solterex.cam.features.chat.presentation.person_chat

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.list.ChatsListViewModel
import app.main.MainViewModel
import app.ui.actions.ViewClickListener
import app.ui.binding.ChatComposerBinding
import app.ui.handlers.ClickDispatcher
import chat.ChatAdapter
import chat.person.ui.PersonChatFragmentArgs
import chat.person.ui.PersonChatFragmentBase
import chat.person.ui.PersonChatPopBackAction
import chat.person.ui.PersonClickListener
import com.solterex.cam.R
import com.solterex.cam.core.websocket.models.MessageFullResponse
import com.solterex.cam.features.chat.domain.models.ChatIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ui.handlers.DialogDismissListener
import java.io.ByteArrayOutputStream

/**
 * The chat with one person: the history, sending text (ViewClickListener kind 3), a picture from
 * the camera (attach dialog, PersonClickListener kind 0) and a gift (ClickDispatcher kind 6);
 * back shows the interstitial first.
 */
class PersonChatFragment : PersonChatFragmentBase() {

    companion object {
        @JvmField
        val INITIAL_STATE = 0
    }

    lateinit var binding: ChatComposerBinding
    lateinit var adapter: ChatAdapter
    lateinit var chatViewModel: ChatsListViewModel
    lateinit var mainViewModel: MainViewModel

    /** Request code of the camera picture. */
    @JvmField
    val cameraRequestCode = 1001

    val args: PersonChatFragmentArgs by navArgs()

    /** The open chat, under the form ClickDispatcher reads (getViewModel().getArgs()). */
    class ChatState(val args: ChatIn)

    /**
     * Every read makes a new ChatState that wraps the chat currently held in the navigation
     * arguments.
     */
    val viewModel: ChatState
        get() = ChatState(args.chat)

    /** Messages the buddy sends while the chat is open (the websocket's chat_message broadcast). */
    private val incomingReceiver = object : BroadcastReceiver() {
        // Returns without effect when the intent has no message extra, or when the sender is
        // anyone but this chat's buddy. Messages from other chats therefore never enter this list.
        override fun onReceive(context: Context, intent: Intent) {
            @Suppress("DEPRECATION")
            val message = intent.getParcelableExtra<com.solterex.cam.core.websocket.models.MessageIn>("message")
                ?: return
            if (message.sender_id != args.chat.chatBuddy.id) return
            adapter.addItem(message)
            binding.emptyText.visibility = View.GONE
            // The added message sits at index itemCount - 1, so with 12 rows the list scrolls to
            // row 11.
            binding.messageList.scrollToPosition(adapter.itemCount - 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChatComposerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chat = args.chat
        adapter = ChatAdapter(chat)
        binding.messageList.layoutManager = LinearLayoutManager(requireContext())
        binding.messageList.adapter = adapter
        binding.sendButton.setOnClickListener(ViewClickListener(this, 3))
        binding.emojiImage.setOnClickListener(ClickDispatcher(this, 6))
        binding.attachImage.setOnClickListener { showAttachDialog() }
        binding.closeImage.setOnClickListener { goBack() }
        // The back callback is tied to viewLifecycleOwner, so it is removed with the view. While
        // it is active, system back goes through goBack, just like the close button.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = goBack()
            }
        )
        // The receiver is not exported, so only broadcasts sent from within the app reach it.
        ContextCompat.registerReceiver(
            requireContext(),
            incomingReceiver,
            IntentFilter(MessageFullResponse.TYPE_INC_MESSAGE),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        chatViewModel.loadMessages(chat.id, 0) { messages ->
            if (view.isAttachedToWindow || isAdded) {
                // The server sends the newest first; the list reads top to bottom, newest last.
                adapter.setItems(messages.reversed())
                binding.emptyText.visibility = if (messages.isEmpty()) View.VISIBLE else View.GONE
                // With 20 messages, the newest sits at position 19 after the reversal, so the list
                // opens on it. An empty history skips the scroll because position -1 does not
                // exist.
                if (messages.isNotEmpty()) binding.messageList.scrollToPosition(messages.size - 1)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so a recreated view never leaves two
        // registrations of the same receiver.
        requireContext().unregisterReceiver(incomingReceiver)
    }

    private fun goBack() {
        mainViewModel.showInterstitial(requireContext(), PersonChatPopBackAction(this))
    }

    private fun showAttachDialog() {
        // Inflated without a parent because the dialog supplies its own container.
        val content = layoutInflater.inflate(R.layout.dialog_chat_attach, null)
        val dialog = AlertDialog.Builder(requireContext()).setView(content).create()
        // The camera row passes the dialog to PersonClickListener kind 0, and the close row
        // dismisses it through DialogDismissListener kind 1.
        content.findViewById<View>(R.id.chat_attach_camera)!!
            .setOnClickListener(PersonClickListener(this, dialog, 0))
        content.findViewById<View>(R.id.chat_attach_close)!!
            .setOnClickListener(DialogDismissListener(dialog, 1))
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the camera request code goes on. Other codes and
        // cancellations stop after the super call, and so does a result with no Bitmap under
        // "data".
        if (requestCode != cameraRequestCode || resultCode != Activity.RESULT_OK) return
        @Suppress("DEPRECATION")
        val picture = data?.extras?.get("data") as? Bitmap ?: return
        // The Bitmap is encoded as PNG, which ignores the quality value 100.
        val bytes = ByteArrayOutputStream().also {
            picture.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val part = MultipartBody.Part.createFormData(
            "image",
            "image.png",
            bytes.toRequestBody("image/png".toMediaType())
        )
        // The server's reply is added as a new row, and the list scrolls to it.
        chatViewModel.sendImage(args.chat.id, part) { image ->
            adapter.addItem(image)
            binding.messageList.scrollToPosition(adapter.itemCount - 1)
        }
    }
}
