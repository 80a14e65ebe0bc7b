/*
 * Pairs a Sender with a Gift and parcels them by handing the same parcel to each one's own parcel
 * code, with the sender's data written before the gift's.
 */
package com.solterex.cam.core.websocket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MessageGift(
    val sender: Sender,
    val gift: Gift
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MessageGift> {
        override fun createFromParcel(parcel: Parcel): MessageGift {
            // The order must match writeToParcel, Sender and then Gift, because both read one
            // after the other from the same parcel position.
            return MessageGift(
                Sender.CREATOR.createFromParcel(parcel),
                Gift.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MessageGift?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        sender.writeToParcel(out, flags)
        gift.writeToParcel(out, flags)
    }
}
