/*
 * Each call invokes the wrapped provider afresh and returns only the owner from the holder it
 * yields.
 */
package com.r7.feature.home.interests

import androidx.lifecycle.ViewModelStoreOwner
import um.StoreOwnerHolder

class StoreOwnerUnwrapper(
    private val provider: () -> StoreOwnerHolder
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return provider().owner
    }
}
