/*
 * Gives a fragment an OtableHomeViewModel from the store of the owner returned by ownerProducer.
 * The first read builds the view model and registers it with the fragment; later reads reuse it. A
 * callback makes the extras carry Hilt's creation callback, so an assisted-injection factory of
 * type VMF builds the view model.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home

import androidx.annotation.MainThread
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment

class CafeViewModelDelegate<VMF>(
    private val fragment: CafeNewBaseFragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val callback: ((VMF) -> ViewModel)? = null,
    private val factoryProducer: (() -> ViewModelProvider.Factory)? = null,
) : ReadOnlyProperty<Any?, OtableHomeViewModel> {

    private var cached: Lazy<OtableHomeViewModel>? = null

    @MainThread
    override fun getValue(thisRef: Any?, property: KProperty<*>): OtableHomeViewModel {
        cached?.let { return it.value }

        // This local shadows the constructor value. A given extrasProducer wins; otherwise a
        // callback wraps the owner's default extras, or empty ones, with the Hilt creation
        // callback; with neither, it stays null and the fallback below applies.
        val extrasProducer = extrasProducer ?: callback?.let { callback ->
            {
                // This calls ownerProducer directly rather than going through ownerLazy.
                ownerProducer().let {
                    if (it is HasDefaultViewModelProviderFactory) {
                        it.defaultViewModelCreationExtras.withCreationCallback(callback)
                    } else {
                        CreationExtras.Empty.withCreationCallback(callback)
                    }
                }
            }
        }

        // The owner is resolved on first use by the store, extras or factory producer, and then
        // reused. NONE skips locking, which suits the main-thread-only getValue.
        val ownerLazy = lazy(NONE, ownerProducer)
        val viewModelLazy = fragment.createViewModelLazy(
            viewModelClass = OtableHomeViewModel::class,
            storeProducer = { ownerLazy.value.viewModelStore },
            extrasProducer = extrasProducer ?: {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            },
            factoryProducer = factoryProducer ?: {
                (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: fragment.defaultViewModelProviderFactory
            }
        )

        cached = viewModelLazy
        // cached is set first, so registerEvent runs only on the first read.
        return viewModelLazy.value.also { viewModel ->
            fragment.registerEvent(viewModel)
        }
    }
}
