package app.repository

import com.r7.domain.model.RemoteConfigs

/**
 * Reads remote-config values by their RemoteConfigs key (e.g. the CATEGORIES JSON).
 */
interface RemoteConfigSource {
    /**
     * The return type is non-null, so an absent value must come back as some string, never null.
     */
    fun getString(config: RemoteConfigs): String
}
