/*
 * Property delegate that yields an OcafeFavoriteViewModel from the host activity's view model
 * store and caches its Lazy in a shared reference. On first read it creates that Lazy with the
 * activity store. It uses the given extras and factory producers, or the activity defaults when
 * those are null. Later reads reuse the cached Lazy.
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
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The ref is owned by the caller, so several delegates built over one ref resolve to one instance.
 */
class OcafeFavoriteViewModelDelegate(val ref: Ref.ObjectRef<Lazy<CafeStateViewModel>>,
                                     val fragment: CafeNewBaseFragment,
                                     val extrasProducer: (() -> CreationExtras)?,
                                     val factoryProducer: (() -> ViewModelProvider.Factory)?) : ReadOnlyProperty<CafeViewModelOwner, CafeStateViewModel> {

    // A newly created activity-scoped view model is registered with the hosting activity once
    override fun getValue(thisRef: CafeViewModelOwner, property: KProperty<*>): CafeStateViewModel = ref.element?.value ?: run {
        // Scoping to the activity store means every fragment of the same activity receives the
        // same favorite view model.
        ref.element = fragment.createViewModelLazy(OcafeFavoriteViewModel::class,
                { fragment.requireActivity().viewModelStore },
                { extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras },
                factoryProducer ?: { fragment.requireActivity().defaultViewModelProviderFactory })
        // Accessing value makes the Lazy produce the instance immediately. Registration afterwards
        // only happens when the activity is a CafeNewBaseAppCompatActivity.
        ref.element!!.value
    }.apply {
        (fragment.activity as? CafeNewBaseAppCompatActivity)?.registerEvent(this)
    }
}
