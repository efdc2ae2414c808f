/*
 * Describes an interest category read by Gson; sections may be null, image has a default, and
 * visibility can change after creation.
 */
package com.r7.domain.model

import com.google.gson.annotations.SerializedName

const val FILTER_UNIVERSAL_CRITERIA = "universal"

data class InterestCategory(
    val name: String,
    val image: String = "http://img.news.example/images/2015/08/17/27tn1bqqxw_4a70udj7jc_file",
    val sections: ArrayList<InterestSection>? = null,
    val url: String,
    @field:SerializedName("section_color")
    val sectionColor: String? = null,
    var isVisible: Boolean = false,
)
