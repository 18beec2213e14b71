/*
 * Returns the view model store of the shared owner, resolving that owner on first use.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer2(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
