package app.chat.repository

import logging.Logger
import okhttp3.MultipartBody
import chat.remote.ChatApi
import com.solterex.cam.features.chat.data.models.ChatIndicator
import com.solterex.cam.features.chat.data.models.ImageIn
import com.solterex.cam.features.chat.domain.models.ChatIn
import com.solterex.cam.features.chat.domain.models.MessageIn
import chat.domain.ChatRepository
import common.UiText
import common.Value

class ChatRepositoryImpl(
  private val remoteDataSource: ChatApi
) : ChatRepository {
    override suspend fun getMessages(
        chatId: Int,
        page: Int,
        pageSize: Int

    ): Value<List<MessageIn>> {
        // Any Exception becomes a Failure carrying its message, or "Unknown error" when the
        // message is null.
        return try {
            // Page is zero-based. The limit is the end of the window and limit - pageSize is its
            // start: page 0 with size 20 gives 20 and 0, and page 2 gives 60 and 40.
            val limit = (page + 1) * pageSize
            val messages = remoteDataSource.getMessages(chatId, limit, limit - pageSize)
            Value.Success(messages.result)
        } catch (e: Exception) {
            Logger.error("ChatRepository", "Error", e)
            Value.Failure(UiText.DynamicString(e.message ?: "Unknown error"))
        }
    }

    override suspend fun getChat(chatId: Int): Value<ChatIn> {
        return try {
            val chat = remoteDataSource.getChatVerbose(chatId)
            Value.Success(chat)
        } catch (e: Exception) {
            Value.Failure(UiText.DynamicString(e.message ?: "Unknown error"))
        }
    }

    override suspend fun getChats(
        page: Int,
        pageSize: Int
    ): Value<List<ChatIn>> {
        return try {
            // Same window as getMessages: page 1 with size 10 asks for 20 and 10.
            val limit = (page + 1) * pageSize
            Value.Success(remoteDataSource.getChats(limit, limit - pageSize).results)
        } catch (e: Exception) {
            Logger.error("ChatRepository", "Error", e)
            Value.Failure(UiText.DynamicString(e.message ?: "Unknown error"))
        }
    }

    override suspend fun checkChat(userId: Int): Value<ChatIndicator> {
        return try {
            // A null hasChat counts as an existing chat unless details is "Not found.".
            val hasChat = remoteDataSource.hasChat(userId)
            // Create the chat only when the server reports that none exists yet
            if (hasChat.hasChat != false && hasChat.details != "Not found.")
                Value.Success(hasChat)
            else {
                // The created chat's response replaces the check result.
                val chat = remoteDataSource.createChat(userId)
                Value.Success(chat)
            }
        } catch (e: Exception) {
            Logger.error("ChatRepository", "Error", e)
            Value.Failure(UiText.DynamicString(e.message ?: "Unknown error"))
        }
    }

    override suspend fun sendImage(chatId: Int, part: MultipartBody.Part): Value<ImageIn> {
        return try {
            val images = remoteDataSource.uploadImage(chatId, part)
            Value.Success(images)
        } catch (e: Exception) {
            Value.Failure(UiText.DynamicString(e.message ?: "Unknown error"))
        }
    }
}
