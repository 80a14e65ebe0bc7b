/*
 * Each loading method launches a coroutine on a main-thread scope and awaits a repository call
 * returning a Value. Only a non-null value is passed to the callback, so a failed call never calls
 * back. The chats list is filtered against blocked ids read from the database. checkChats chains
 * findChatId into loadChat, so opening a chat takes two server calls in sequence.
 */
package app.chat.list

import app.dao.BlockedPersonDao
import app.main.MainViewModel
import chat.domain.ChatRepository
import com.solterex.cam.features.chat.data.models.ImageIn
import com.solterex.cam.features.chat.domain.models.ChatIn
import com.solterex.cam.features.chat.domain.models.MessageIn
import common.Value
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * The chats of the signed-in user: the chats list, one chat's messages, opening (or creating) the
 * chat with a user, and sending text and pictures. The DI builds a new one for every screen that
 * asks, so it holds no state of its own; results go to the callbacks on the main thread, failures
 * are dropped (the repository logs them).
 */
class ChatsListViewModel(
    private val mainViewModel: MainViewModel,
    private val chatRepository: ChatRepository,
    private val blockedPersonDao: BlockedPersonDao
) {

    /**
     * MainScope uses the main dispatcher, so every callback below runs on the main thread.
     */
    private val scope = MainScope()

    /** Sends a chat message over the websocket ([type] as MainViewModel.sendMessage takes it). */
    fun sendMessage(buddyId: Int, text: String, type: Int) {
        mainViewModel.sendMessage(buddyId, text, type)
    }

    /**
     * The first page of chats, without chats whose buddy is incomplete (no name or avatar) or
     * blocked.
     */
    fun refreshChats(onLoadedFun: (List<Any?>) -> Unit) {
        scope.launch {
            // Always page 0 with PAGE_SIZE items, so a refresh never shows chats past the first
            // 50.
            val result = chatRepository.getChats(0, PAGE_SIZE)
            if (result is Value.Success) {
                // The blocked list is read off the main thread and reduced to a set of ids, so
                // checking each chat is a hash lookup.
                val blocked = withContext(Dispatchers.IO) {
                    blockedPersonDao.getBlockedPersons().map { it.id }.toSet()
                }
                // A null list becomes empty, so the callback still runs. Example: buddies 1, 2 and
                // 3, with 2 blocked and 3 rejected by ChatBuddyIncompleteFilter, leave only buddy
                // 1's chat.
                onLoadedFun(result.value.orEmpty().filter {
                    !ChatBuddyIncompleteFilter.INSTANCE.test(it) && it.chatBuddy.id !in blocked
                })
            }
        }
    }

    /** The id of the chat with [userId]; the server creates the chat when there is none yet. */
    fun findChatId(userId: Int, onLoadedFun: (Int) -> Unit) {
        scope.launch {
            val result = chatRepository.checkChat(userId)
            // A missing value or chatId skips the callback.
            result.value?.chatId?.let(onLoadedFun)
        }
    }

    fun loadChat(chatId: Int, onLoadedFun: (ChatIn) -> Unit) {
        scope.launch {
            chatRepository.getChat(chatId).value?.let(onLoadedFun)
        }
    }

    /** Opens (or creates) the chat with [userId] and hands it over whole. */
    fun checkChats(userId: Int, onLoadedFun: (ChatIn) -> Unit) {
        // loadChat starts only after findChatId delivers an id; if either step fails, onLoadedFun
        // is never called.
        findChatId(userId) { chatId -> loadChat(chatId, onLoadedFun) }
    }

    /** One page of a chat's messages, newest first as the server sends them. */
    fun loadMessages(chatId: Int, page: Int, onLoadedFun: (List<MessageIn>) -> Unit) {
        scope.launch {
            // page is passed as given, and PAGE_SIZE fixes how many messages one page holds.
            chatRepository.getMessages(chatId, page, PAGE_SIZE).value?.let(onLoadedFun)
        }
    }

    fun sendImage(chatId: Int, part: MultipartBody.Part, onLoadedFun: (ImageIn) -> Unit) {
        scope.launch {
            // The caller builds the multipart part; the callback receives the server's ImageIn for
            // the stored picture.
            chatRepository.sendImage(chatId, part).value?.let(onLoadedFun)
        }
    }

    companion object {
        /**
         * Shared by the chats list and message pages.
         */
        const val PAGE_SIZE = 50
    }
}
