/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved store owner, falling back to the
 * fragment's default factory.
 */
package net.daum.android.cafe.v5.presentation.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Function0 as ZeroArgFunction
import kotlin.jvm.internal.Lambda

class CafeVm2LazyFactory(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), ZeroArgFunction<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // An owner without HasDefaultViewModelProviderFactory makes the safe cast null, so the
        // fragment's own default factory is used.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
