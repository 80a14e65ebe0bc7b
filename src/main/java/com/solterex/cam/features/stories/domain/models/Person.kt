/*
 * Person profile record that can pass through an Android Parcel using hand-written serialization.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in exactly that order, so the two must always change together. A nullable Int is written as a
 * 0/1 presence flag, followed by the value when the flag is 1. Pictures are written as a count
 * followed by each Picture's own parcel form.
 */
package com.solterex.cam.features.stories.domain.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Person(
    val id: Int,
    val age: Int,
    val city: String?,
    val education: String?,
    val height: Int?,
    val name: String,
    val pictures: List<Picture>,
    val sport: String?,
    val status: String,
    val summary: String?,
    val video: String,
    val weight: Int?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(age)
        parcel.writeString(city)
        parcel.writeString(education)
        // For example, a height of 180 writes 1 and then 180, while a null height writes only 0.
        // The reader checks that flag before it reads a value.
        if (height == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        parcel.writeString(name)
        // The size tells createFromParcel how many Picture entries to read back through
        // Picture.CREATOR.
        parcel.writeInt(pictures.size)
        pictures.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(sport)
        parcel.writeString(status)
        parcel.writeString(summary)
        parcel.writeString(video)
        if (weight == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(weight)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Person> = object : Parcelable.Creator<Person> {
            override fun createFromParcel(parcel: Parcel): Person {
                // The non-null String fields (name, status and video) use !!, so a parcel holding
                // null in any of those slots throws NullPointerException on read.
                return Person(
                    id = parcel.readInt(),
                    age = parcel.readInt(),
                    city = parcel.readString(),
                    education = parcel.readString(),
                    height = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString()!!,
                    pictures = mutableListOf<Picture>().apply {
                        val count = parcel.readInt()
                        repeat(count) {
                            add(Picture.CREATOR.createFromParcel(parcel))
                        }
                    }.toList(),
                    sport = parcel.readString(),
                    status = parcel.readString()!!,
                    summary = parcel.readString(),
                    video = parcel.readString()!!,
                    weight = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Person?> {
                return arrayOfNulls(size)
            }
        }
    }
}
