/*
 * Supplies the CreationExtras used to create view models. A given producer always wins; otherwise
 * the lazily resolved owner's default extras are used, or empty extras when the owner has no
 * defaults.
 */
package net.daum.android.cafe.v5.di.components.homemain

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class HomeMainViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The owner delegate is only resolved when no producer was passed, because the producer
     * returns non-null extras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerDelegate.value.let { owner: ViewModelStoreOwner ->
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
