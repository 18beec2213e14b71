/*
 * Chooses the ViewModelProvider.Factory for view models whose owner is resolved lazily through
 * ownerDelegate.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CafeViewModelProviderFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner's default factory is used when it offers one; otherwise the null falls through
        // the elvis to this fragment's own default factory.
        return ownerDelegate
            .value
            .let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
                else null
            } ?: thisViewModels.defaultViewModelProviderFactory
    }
}
