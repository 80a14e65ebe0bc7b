/*
 * Declares Retrofit suspend calls for chats: offset-paged chat and message lists, checking for or
 * creating a chat with a user, chat details and image upload. Each call suspends until the
 * response is parsed, and a non-2xx status throws HttpException.
 */
package chat.remote

import okhttp3.MultipartBody

import com.solterex.cam.features.chat.data.models.BaseChatResponce
import com.solterex.cam.features.chat.data.models.BaseMessagesResponce
import com.solterex.cam.features.chat.data.models.ChatIndicator
import com.solterex.cam.features.chat.data.models.ImageIn
import com.solterex.cam.features.chat.domain.models.ChatIn

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {
    /**
     * This path has no leading slash, so it resolves under the base URL's path, while the other
     * paths start with a slash and resolve from the host root. With base path /v1/, for example,
     * only this one becomes /v1/api/chats/.
     */
    @GET("api/chats/")
    suspend fun getChats(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): BaseChatResponce

    @POST("/api/chats/create-chat/{user_id}/")
    suspend fun createChat(
        @Path("user_id") userId: Int
    ): ChatIndicator

    @GET("/api/chats/has-chat/{user_id}/")
    suspend fun hasChat(
        @Path("user_id") userId: Int
    ): ChatIndicator

    @GET("/api/chats/{chat_id}/verbose/")
    suspend fun getChatVerbose(
        @Path("chat_id") chatId: Int
    ): ChatIn

    @GET("/api/chats/{chat_id}/messages/")
    suspend fun getMessages(
        @Path("chat_id") chatId: Int,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): BaseMessagesResponce

    @Multipart
    @POST("/api/chats/{chat_id}/image/")
    suspend fun uploadImage(
        @Path("chat_id") chatId: Int,
        @Part image: MultipartBody.Part
    ): ImageIn
}
