/*
 * Works like the comments delegate but produces an OtableWriteCommentViewModel as a read-only
 * delegated property. The first read builds store, extras and factory lambdas around a single
 * lazily resolved owner and hands them to the fragment's createViewModelLazy. It then caches that
 * lazy in the shared Ref and registers the resulting view model with the fragment. Reads after
 * that return the cached value and do nothing else.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.CafeViewModelOwner

public class OtableWriteCommentViewModelDelegate(
    private val ref: Ref.ObjectRef<Lazy<CafeStateViewModel>?>,
    private val fragment: CafeNewBaseFragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val creationCallback: ((Any) -> ViewModel)?,
    private val factoryProducer: (() -> ViewModelProvider.Factory)?
) : ReadOnlyProperty<CafeViewModelOwner, CafeStateViewModel> {
    public override fun getValue(thisRef: CafeViewModelOwner, property: KProperty<*>): CafeStateViewModel {
        // Any earlier read through this Ref ends here, so creation and registration happen once
        // per Ref.
        ref.element?.let { return it.value }
        // Without explicit extras, a creation callback is attached to the owner's default extras
        val extrasFactory: (() -> CreationExtras)? = extrasProducer
            ?: creationCallback?.let { callback ->
                {
                    val owner = ownerProducer.invoke()
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras.withCreationCallback(
                            callback
                        )
                    } else {
                        CreationExtras.Empty.withCreationCallback(callback)
                    }
                }
            }
        // The owner is resolved lazily and at most once, so the store, extras and factory lambdas
        // all see the same ViewModelStoreOwner.
        val lazyOwner = lazy(LazyThreadSafetyMode.NONE) {
            val ownerValue = ownerProducer.invoke()
            ownerValue
        }
        val store: () -> androidx.lifecycle.ViewModelStore = { lazyOwner.value.viewModelStore }
        // If neither explicit extras nor a creation callback is supplied, the owner's default
        // extras are used, and Empty when the owner has no defaults.
        val extras: () -> CreationExtras = {
            extrasFactory?.invoke() ?: (lazyOwner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        // A supplied factoryProducer wins; otherwise the owner's default factory is used, falling
        // back to the fragment's.
        val factory: () -> ViewModelProvider.Factory = factoryProducer ?: {
            val owner = lazyOwner.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
        val vmLazy = fragment.createViewModelLazy(
            OtableWriteCommentViewModel::class,
            store,
            extras,
            factory
        )
        // Saving the lazy before forcing it means the next read returns this same view model
        // rather than creating a new lazy.
        ref.element = vmLazy
        val vmValue = vmLazy.value
        // Registration follows creation, so the fragment receives an already constructed view
        // model.
        fragment.registerEvent(vmValue)
        return vmValue
    }
}
