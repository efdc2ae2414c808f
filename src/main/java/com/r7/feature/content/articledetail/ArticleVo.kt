/*
 * Holds an article's title, image, section, text and HTML fields and turns them into an Android
 * Parcel and back again. A Parcel stores values with no field names, so writeToParcel and
 * ArticleVoCreator.createFromParcel must handle the same fields in the same order. CREATOR gives
 * that creator to the platform.
 */
package com.r7.feature.content.articledetail

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.r7.domain.model.Headline

data class ArticleVo(
    val title: String, val subtitle: String,
    val image: String?, val dateAuthorInfo: CharSequence,
    val headline: Headline,
    val sectionTitle: String,
    val sectionColor: String,
    val url: String,
    val sectionId: String,
    val articleText: String,
    val contentHtml: String
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * The only nullable field is image. writeString accepts null, and readString later returns
     * that null unchanged.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(image)
        // This field goes through TextUtils instead of writeString so that a styled CharSequence
        // keeps its spans. It is read back with CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(dateAuthorInfo, out, flags)
        out.writeParcelable(headline, flags)
        out.writeString(sectionTitle)
        out.writeString(sectionColor)
        out.writeString(url)
        out.writeString(sectionId)
        out.writeString(articleText)
        out.writeString(contentHtml)
    }

    class ArticleVoCreator : Parcelable.Creator<ArticleVo> {
        /**
         * Each non-null field is read with !!. If a value is missing, the read throws
         * NullPointerException instead of building a partial object.
         */
        override fun createFromParcel(parcel: Parcel): ArticleVo =
            ArticleVo(
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                image = parcel.readString(),
                dateAuthorInfo = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                headline = parcel.readParcelable(ArticleVo::class.java.classLoader)!!,
                sectionTitle = parcel.readString()!!,
                sectionColor = parcel.readString()!!,
                url = parcel.readString()!!,
                sectionId = parcel.readString()!!,
                articleText = parcel.readString()!!,
                contentHtml = parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ArticleVo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ArticleVo> = ArticleVoCreator()
    }
}
