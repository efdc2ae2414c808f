/*
 * Forwards resume and pause to the comScore Analytics singleton, so its foreground state follows
 * the observed owner.
 */
package com.r7.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.comscore.Analytics

/**
 * It controls the com.comscore [Analytics] [notifyEnterForeground]
 * and [notifyExitForeground] functions based on [Lifecycle.Event] states.
 */
class ComScoreLifecycleAwareObserver : LifecycleEventObserver {

    /**
     * Keeps no state of its own, so adding it to two owners sends two enter and two exit
     * notifications for matching transitions.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                Analytics.notifyEnterForeground()
            }
            Lifecycle.Event.ON_PAUSE -> {
                Analytics.notifyExitForeground()
            }
            else -> {}
        }
    }

}
