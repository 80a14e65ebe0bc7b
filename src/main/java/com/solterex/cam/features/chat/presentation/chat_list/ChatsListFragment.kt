/*
 * Shows the user's chats in a list. The adapter is created with the fragment, and its click
 * handler navigates to the person chat. onViewCreated attaches the adapter to the list and asks
 * the view model for a refresh. The refresh callback hides the progress bar, fills the adapter and
 * shows or hides the empty message.
 */
package com.solterex.cam.features.chat.presentation.chat_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatAdapter
import app.chat.list.BaseChatsListFragment
import app.chat.list.ChatToPersonChatDirections
import app.chat.list.ChatsListViewModel
import app.main.MainViewModel
import com.solterex.cam.R
import com.solterex.cam.features.chat.domain.models.ChatIn

/**
 * The chats tab: one row per chat (buddy, last message, date, unread count); a tap opens the
 * person chat.
 */
class ChatsListFragment : BaseChatsListFragment() {

    lateinit var viewModel: ChatsListViewModel
    lateinit var mainViewModel: MainViewModel

    /**
     * The adapter is built once per fragment instance, so it outlives a recreated view and is
     * attached again to each new list.
     */
    val adapter = ChatAdapter().apply {
        onChatClick = { chat: ChatIn ->
            findNavController().navigate(ChatToPersonChatDirections(chat))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_chats_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.chats_list)!!
        val progress = view.findViewById<ProgressBar>(R.id.chats_progress)!!
        val emptyText = view.findViewById<TextView>(R.id.chats_empty_text)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        // The callback can run after the view is gone. The check skips the UI updates only when
        // the view is detached and the fragment is no longer added.
        viewModel.refreshChats { chats ->
            if (view.isAttachedToWindow || isAdded) {
                progress.visibility = View.GONE
                adapter.setItems(chats.filterNotNull())
                emptyText.visibility = if (chats.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
