/*
 * Holds a chat payload with a type, a message type, a user id and text. Moshi maps it to JSON
 * under the annotated keys, and it is parcelled in the field order type, message_type, userId,
 * text.
 */
package com.solterex.cam.core.websocket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class MessageOut(
    @Json(name = "type") val type: String = MessageFullResponse.TYPE_INC_MESSAGE,
    @Json(name = "message_type") val message_type: String,
    @field:Json(name = "user_id") val userId: Int,
    @Json(name = "text") val text: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MessageOut> {
        override fun createFromParcel(parcel: Parcel): MessageOut {
            // The positional arguments follow the write order, and each !! throws on a null
            // string.
            return MessageOut(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MessageOut?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(message_type)
        out.writeInt(userId)
        out.writeString(text)
    }
}
