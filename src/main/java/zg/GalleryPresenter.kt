package zg

import logging.AppLog

/** Follows a gallery being browsed: which photo is shown, and how many of them were seen. */
class GalleryPresenter {

    /**
     * Holds pairs of url and position, so showing the same photo again does not raise its
     * gallery's seen count.
     */
    private val seen = mutableSetOf<Pair<String, Int>>()

    /** Photo [position] of [total] of the gallery at [url] is on screen. */
    fun photoShown(url: String, position: Int, total: Int) {
        seen += url to position
        // The position is zero-based and is logged one-based: position 0 of 12 logs "1/12".
        AppLog.debug("Gallery $url: photo ${position + 1}/$total (${seen.count { it.first == url }} seen)")
    }
}
