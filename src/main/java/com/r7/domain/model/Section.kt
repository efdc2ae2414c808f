/*
 * Lets an id-title pair cross Android Parcels, writing and reading its fields in one fixed order.
 */
package com.r7.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Section(
    val id: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            // Reads id then title to match the write order; a null string fails the non-null
            // assertion.
            return Section(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = Creator()
    }
}
