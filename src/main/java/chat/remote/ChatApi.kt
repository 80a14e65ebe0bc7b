package chat.remote

import okhttp3.MultipartBody

import com.solterex.cam.features.chat.data.models.BaseChatResponce
import com.solterex.cam.features.chat.data.models.BaseMessagesResponce
import com.solterex.cam.features.chat.data.models.ChatIndicator
import com.solterex.cam.features.chat.data.models.ImageIn
import com.solterex.cam.features.chat.domain.models.ChatIn

import gk.f_2
import gk.l_2
import gk.o_2
import gk.q_2
import gk.s_2
import gk.t_2

/**
 * Paged calls take limit and offset. The other calls name their chat or user through the id
 * placeholder in the path.
 */
interface ChatApi {
    @f_2("api/chats/")
    suspend fun getChats(
        @t_2("limit") limit: Int,
        @t_2("offset") offset: Int
    ): BaseChatResponce

    @o_2("/api/chats/create-chat/{user_id}/")
    suspend fun createChat(
        @s_2("user_id") userId: Int
    ): ChatIndicator

    @f_2("/api/chats/has-chat/{user_id}/")
    suspend fun hasChat(
        @s_2("user_id") userId: Int
    ): ChatIndicator

    @f_2("/api/chats/{chat_id}/verbose/")
    suspend fun getChatVerbose(
        @s_2("chat_id") chatId: Int
    ): ChatIn

    /**
     * Messages are paged per chat with the same limit and offset pair as getChats.
     */
    @f_2("/api/chats/{chat_id}/messages/")
    suspend fun getMessages(
        @s_2("chat_id") chatId: Int,
        @t_2("limit") limit: Int,
        @t_2("offset") offset: Int
    ): BaseMessagesResponce

    @l_2
    @o_2("/api/chats/{chat_id}/image/")
    suspend fun uploadImage(
        @s_2("chat_id") chatId: Int,
        @q_2 image: MultipartBody.Part
    ): ImageIn
}
