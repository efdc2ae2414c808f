/*
 * Each call makes a ViewModelProvider.Factory for InterestsViewModel through the given scope,
 * using the store owner and scope provider taken from a fresh StoreOwnerHolder.
 */
package com.r7.feature.home.interests

import androidx.lifecycle.ViewModelProvider
import gd.createViewModel
import gn.Scope
import qi.InterestsViewModel
import um.StoreOwnerHolder
import um.ViewModelParameters

class ViewModelCreator(
    private val provider: () -> StoreOwnerHolder,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Destructuring takes the holder's components in order: owner first, then scope provider.
        val (storeOwner, scopeProvider) = provider()
        return scope.createViewModel(ViewModelParameters(InterestsViewModel::class, null, null, storeOwner, scopeProvider))
    }
}
