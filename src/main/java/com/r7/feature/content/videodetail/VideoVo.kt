/*
 * Holds one video's display and media data and is passed between screens as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle all eleven fields in the same order. The
 * headline goes in as a nested Parcelable, and the author line goes through TextUtils so it comes
 * back as a CharSequence.
 */
package com.r7.feature.content.videodetail

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.r7.domain.model.Headline

data class VideoVo(
        val title: String,
        val image: String,
        val sectionTitle: String,
        val sectionColor: String,
        val sectionId: String,
        val headline: Headline,
        val url: String,
        val dateAuthorInfo: CharSequence,
        val mediaUrl: String,
        val description: String,
        val mediaDuration: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order must match the constructor order read back in createFromParcel, because
     * swapping two string writes would silently swap those fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(image)
        out.writeString(sectionTitle)
        out.writeString(sectionColor)
        out.writeString(sectionId)
        out.writeParcelable(headline, flags)
        out.writeString(url)
        TextUtils.writeToParcel(dateAuthorInfo, out, flags)
        out.writeString(mediaUrl)
        out.writeString(description)
        out.writeInt(mediaDuration)
    }

    companion object CREATOR : Parcelable.Creator<VideoVo> {

        /**
         * Each readString result is asserted non-null, so a parcel holding a null string throws
         * NullPointerException instead of building a VideoVo.
         */
        override fun createFromParcel(parcel: Parcel) = VideoVo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable<Headline>(VideoVo::class.java.classLoader)!!,
                parcel.readString()!!,
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<VideoVo>(size)
    }
}
