package ah

import androidx.lifecycle.Observer
import logging.AppLog

/** Notes each change on the interests channel (the last change seen is kept). */
class ChannelObserver(private val holder: ChannelHolder) : Observer<Long> {
    var lastChange: Long? = null
        private set

    override fun onChanged(value: Long) {
        lastChange = value
        // The identity hash tells channel instances apart in the log.
        AppLog.debug("Interests changed at $value (channel ${System.identityHashCode(holder)})")
    }
}
