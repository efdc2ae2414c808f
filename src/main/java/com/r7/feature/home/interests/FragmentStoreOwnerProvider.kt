/*
 * Each call builds a new StoreOwnerHolder from the fragment, passing the fragment as ScopeProvider
 * too, or null if it does not implement that interface.
 */
package com.r7.feature.home.interests

import androidx.fragment.app.Fragment
import um.StoreOwnerHolder
import w4.ScopeProvider

class FragmentStoreOwnerProvider(
    private val fragment: Fragment
) : () -> StoreOwnerHolder {

    override fun invoke(): StoreOwnerHolder {
        val provider = fragment as? ScopeProvider
        return StoreOwnerHolder(fragment, provider)
    }
}
