/*
 * Ties a target object's EventBus subscription to a lifecycle, so the target receives posted
 * events only between the owner's start and stop. The default bus is fetched on first use.
 */
package com.r7.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus

/**
 * It control's the org.greenrobot EventBus [EventBus.register]
 * and [EventBus.unregister] function based on [Lifecycle.Event] states.
 */
class EventBusLifecycleAwareObserver(
    private val target: Any
) : LifecycleEventObserver {

    /**
     * Resolved when first read, which is normally the first start or stop event delivered.
     */
    val eventBus by lazy {
        EventBus.getDefault()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // The checks make both calls idempotent: a target registered before start is not
                // registered again, and one already gone is not unregistered twice.
                if (!eventBus.isRegistered(target)) {
                    eventBus.register(target)
                }
            }
            Lifecycle.Event.ON_STOP -> {
                if (eventBus.isRegistered(target)) {
                    eventBus.unregister(target)
                }
            }
            else -> {}
        }
    }

}
