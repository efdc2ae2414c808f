/*
 * Carries a gallery's headline, url, title and list of photos through an Android Parcel. The photo
 * list is written as a count followed by each item. GalleryVoCreator reads back that count and
 * then the same number of parcelables, so the two sides must stay in step.
 */
package com.r7.feature.content.gallerydetail

import android.os.Parcel
import android.os.Parcelable
import com.r7.domain.model.GalleryContentItem
import com.r7.domain.model.Headline

data class GalleryVo(
    val headline: Headline,
    val url: String,
    val title: String,
    val photos: List<GalleryContentItem>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(headline, flags)
        out.writeString(url)
        out.writeString(title)
        // The count prefix tells the reader how many items follow. For example, three photos write
        // 3 and then three parcelables.
        out.writeInt(photos.size)
        photos.forEach { out.writeParcelable(it, flags) }
    }

    class GalleryVoCreator : Parcelable.Creator<GalleryVo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GalleryVo = GalleryVo(
            headline = parcel.readParcelable(GalleryVo::class.java.classLoader)!!,
            url = parcel.readString()!!,
            title = parcel.readString()!!,
            // Photos are read back as written, without per-item null checks
            photos = parcel.readInt().let { size ->
                ArrayList<GalleryContentItem?>(size).apply {
                    // The list's starting capacity is the stored count, so it fills without
                    // resizing.
                    repeat(size) {
                        add(parcel.readParcelable(GalleryVo::class.java.classLoader))
                    }
                } as List<GalleryContentItem>
            }

        )

        override fun newArray(size: Int): Array<out GalleryVo?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * This exposes GalleryVoCreator as the static CREATOR that Parcelable unmarshalling looks
         * for.
         */
        @JvmField val CREATOR: Parcelable.Creator<GalleryVo> = GalleryVoCreator()
    }
}
