/*
 * Holds one chat entry parsed from JSON, with each property bound to a snake_case key through
 * @Json, and lets it travel through an Android Parcel. writeToParcel writes the fields in a fixed
 * order and CREATOR reads them back in that same order, so both must change together. The buddy is
 * written inline by ChatUserIn's own writer and read back by its CREATOR, so that class's layout
 * is part of this one.
 */
package com.solterex.cam.features.chat.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ChatIn(
    @field:Json(name = "id")
    val id: Int,
    @field:Json(name = "last_message")
    val lastMessage: String?,
    @field:Json(name = "last_sender")
    val lastSender: Int?,
    @field:Json(name = "updated_at")
    val updatedAt: String,
    @field:Json(name = "chat_buddy")
    val chatBuddy: ChatUserIn,
    @field:Json(name = "new_messages")
    val newMessages: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(lastMessage)
            // A 0 marks a missing sender; otherwise 1 is followed by the value
            if (lastSender == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, a sender of 5 is written as 1 then 5, while null is written as a
                // single 0 and the reader then skips the value read.
                writeInt(lastSender)
            }
            writeString(updatedAt)
            chatBuddy.writeToParcel(this, flags)
            writeInt(newMessages)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatIn> {
        override fun createFromParcel(parcel: Parcel): ChatIn {
            return ChatIn(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                ChatUserIn.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ChatIn?> {
            return arrayOfNulls(size)
        }
    }


}
