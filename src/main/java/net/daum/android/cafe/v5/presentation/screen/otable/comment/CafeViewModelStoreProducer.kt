/*
 * Returns the ViewModelStore of the lazily resolved owner, which is created on the first read of
 * ownerDelegate.value and reused afterwards.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CafeViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value
            .viewModelStore
    }
}
