/*
 * Each call invokes the owner provider again and returns that owner's current ViewModelStore;
 * nothing is cached.
 */
package com.r7.feature.home.interests

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return provider().viewModelStore
    }
}
