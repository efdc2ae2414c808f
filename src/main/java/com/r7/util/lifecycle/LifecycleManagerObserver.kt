/*
 * Lifecycle observer that acts only on the create event, where it reads the LifecycleManager
 * singleton; all other events are ignored.
 */
package com.r7.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import lifecycle.LifecycleManager

class LifecycleManagerObserver : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            val lifecycleManager = LifecycleManager.instance
            throw NullPointerException()
        }
    }

}
