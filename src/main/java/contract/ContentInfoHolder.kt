package contract

/** A screen that shows one piece of content and keeps its title and type. */
interface ContentInfoHolder {
    fun setContentTitle(contentTitle: String)
    /**
     * The type may be null when no type has been set.
     */
    fun getContentType(): String?
    fun setContentType(contentType: String?)
}
