/*
 * Provides an OtableCommentsViewModel through a read-only property delegate. The view model is
 * built once through the fragment's createViewModelLazy, and that lazy is kept in a shared Ref, so
 * later reads return the same instance. The owner, extras and factory producers decide where the
 * view model is stored and how it is constructed. When a producer is missing, the code falls back
 * to the owner's defaults or to the fragment's default factory. Only the read that creates the
 * view model registers it with the fragment.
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

public class OtableCommentsViewModelDelegate(
    private val ref: Ref.ObjectRef<Lazy<CafeStateViewModel>?>,
    private val fragment: CafeNewBaseFragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val creationCallback: ((Any) -> ViewModel)?,
    private val factoryProducer: (() -> ViewModelProvider.Factory)?
) : ReadOnlyProperty<CafeViewModelOwner, CafeStateViewModel> {
    public override fun getValue(thisRef: CafeViewModelOwner, property: KProperty<*>): CafeStateViewModel {
        // If the shared Ref already holds a lazy, its value is returned directly, skipping
        // creation and registerEvent.
        val textRef: Lazy<CafeStateViewModel>? = ref.element
        textRef?.let {
            return it.value
        }
        val textOwner: () -> ViewModelStoreOwner = ownerProducer
        // Without explicit extras, a creation callback is attached to the owner's default extras
        val extrasProducer0: (() -> CreationExtras)? = extrasProducer
            ?: creationCallback?.let { callback ->
                {
                    val owner = textOwner.invoke()
                    if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras.withCreationCallback(callback)
                    } else {
                        CreationExtras.Empty.withCreationCallback(callback)
                    }
                }
            }
        // Lets the store, extras and factory lambdas share one owner, so ownerProducer runs at
        // most once per creation.
        val ownerDelegate = lazy(LazyThreadSafetyMode.NONE) { textOwner.invoke() }
        // Extras are chosen in this order: explicit or callback-wrapped extras, then the owner's
        // default extras, then Empty.
        val vmLazy: Lazy<OtableCommentsViewModel> = fragment.createViewModelLazy(
            viewModelClass = OtableCommentsViewModel::class,
            storeProducer = { ownerDelegate.value.viewModelStore },
            extrasProducer = {
                extrasProducer0?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            },
            factoryProducer = factoryProducer ?: {
                // Prefers the owner's own factory; otherwise the fragment's default factory is
                // used.
                val owner = ownerDelegate.value
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    fragment.defaultViewModelProviderFactory
                }
            },
        )
        // The lazy is saved before its value is forced, so every later read through this Ref
        // reuses it instead of building another.
        ref.element = vmLazy
        val vmValue: CafeStateViewModel = vmLazy.value
        // Runs only on the read that creates the view model, because later reads return at the
        // cached-lazy check above.
        fragment.registerEvent(vmValue)
        return vmValue
    }
}
