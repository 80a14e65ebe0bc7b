/*
 * Image reference record made parcelable by writing its single string. Person calls writeToParcel
 * and CREATOR directly for each entry in its pictures list.
 */
package com.solterex.cam.features.stories.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Picture(
    val picture: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(picture)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Picture> = object : Parcelable.Creator<Picture> {
            override fun createFromParcel(parcel: Parcel): Picture {
                // The !! makes reading a null string throw NullPointerException instead of
                // building a Picture.
                return Picture(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Picture?> {
                return arrayOfNulls(size)
            }
        }
    }
}
