/*
 * Holds one chat message as parsed from JSON and passes it through an Android Parcel, also
 * supplying its text as the overriding text property of TextProvider. writeToParcel and CREATOR
 * handle the six fields in the same order, so they must change together.
 */
package com.solterex.cam.features.chat.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import chat.TextProvider
import com.squareup.moshi.Json

@Keep
data class MessageIn(
    @field:Json(name = "id")
    val id: Int,
    @field:Json(name = "text")
    override val text: String,
    @field:Json(name = "type")
    val type: String,
    @field:Json(name = "created_at")
    val createdAt: String,
    @field:Json(name = "sender")
    val sender: Int,
    @field:Json(name = "image_url")
    val image_uri: String?
) : Parcelable, TextProvider {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(text)
            writeString(type)
            writeString(createdAt)
            writeInt(sender)
            writeString(image_uri)
        }
    }

    companion object CREATOR : Parcelable.Creator<MessageIn> {
        override fun createFromParcel(parcel: Parcel): MessageIn {
            // The text, type and creation time are asserted non-null on read, which matches the
            // writer because those properties are non-null; only image_uri may come back null.
            return MessageIn(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageIn?> {
            return arrayOfNulls(size)
        }
    }

}
