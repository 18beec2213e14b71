/*
 * Builds CreationExtras carrying a Hilt creation callback, which Hilt's view model factory calls
 * with the assisted factory to build the view model.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback

class HiltCreationExtrasProducer(
    val ownerProducer: () -> ViewModelStoreOwner,
    val callback: (Any) -> ViewModel
) : () -> CreationExtras {

    /**
     * ownerProducer runs on every invoke, not lazily once; the owner's default extras are kept
     * when it has them, else Empty.
     */
    override fun invoke(): CreationExtras =
        ownerProducer.invoke().let { owner ->
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras.withCreationCallback(callback)
            else
                CreationExtras.Empty.withCreationCallback(callback)
        }
}
