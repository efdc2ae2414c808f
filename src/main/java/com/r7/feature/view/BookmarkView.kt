/*
 * Image toggle that shows and flips the bookmark state of its current headline. BookmarkManager
 * holds the state: each refresh asks it whether the headline id is bookmarked and copies the
 * answer into the bookmarked flag and the on or off icon. A click toggles the bookmark through the
 * manager, reads the state back, then reports it to analytics when the hosting context is an
 * AnalyticsScreen.
 */
package com.r7.feature.view

import analytics.AnalyticsScreen
import analytics.BookmarkAnalytics
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import bookmarks.BookmarkManager
import com.r7.domain.model.Headline
import com.r7.r7.R
import labels.toLabel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BookmarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0), KoinComponent {

    /**
     * Assigning a headline, even null, refreshes the icon from the manager straight away.
     */
    var headline: Headline? = null
        set(value) {
            field = value
            refreshBookmarkState()
        }

    private val bookmarkManager: BookmarkManager by inject()
    private val bookmarkAnalytics: BookmarkAnalytics by inject()

    private var bookmarked = false

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BookmarkView).run {
            // The XML bookmarked attribute only sets the first icon; outside edit mode the
            // manager's answer replaces it a few lines below.
            setBookmarkedUi(getBoolean(R.styleable.BookmarkView_bookmarked, false))
            recycle()
        }
        scaleType = ScaleType.CENTER_INSIDE

        // The layout preview never reaches the injected manager, so there it shows only the XML
        // attribute and the view has no click handler.
        if (!isInEditMode) {
            setOnClickListener { onBookmarkClick(context) }
            setBookmarkedUi(bookmarkManager.isBookmarked(headline?.id))
        }
    }

    private fun onBookmarkClick(context: Context) {
        bookmarkManager.toggleBookmark(headline)
        // Refreshing before tracking means analytics receives the state after the toggle, not
        // before it.
        refreshBookmarkState()
        headline?.let {
            if (context is AnalyticsScreen) {
                bookmarkAnalytics.trackBookmarkClick(
                    screen = context,
                    bookmarked = bookmarked,
                    headlineTitle = it.title,
                    headlineType = it.type.toLabel()
                )
            }
        }
    }

    private fun setBookmarkedUi(value: Boolean) {
        bookmarked = value
        setImageResource(
            if (bookmarked) {
                R.drawable.ic_bookmark_on
            } else {
                R.drawable.ic_bookmark_off
            }
        )
    }

    fun refreshBookmarkState() {
        setBookmarkedUi(bookmarkManager.isBookmarked(headline?.id))
    }

}
