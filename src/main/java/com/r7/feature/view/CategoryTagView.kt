/*
 * Draws a single-line, uppercase category label whose text color, padding and background come from
 * one of four numbered tag styles. Init reads the style from the tag_style XML attribute, which
 * defaults to 0, and applies it with black as the color. Callers can apply a style again later
 * with the real category color through applyTagStyle. setByHeadline hides the label when a
 * non-null headline has isCategoryTagHidden set; otherwise it shows the label with the section
 * name. setTagTitle changes only the text.
 */
package com.r7.feature.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.r7.domain.model.Headline
import com.r7.r7.R
import kotlin.properties.Delegates
import views.ViewUtils

class CategoryTagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs, 0) {
    /**
     * Only style 2 writes this, storing the color that tinted its background. It stays null until
     * then and keeps the last style 2 color if another style is applied afterwards.
     */
    @get:ColorInt
    var categoryColor: Int? = null
        private set
    /**
     * Delegates.notNull throws if the value is read before its first write, and init writes it
     * before any other member can run.
     */
    private var tagStyle by Delegates.notNull<Int>()

    init {
        gravity = Gravity.CENTER
        isAllCaps = true
        elevation = ViewUtils.dp(1).toFloat()
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        textSize = 12f

        context.theme.obtainStyledAttributes(attrs,
            R.styleable.CategoryTagView, 0, 0
        ).apply {
            tagStyle = getInt(R.styleable.CategoryTagView_tag_style, 0)
            recycle()
        }

        // Black matters only for style 2, where it tints the background until a caller applies the
        // style again with the category color.
        applyTagStyle(tagStyle, color = Color.BLACK)
    }

    fun applyTagStyle(style: Int, @ColorInt color: Int) {
        tagStyle = style
        // Base padding has no left inset and 12dp on the right. Styles 2 and 3 replace it with
        // 12dp on both sides, and a style number outside 0 to 3 keeps only this padding.
        setPadding(
            ViewUtils.dp(0),
            ViewUtils.dp(3),
            ViewUtils.dp(12),
            ViewUtils.dp(3)
        )

        // style values are those of the tag style attribute
        when (style) {
            // Styles 0 and 1 change only the text color, so the background and categoryColor left
            // by an earlier style 2 or 3 stay in place.
            0 -> {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.category_tag_title_color
                    )
                )
            }
            1 -> {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
            }
            2 -> {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.white
                    )
                )
                setPadding(
                    ViewUtils.dp(12),
                    ViewUtils.dp(3),
                    ViewUtils.dp(12),
                    ViewUtils.dp(3)
                )
                categoryColor = color

                // mutate() gives this view its own drawable state, so the tint does not reach
                // other views that use the same resource. A missing drawable leaves the background
                // unchanged.
                ContextCompat.getDrawable(context, R.drawable.bg_category_tag)?.let {
                    DrawableCompat.wrap(it.mutate()).setTint(color)
                    background = it
                }
            }
            // Style 3 uses a fixed background and text color and ignores the color argument.
            3 -> {
                setPadding(
                    ViewUtils.dp(12),
                    ViewUtils.dp(3),
                    ViewUtils.dp(12),
                    ViewUtils.dp(3)
                )

                background = ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_category_tag_custom
                )

                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.blue_custom_category
                    )
                )
            }
        }
    }

    fun setByHeadline(headline: Headline?) {
        // A null headline takes the else branch, so the label is shown with empty text.
        if (headline != null && headline.isCategoryTagHidden) {
            ViewUtils.hide(this)
        } else {
            ViewUtils.show(this)
            text = headline?.sectionName
        }
    }

    fun setTagTitle(title: String?) {
        text = title
    }

}
