/*
 * Returns the lazily resolved owner's view model store; the first call resolves the delegate and
 * later calls reuse that owner.
 */
package net.daum.android.cafe.v5.di.components.homemain

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class HomeMainViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
