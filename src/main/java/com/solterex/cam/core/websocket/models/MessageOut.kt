package com.solterex.cam.core.websocket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import lb.k_2

@Keep
data class MessageOut(
    @k_2(name = "type") val type: String = MessageFullResponse.TYPE_INC_MESSAGE,
    @k_2(name = "message_type") val message_type: String,
    @field:k_2(name = "user_id") val userId: Int,
    @k_2(name = "text") val text: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MessageOut> {
        /**
         * Reads string, string, int, string in the order writeToParcel writes them. type is stored
         * too, so a non-default value survives the round trip.
         */
        override fun createFromParcel(parcel: Parcel): MessageOut {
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
