/*
 * Android Parcelable data class holding a section's ids, name, optional URL and color so it can
 * travel in Bundles or Intents. The writeToParcel method and the private Parcel constructor form a
 * matched pair, and the CREATOR companion uses that constructor to rebuild instances.
 */
package com.r7.feature.data.wrapper

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SectionWrapper (
    val sectionIds: List<String>,
    val sectionName: String,
    val sectionUrl: String? = "http://portal.example",
    val sectionColor: Int
) : Parcelable {

    /**
     * Reads must follow the exact order of writeToParcel (list, name, URL, color). The two !!
     * calls throw if the id list or name comes back null, while the URL may stay null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(sectionIds)
        parcel.writeString(sectionName)
        parcel.writeString(sectionUrl)
        parcel.writeInt(sectionColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcel machinery looks
     * up by that name when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SectionWrapper> {
        override fun createFromParcel(parcel: Parcel): SectionWrapper {
            return SectionWrapper(parcel)
        }

        /**
         * Returns a nulls-filled array for the framework to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<SectionWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
