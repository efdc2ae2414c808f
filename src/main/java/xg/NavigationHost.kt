package xg

/** A screen that shows one section of the news at a time. */
interface NavigationHost {
    var currentSectionKey: String
    /**
     * The section is nullable here, while currentSectionKey is not.
     */
    fun onSectionSelected(section: String?)
}
