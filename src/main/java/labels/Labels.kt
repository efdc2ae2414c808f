package labels

/** The analytics label of a headline type (the screen names the app reports): "" when unknown. */
fun String?.toLabel(): String = when (this?.lowercase()) {
    "article" -> "artigo"
    "gallery" -> "galeria"
    "video" -> "video"
    "externalmedia" -> "externo"
    // A null type gives ""; any other unknown type comes back lowercased.
    null -> ""
    else -> this.lowercase()
}
