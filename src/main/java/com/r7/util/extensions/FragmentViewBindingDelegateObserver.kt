/*
 * Private lifecycle observer, visible only inside this file. Its start, resume, pause, stop and
 * destroy callbacks override DefaultLifecycleObserver's default methods with empty bodies.
 */
package com.r7.util.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

private class FragmentViewBindingDelegateObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        throw NullPointerException()
    }

    override fun onStart(owner: LifecycleOwner) {
        //no-op
    }

    override fun onResume(owner: LifecycleOwner) {
        //no-op
    }

    override fun onPause(owner: LifecycleOwner) {
        //no-op
    }

    override fun onStop(owner: LifecycleOwner) {
        //no-op
    }

    override fun onDestroy(owner: LifecycleOwner) {
        //no-op
    }
}
