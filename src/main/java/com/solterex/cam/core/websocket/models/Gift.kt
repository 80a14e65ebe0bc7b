/*
 * Gift data read through Moshi, with user_gift_id mapped to userId. It is also Parcelable, so it
 * can travel in Intents or Bundles. writeToParcel and GiftCreator must handle the four fields in
 * the same order.
 */
package com.solterex.cam.core.websocket.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Gift(
    val id: Int,
    @field:Json(name = "user_gift_id") val userId: Int,
    val name: String,
    val picture: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeInt(userId)
            writeString(name)
            writeString(picture)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = GiftCreator()
    }

    class GiftCreator : Parcelable.Creator<Gift> {
        /**
         * Reads id, userId, name and picture in the order writeToParcel wrote them. The !! on each
         * string throws if a null is read back.
         */
        override fun createFromParcel(parcel: Parcel): Gift = Gift(
            id = parcel.readInt(),
            userId = parcel.readInt(),
            name = parcel.readString()!!,
            picture = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<Gift?> = arrayOfNulls(size)
    }
}
