/*
 * Carries a received gift as a Parcelable: the type string is written first, then MessageGift's
 * own fields, and CREATOR reads them back in that same order.
 */
package com.solterex.cam.core.websocket.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ReceivedGift(
    val type: String = "gift",
    val message: MessageGift
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        message.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceivedGift> {
        override fun createFromParcel(parcel: Parcel): ReceivedGift {
            // readString()!! throws if a null type was written.
            return ReceivedGift(
                parcel.readString()!!,
                MessageGift.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReceivedGift?> {
            return arrayOfNulls(size)
        }
    }
}
