/*
 * Gson model of one Arc feed item, flattened by toModel into an ArcNewsItem.
 */
package com.r7.domain.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.r7.domain.model.ArcNewsItem

data class ArcNewsItemDto(
    @SerializedName("promo_items")
    val promoItems: PromoItemsDto?,
    @SerializedName("headlines")
    val headlines: HeadlinesDto?,
    @SerializedName("taxonomy")
    val taxonomy: TaxonomyDto?,
    @SerializedName("canonical_url")
    val canonicalUrl: String?
) {
    fun toModel(site: String) = ArcNewsItem(
        title = headlines?.basic ?: "",
        image = promoItems?.basic?.url ?: "",
        sectionTitle = taxonomy?.primarySection?.name.orEmpty(),
        url = if (canonicalUrl?.startsWith("http") == true) {
            canonicalUrl.toString()
        } else {
            site + canonicalUrl
        }
    )
}
