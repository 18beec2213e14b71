/*
 * Builds creation extras that carry the given callback through Hilt's withCreationCallback, so
 * that a Hilt factory can construct the view model with it.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback

class HiltCreationExtrasProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val callback: (Any?) -> ViewModel,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = with(ownerProducer.invoke()) {
        // Owners without default extras start from CreationExtras.Empty, so the callback is
        // attached in both branches.
        if (this is HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras.withCreationCallback(callback)
        } else {
            CreationExtras.Empty.withCreationCallback(callback)
        }
    }
}
