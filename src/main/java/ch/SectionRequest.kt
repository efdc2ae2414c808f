package ch

/** What a section's news list loads: the list's address, the section's key and (optionally) its ids. */
data class SectionRequest(
    val sectionUrl: String?,
    val currentSectionKey: String,
    val sectionIds: List<String> = emptyList(),
)
