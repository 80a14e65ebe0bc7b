package com.solterex.cam.features.chat.domain.models

import android.os.Parcel
import android.os.Parcelable

data class MessageView(@JvmField val text: String, val date: Long) : Parcelable {
    /** The text for callers that read it through a getter (the send handler's Java form reads the field). */
    fun getText(): String = text

    /** The same value as [date], under the name ViewItemHolder reads. */
    val timestamp: Long get() = date

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(text)
            writeLong(date)
        }
    }

    /**
     * Two views are equal only when both text and date match, the same rule the data class would
     * generate.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageView) return false

        if (text != other.text) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<MessageView> {
        override fun createFromParcel(parcel: Parcel): MessageView {
            // Reads text then date, the order writeToParcel writes them; a null text throws here.
            return MessageView(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<MessageView?> {
            return arrayOfNulls(size)
        }
    }

}
