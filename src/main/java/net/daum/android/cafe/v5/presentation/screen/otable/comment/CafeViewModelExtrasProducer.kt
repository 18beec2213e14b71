/*
 * Supplies CreationExtras for a view model whose owner is resolved lazily, preferring a non-null
 * extras producer when one is given.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CafeViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading ownerDelegate.value creates the owner on first use; an owner without a default
        // factory yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate
            .value
            .let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
    }
}
