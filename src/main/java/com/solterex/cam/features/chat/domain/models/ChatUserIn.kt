/*
 * Holds the other participant of a chat as parsed from JSON, and writes and reads itself through
 * an Android Parcel in one fixed field order. ChatIn calls writeToParcel and createFromParcel
 * directly to embed this object in its own parcel, so changing the order here also changes
 * ChatIn's layout.
 */
package com.solterex.cam.features.chat.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ChatUserIn(
    @field:Json(name = "user_id")
    val id: Int,
    @field:Json(name = "name")
    var name: String?,
    @field:Json(name = "avatar")
    var avatar_url: String,
    @field:Json(name = "empty_profile")
    val empty_profile: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(name)
            writeString(avatar_url)
            // A 0 marks a missing flag; otherwise 1 is followed by the value
            if (empty_profile == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The Boolean becomes a second int, so true is written as 1, 1 and false as 1, 0,
                // and the reader maps any nonzero second int back to true.
                writeInt(if (empty_profile) 1 else 0)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<ChatUserIn> {
        override fun createFromParcel(parcel: Parcel): ChatUserIn {
            return ChatUserIn(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChatUserIn?> {
            return arrayOfNulls(size)
        }
    }


}
