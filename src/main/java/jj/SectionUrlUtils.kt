package jj

/** Section addresses: the key of a section in its URL, and the address its news list loads from. */
object SectionUrlUtils {

    /** The last path segment of a URL (e.g. "esportes.futebol" in "https://portal.example/esportes.futebol/"). */
    val sectionRegex = Regex("""[^/?#]+(?=/?(?:[?#].*)?$)""")

    /** The address of the news list of the section at [sectionUrl] (the section's own address, without a trailing slash). */
    fun getOliveUrl(sectionUrl: String?): String? = sectionUrl?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }
}
