/*
 * Declares chat data operations as suspend functions whose results come wrapped in Value. The list
 * calls are paged by a page number and a page size. checkChat takes the other user's id and
 * returns a ChatIndicator, and sendImage uploads one multipart part into a chat.
 */
package chat.domain

import com.solterex.cam.features.chat.data.models.ChatIndicator
import com.solterex.cam.features.chat.data.models.ImageIn
import com.solterex.cam.features.chat.domain.models.ChatIn
import com.solterex.cam.features.chat.domain.models.MessageIn
import common.Value
import okhttp3.MultipartBody

interface ChatRepository {
    suspend fun getMessages(chatId: Int, page: Int, pageSize: Int): Value<List<MessageIn>>

    suspend fun getChat(chatId: Int): Value<ChatIn>

    suspend fun getChats(page: Int, pageSize: Int): Value<List<ChatIn>>

    suspend fun checkChat(userId: Int): Value<ChatIndicator>

    suspend fun sendImage(chatId: Int, part: MultipartBody.Part): Value<ImageIn>
}
