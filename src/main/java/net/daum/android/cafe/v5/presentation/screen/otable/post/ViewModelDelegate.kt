/*
 * Supplies a CafeStateViewModel as a read-only property by creating an OtablePostViewModel through
 * createViewModelLazy. Its store, extras and factory are all resolved from one lazily produced
 * ViewModelStoreOwner. The created Lazy is kept in the shared ref, so later reads return the same
 * instance. Each newly created model is registered with the fragment for events.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlin.Lazy
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

class ViewModelDelegate(
    private val ref: Ref.ObjectRef<Lazy<CafeStateViewModel>?>,
    private val fragment: CafeNewBaseFragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val callback: ((Any?) -> ViewModel)?,
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
) : ReadOnlyProperty<Any?, CafeStateViewModel> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): CafeStateViewModel {
        // A cached view model is returned as is; only a newly created one is registered for events.
        ref.element?.value?.let { return it }
        // One owner lazy is shared by the store, extras and factory producers.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, OwnerProducer(ownerProducer))
        val value = fragment.createViewModelLazy(
            OtablePostViewModel::class,
            ViewModelStoreProducer(ownerLazy),
            ViewModelExtrasProducer(
                extrasProducer ?: callback?.let { HiltCreationExtrasProvider(ownerProducer, it) },
                ownerLazy,
            ),
            factoryProducer ?: ViewModelFactoryProducer(fragment, ownerLazy),
        ).also { ref.element = it }.value

        fragment.registerEvent(value)
        return value
    }
}
