package links

import android.net.Uri
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import logging.AppLog
import me.saket.bettermovementmethod.BetterLinkMovementMethod

/** Opens a link tapped in a screen's text in a Custom Tab; [source] names the text (for the log). */
class LinkClickListener(private val fragment: Fragment, private val source: Int) :
    BetterLinkMovementMethod.OnLinkClickListener {
    override fun onClick(textView: TextView, url: String): Boolean {
        AppLog.debug("Link clicked in text $source: $url")
        // requireContext throws when the fragment is no longer attached.
        CustomTabsIntent.Builder().build().launchUrl(fragment.requireContext(), Uri.parse(url))
        // true marks the tap handled, so the text view's own link handling does not open it as
        // well.
        return true
    }
}
