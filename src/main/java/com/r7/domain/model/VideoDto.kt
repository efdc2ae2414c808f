/*
 * Describes one video as read from JSON, mapping each snake_case key onto a property, with
 * empty-string or null defaults for most fields. It also implements Parcelable by hand:
 * writeToParcel writes every property in constructor order and Creator.createFromParcel reads them
 * back in that same order, so adding, removing or reordering a property means changing both lists
 * together.
 */
package com.r7.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as a_2

data class VideoDto(
    @a_2("thumb") val thumb: String = "",
    @a_2("section_color") val sectionColor: String = "",
    @a_2("description") val description: String = "",
    @a_2(value = "section") val section: String = "",
    @a_2("title") val title: String = "",
    @a_2(value = "media_url") val mediaUrl: String = "",
    @a_2(value = "media_url_hls") val mediaUrlHls: String? = null,
    @a_2("section_id") val sectionId: String = "",
    @a_2("id") val id: String = "",
    @a_2(value = "url") val url: String = "",
    @a_2("shortened_url") val shortUrl: String = "",
    @a_2("first_published_at") val firstPublishedAt: String = "",
    @a_2("canonical_section_name_t") val canonicalSectionNameT: String = "",
    @a_2("author") val author: String?,
    @a_2("media_duration") val mediaDuration: Int,
    @a_2("age_rating") val ratingAge: String? = null,
    @a_2("age_rating_description") val ratingDescription: List<String>? = null
) : Parcelable {

    /**
     * Nullable properties (mediaUrlHls, author, ratingAge) are written with writeString, which
     * accepts null, and the list goes through writeStringList, so their null state survives the
     * round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumb)
        dest.writeString(sectionColor)
        dest.writeString(description)
        dest.writeString(section)
        dest.writeString(title)
        dest.writeString(mediaUrl)
        dest.writeString(mediaUrlHls)
        dest.writeString(sectionId)
        dest.writeString(id)
        dest.writeString(url)
        dest.writeString(shortUrl)
        dest.writeString(firstPublishedAt)
        dest.writeString(canonicalSectionNameT)
        dest.writeString(author)
        dest.writeInt(mediaDuration)
        dest.writeString(ratingAge)
        dest.writeStringList(ratingDescription)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VideoDto> {
        /**
         * Arguments are positional: the seventh read fills mediaUrlHls and the fourteenth fills
         * author, and both stay nullable; the other String reads use !!, so a parcel holding null
         * in those slots throws.
         */
        override fun createFromParcel(parcel: Parcel): VideoDto = VideoDto(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.createStringArrayList()
        )

        override fun newArray(size: Int): Array<VideoDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoDto> = Creator()
    }
}
