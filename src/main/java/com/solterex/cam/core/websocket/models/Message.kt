/*
 * Holds a status and text pair that can be passed between Android components as a Parcelable;
 * writeToParcel writes status and then text.
 */
package com.solterex.cam.core.websocket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Message(
    val status: String,
    val text: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // Reads must follow the write order, status then text, and !! throws if either string
            // was written as null.
            return Message(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(text)
    }
}
