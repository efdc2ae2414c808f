/*
 * Each call resolves a ChannelHolder from the Koin container reached through the given
 * ComponentCallbacks.
 */
package com.r7.feature.home.interests

import ah.ChannelHolder
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

class CallbacksInjector(
    private val callbacks: ComponentCallbacks
) : () -> ChannelHolder {

    override fun invoke(): ChannelHolder {
        return callbacks.getKoin().get<ChannelHolder>()
    }
}
