/*
 * Holds a text with a user id and a sender id. Moshi reads it from JSON under the annotated keys,
 * it can be passed as a Parcelable, and it gives its text through TextProvider's text property.
 */
package com.solterex.cam.core.websocket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import chat.TextProvider
import com.squareup.moshi.Json

@Keep
data class MessageIn(
    @Json(name = "text") override val text: String,
    @Json(name = "user_id") val user_id: Int,
    @Json(name = "sender_id") val sender_id: Int
) : Parcelable, TextProvider {

    companion object CREATOR : Parcelable.Creator<MessageIn> {
        override fun createFromParcel(parcel: Parcel): MessageIn {
            // Values are read in the order writeToParcel writes them, text then user_id then
            // sender_id, and !! throws if the text was written as null.
            return MessageIn(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageIn?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeInt(user_id)
        out.writeInt(sender_id)
    }
}
