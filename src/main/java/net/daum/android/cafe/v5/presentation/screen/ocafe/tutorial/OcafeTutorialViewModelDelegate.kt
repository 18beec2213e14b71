/*
 * Supplies OcafeTutorialViewModel as a lazily resolved property. The ViewModelLazy is cached in a
 * shared Ref, so the store lookup runs only on the first read. That first read chooses the extras
 * and the factory, takes the view model from the store owner's ViewModelStore and registers it
 * through observeViewModel. Later reads return the cached value without observing it again.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.tutorial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.v5.presentation.base.CafeViewModelOwner
import net.daum.android.cafe.v5.presentation.base.CafeViewModelStoreOwner

class OcafeTutorialViewModelDelegate(
    private val cachedViewModel: Ref.ObjectRef<Lazy<OcafeTutorialViewModel>?>,
    private val extrasProducer: (() -> CreationExtras)?,
    private val creationCallback: ((Any) -> ViewModel)?,
    private val viewModelStoreOwner: CafeViewModelStoreOwner,
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
) : ReadOnlyProperty<CafeViewModelOwner, OcafeTutorialViewModel> {
    override fun getValue(thisRef: CafeViewModelOwner, property: KProperty<*>): OcafeTutorialViewModel {
        val localViewModel = cachedViewModel.element
        if (localViewModel != null) return localViewModel.value
        val storeOwner = viewModelStoreOwner
        // An explicit extras producer wins. Otherwise a creation callback is folded into the
        // default extras. With neither, this stays null and the default extras are used below.
        val extrasProducer = extrasProducer ?: creationCallback?.let {
            { storeOwner.defaultViewModelCreationExtras.withCreationCallback(it) }
        }
        val factoryProducer = factoryProducer ?: { storeOwner.defaultViewModelProviderFactory }
        val newLocalViewModel = ViewModelLazy(
            OcafeTutorialViewModel::class,
            { storeOwner.viewModelStore },
            factoryProducer,
            { extrasProducer?.invoke() ?: storeOwner.defaultViewModelCreationExtras }
        )
        // Stored before reading the value, so later reads return at the cache check.
        cachedViewModel.element = newLocalViewModel
        val value = newLocalViewModel.value
        // Runs only on the first read, so the view model is observed once per cached Ref.
        storeOwner.observeViewModel(value)
        return value
    }
}
