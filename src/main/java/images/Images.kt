package images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the image at [url] into this view (Glide), showing [placeholder] until it arrives. */
fun ImageView.load(url: String?, placeholder: Drawable?) {
    // The request follows the view's lifecycle. With no error or fallback drawable set, a null url
    // keeps the placeholder.
    Glide.with(this).load(url).placeholder(placeholder).into(this)
}

/** The same as [load], under the name the video screen uses. */
fun ImageView.loadImage(url: String?, placeholder: Drawable?) = load(url, placeholder)
