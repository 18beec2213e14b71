/*
 * Supplies a fragment with the OcafeFavoriteViewModel held in its activity's ViewModelStore, so
 * fragments of one activity get the same instance. The first read builds a ViewModelLazy and hands
 * the view model to the activity's registerEvent; later reads reuse the cached lazy.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home

import androidx.annotation.MainThread
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel

class CafeActivityViewModelDelegate(
    private val fragment: CafeNewBaseFragment,
    private val extrasProducer: (() -> CreationExtras)? = null,
    private val factoryProducer: (() -> ViewModelProvider.Factory)? = null,
) : ReadOnlyProperty<Any?, OcafeFavoriteViewModel> {

    /**
     * Set on the first getValue; while non-null, reads skip creation and registration.
     */
    private var cached: Lazy<OcafeFavoriteViewModel>? = null

    @MainThread
    override fun getValue(thisRef: Any?, property: KProperty<*>): OcafeFavoriteViewModel {
        cached?.let { return it.value }

        val viewModelLazy = fragment.createViewModelLazy(
            viewModelClass = OcafeFavoriteViewModel::class,
            storeProducer = { fragment.requireActivity().viewModelStore },
            extrasProducer = extrasProducer ?: { fragment.requireActivity().defaultViewModelCreationExtras },
            factoryProducer = factoryProducer ?: { fragment.requireActivity().defaultViewModelProviderFactory }
        )

        // Stored before registerEvent runs, so registerEvent is called at most once per delegate.
        cached = viewModelLazy
        // registerEvent is skipped when the host activity is not a CafeNewBaseAppCompatActivity.
        return viewModelLazy.value.also { viewModel ->
            (fragment.activity as? CafeNewBaseAppCompatActivity)?.registerEvent(viewModel)
        }
    }
}
