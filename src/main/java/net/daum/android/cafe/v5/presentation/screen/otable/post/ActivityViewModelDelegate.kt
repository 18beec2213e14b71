/*
 * Supplies a CafeStateViewModel as a read-only property. It builds an OcafeFavoriteViewModel
 * through the fragment's createViewModelLazy, using the store from ActivityViewModelStoreProducer
 * and extras and a factory that default to the host activity's own. The created Lazy is written
 * into the shared ref, so later reads reuse it. The new model is registered for events with the
 * host activity only when that activity is a CafeNewBaseAppCompatActivity.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Ref
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel

class ActivityViewModelDelegate(
    private val ref: Ref.ObjectRef<Lazy<CafeStateViewModel>?>,
    private val fragment: CafeNewBaseFragment,
    private val extrasProducer: (() -> CreationExtras)?,
    private val factoryProducer: (() -> ViewModelProvider.Factory)?,
) : ReadOnlyProperty<Any?, CafeStateViewModel> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): CafeStateViewModel {
        // A cached view model is returned as is; only a newly created one is registered for events.
        ref.element?.value?.let { return it }
        val value = fragment.createViewModelLazy(
            OcafeFavoriteViewModel::class,
            ActivityViewModelStoreProducer(fragment),
            ActivityViewModelExtras(extrasProducer, fragment),
            factoryProducer ?: ActivityViewModelFactory(fragment),
        ).also { ref.element = it }.value

        (fragment.activity as? CafeNewBaseAppCompatActivity)?.registerEvent(value)
        return value
    }
}
