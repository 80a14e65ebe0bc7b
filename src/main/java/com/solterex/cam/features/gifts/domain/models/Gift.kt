/*
 * Describes a gift by id, name, price and picture, and implements Parcelable by hand so a gift can
 * be passed between Android components; writing and reading must keep the same field order.
 */
package com.solterex.cam.features.gifts.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Gift(
    val id: Int,
    val name: String,
    val price: Int,
    val picture: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Gift> {
        override fun createFromParcel(parcel: Parcel) =
            Gift(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeInt(price)
            writeString(picture)
        }
    }
}
