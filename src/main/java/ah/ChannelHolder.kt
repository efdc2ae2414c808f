package ah

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * The app-wide channel that tells when the user's interests changed ([liveData]: the time of the
 * last change), observed for as long as the process ([owner]) lives.
 */
class ChannelHolder {
    val liveData = MutableLiveData<Long>()
    val owner: LifecycleOwner get() = ProcessLifecycleOwner.get()

    /**
     * postValue works from any thread. Changes posted in quick succession may coalesce, so
     * observers see only the last time.
     */
    fun interestsChanged() = liveData.postValue(System.currentTimeMillis())
}
