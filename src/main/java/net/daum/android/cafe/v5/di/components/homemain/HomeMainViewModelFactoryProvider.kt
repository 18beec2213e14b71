/*
 * Picks the factory for creating view models: the lazily resolved owner's default factory if it
 * offers one, else the fragment's own default factory.
 */
package net.daum.android.cafe.v5.di.components.homemain

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class HomeMainViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * Reading this value forces the owner delegate, so the owner must already be available
     * whenever this is invoked.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerDelegate.value.let { owner: ViewModelStoreOwner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
