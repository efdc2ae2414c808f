package config

import app.repository.RemoteConfigSource
import com.r7.domain.model.RemoteConfigs

/**
 * The app's remote settings, read by [RemoteConfigs] entry. Firebase Remote Config is not among
 * the build's libraries, so every setting reads as the in-app default the entry declares.
 */
class RemoteConfigProvider : RemoteConfigSource {

    /**
     * A default that is not a String reads as "".
     */
    override fun getString(config: RemoteConfigs): String = config.defaultValue as? String ?: ""

    /**
     * A default that is not a Boolean reads as false.
     */
    fun getBoolean(config: RemoteConfigs): Boolean = config.defaultValue as? Boolean ?: false
}
