/*
 * MVoice holds one recording's metadata and can cross process boundaries as a Parcelable.
 * writeToParcel writes the fields in a fixed order. Creator reads them back in the same order into
 * the constructor's positional parameters.
 */
package info.dodata.voicerecorder.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class MVoice(
    var id: Int = 0, var title: String = "",
    var filename: String = "", var createdDate: Calendar = Calendar.getInstance(),
    var duration: Int = 0, var size: Int = 0, var starred: Boolean = false,
    var description: String = "", var translation: String = ""
) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(filename)
        // The Calendar travels as a Serializable and is cast back when read.
        parcel.writeSerializable(createdDate)
        parcel.writeInt(duration)
        parcel.writeInt(size)
        // The Boolean is stored as 1 or 0 and read back as != 0.
        parcel.writeInt(if (starred) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(translation)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MVoice> {
        /**
         * Reads must follow writeToParcel's order exactly. The !! operators throw if a string was
         * written as null.
         */
        override fun createFromParcel(parcelIn: Parcel): MVoice {
            return MVoice(
                parcelIn.readInt(), parcelIn.readString()!!,
                parcelIn.readString()!!, parcelIn.readSerializable() as Calendar,
                parcelIn.readInt(), parcelIn.readInt(),
                parcelIn.readInt() != 0, parcelIn.readString()!!,
                parcelIn.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MVoice?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MVoice> = Creator()
    }
}
