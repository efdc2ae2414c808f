/*
 * Private lifecycle observer, visible only inside this file. Its create, start, resume, pause and
 * stop callbacks override DefaultLifecycleObserver's own empty defaults with empty bodies.
 */
package com.r7.util.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

private class FragmentViewBindingDelegateInnerObserver : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        //no-op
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
        throw NullPointerException()
    }
}
