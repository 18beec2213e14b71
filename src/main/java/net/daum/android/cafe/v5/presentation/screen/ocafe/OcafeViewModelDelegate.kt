/*
 * Property delegate that yields an OcafeViewModel held in the host activity's view model store and
 * caches its Lazy in a caller-owned reference. The first read builds the Lazy from the activity
 * store and the given extras and factory. When those are null, it falls back to the activity
 * defaults. Later reads reuse the cached Lazy.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.base.CafeViewModelOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Sharing the ref across delegates makes them all return the one cached view model.
 */
class OcafeViewModelDelegate(val ref: Ref.ObjectRef<Lazy<CafeStateViewModel>>,
                             val fragment: CafeNewBaseFragment,
                             val extrasProducer: (() -> CreationExtras)?,
                             val factoryProducer: (() -> ViewModelProvider.Factory)?) : ReadOnlyProperty<CafeViewModelOwner, CafeStateViewModel> {
    // A newly created activity-scoped view model is registered with the hosting activity once
    override fun getValue(thisRef: CafeViewModelOwner, property: KProperty<*>): CafeStateViewModel = ref.element?.value ?: run {
        // The activity store keeps one OcafeViewModel per activity; requireActivity fails if the
        // fragment is detached.
        ref.element = fragment.createViewModelLazy(OcafeViewModel::class,
                { fragment.requireActivity().viewModelStore },
                { extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras },
                factoryProducer ?: { fragment.requireActivity().defaultViewModelProviderFactory })
        // Reading value resolves the Lazy now so a concrete view model is returned.
        ref.element!!.value
    }.apply {
        (fragment.activity as? CafeNewBaseAppCompatActivity)?.registerEvent(this)
    }
}
