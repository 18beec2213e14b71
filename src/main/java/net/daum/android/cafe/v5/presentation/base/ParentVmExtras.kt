/*
 * Produces the CreationExtras for a ViewModel whose store owner is resolved lazily, with fallbacks
 * when no extras are given.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty as CreationExtrasEmpty

class ParentVmExtras(
    private val extrasProducer: ZeroArgFunction<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), ZeroArgFunction<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Preference order is extrasProducer, then the owner's defaults if it implements
        // HasDefaultViewModelProviderFactory, then CreationExtras.Empty; the owner is forced only
        // when extrasProducer is null.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtrasEmpty
    }
}
