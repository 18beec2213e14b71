/*
 * Property delegate that yields an OcafeDrawerViewModel kept in the host activity's view model
 * store. Its Lazy is cached in a shared reference. The first read builds that Lazy from the
 * activity store plus the caller's extras and factory, falling back to activity defaults when they
 * are null. Later reads return the cached value.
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
import net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Callers that pass the same ref object get the same instance back, because the cache lives in the
 * ref and not in the delegate.
 */
class OcafeDrawerViewModelDelegate(val ref: Ref.ObjectRef<Lazy<CafeStateViewModel>>,
                                   val fragment: CafeNewBaseFragment,
                                   val extrasProducer: (() -> CreationExtras)?,
                                   val factoryProducer: (() -> ViewModelProvider.Factory)?) : ReadOnlyProperty<CafeViewModelOwner, CafeStateViewModel> {

    // A newly created activity-scoped view model is registered with the hosting activity once
    override fun getValue(thisRef: CafeViewModelOwner, property: KProperty<*>): CafeStateViewModel = ref.element?.value ?: run {
        // Using the activity store lets fragments in one activity share this view model;
        // requireActivity throws if the fragment is detached.
        ref.element = fragment.createViewModelLazy(OcafeDrawerViewModel::class,
                { fragment.requireActivity().viewModelStore },
                { extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras },
                factoryProducer ?: { fragment.requireActivity().defaultViewModelProviderFactory })
        // Reading value forces the Lazy, so the view model is fetched or built here rather than
        // later.
        ref.element!!.value
    }.apply {
        (fragment.activity as? CafeNewBaseAppCompatActivity)?.registerEvent(this)
    }
}
