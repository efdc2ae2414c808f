package jj

import android.graphics.Color
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Colours the pull-to-refresh spinner for a dark ([dark]) or light screen. */
fun SwipeRefreshLayout.updateTheme(dark: Boolean) {
    // Dark: a white spinner on a dark-grey disc; light: a #1565C0 spinner on a white disc.
    setProgressBackgroundColorSchemeColor(if (dark) Color.DKGRAY else Color.WHITE)
    setColorSchemeColors(if (dark) Color.WHITE else Color.parseColor("#1565C0"))
}

/** Shows or hides the refresh spinner. */
fun SwipeRefreshLayout.updateRefreshing(refreshing: Boolean) {
    isRefreshing = refreshing
}
