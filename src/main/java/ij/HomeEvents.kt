package ij

import com.r7.domain.model.Headline

/** "See all" on a home group: the news of [section] (an id), titled [title]. */
data class SeeAllNewsEvent(val section: String, val title: String)

/** A headline's bookmark changed (posted sticky). */
data class FavoritesChangedEvent(val headline: Headline?)
