package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableViewModel

/**
 * ViewModel delegate that scopes [OcafeCreateOtableViewModel] to the parent Activity.
 *
 * 1. The ViewModel store, creation extras and factory come from the parent Activity unless producers are given.
 * 2. If the Activity is a [CafeNewBaseAppCompatActivity], the ViewModel is registered to its events.
 */
class ActivityViewModelDelegate(
    private val ref: Ref.ObjectRef<Lazy<OcafeCreateOtableViewModel>?>,
    private val fragment: CafeNewBaseFragment,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val factoryProducer: (() -> ViewModelProvider.Factory)? = null
) : ReadOnlyProperty<Any, OcafeCreateOtableViewModel> {

    /**
     * The cached Lazy in ref is reused, so the store lookup and the event registration happen only
     * on the first read.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): OcafeCreateOtableViewModel {
        return ref.element?.value ?: fragment.createViewModelLazy(
            OcafeCreateOtableViewModel::class,
            { fragment.requireActivity().viewModelStore }, // always use the Activity's ViewModelStore
            {
                // A given extras producer wins; otherwise the Activity defaults apply, which keeps
                // the factory and extras matched to the Activity store.
                extrasProducer?.invoke()
                    ?: fragment.requireActivity().defaultViewModelCreationExtras // always use the Activity's CreationExtras
            },
            factoryProducer ?: {
                fragment.requireActivity().defaultViewModelProviderFactory // always use the Activity's Factory
            },
        ).also { lazy ->
            ref.element = lazy
            // A detached fragment has no activity, so the registration is skipped; because the
            // Lazy is already cached, it is never retried on later reads.
            fragment.activity?.let { activity ->
                if (activity is CafeNewBaseAppCompatActivity) {
                    activity.registerEvent(lazy.value) // Register to the event of parent Activity
                }
            }
        }.value
    }
}
