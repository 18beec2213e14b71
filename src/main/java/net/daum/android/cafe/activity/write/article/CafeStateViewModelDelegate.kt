/*
 * Supplies the write screen's CafeWriteArticleViewModel as a read-only delegated property, scoped
 * to the given activity's ViewModelStore. On first access it chooses the factory and creation
 * extras, builds a ViewModelLazy and keeps it. It then passes the new instance to
 * activity.registerEvent. Later accesses return the cached instance without registering again.
 */
package net.daum.android.cafe.activity.write.article

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity

internal class CafeStateViewModelDelegate<VMF>(
    private val extrasProvider: (() -> CreationExtras)?,
    private val creationCallback: ((VMF) -> ViewModel)?,
    private val activity: CafeNewBaseAppCompatActivity,
    private val factoryProvider: (() -> ViewModelProvider.Factory)?
) : ReadOnlyProperty<Any?, CafeWriteArticleViewModel> {

    private var cached: Lazy<CafeWriteArticleViewModel>? = null

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): CafeWriteArticleViewModel {
        cached?.value?.let { return it }

        // An explicit extras provider wins. Otherwise a creation callback wraps the activity's
        // default extras with Hilt's withCreationCallback, so the factory of type VMF builds the
        // view model.
        val pe: (() -> CreationExtras)? = extrasProvider
            ?: creationCallback?.let { callback ->
                { activity.defaultViewModelCreationExtras.withCreationCallback(callback) }
            }

        val pf = factoryProvider
            ?: { activity.defaultViewModelProviderFactory }

        val cached1 = ViewModelLazy(
            CafeWriteArticleViewModel::class,
            { activity.viewModelStore },
            pf,
            { pe?.invoke() ?: activity.defaultViewModelCreationExtras },
        )
        cached = cached1
        // Only this first access reaches registerEvent, since every later call returns early at
        // the cache check.
        return cached1.value.also(activity::registerEvent)
    }
}
