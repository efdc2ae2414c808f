package ij

import com.r7.domain.model.Headline

/** "See all" on a home group: the news of [section] (an id), titled [title]. */
data class SeeAllNewsEvent(val section: String, val title: String)

/** A headline's bookmark changed (posted sticky). */
data class FavoritesChangedEvent(val headline: Headline?)

/** "See all" on an interest: the headlines of [section] (its address) matching [keywords]. */
data class SeeAllEvent(val section: String, val keywords: String)

/** The user asked to remove the interest [category]. */
data class DeleteCategoryEvent(val category: String)

/** A headline of an interest was tapped. */
data class HeadlineClickEvent(val headline: Headline)
