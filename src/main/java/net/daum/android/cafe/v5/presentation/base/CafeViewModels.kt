package net.daum.android.cafe.v5.presentation.base

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.lifecycle.withCreationCallback
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * View models of the v5 screens. A thin wrapper on androidx `viewModels`: the plain forms get a
 * Hilt view model (or one from [factoryProducer]); the `creationCallback` forms create an
 * assisted-inject view model through Hilt's creation callback, which receives the view model's
 * `@AssistedFactory`. On first access a view model with [ViewEvents] is registered with its
 * CafeNewBaseFragment / CafeNewBaseAppCompatActivity host, which collects its common events
 * (loading dialog, alerts, toasts, back/finish), as CafeViewModelDelegate does.
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.cafeViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = viewModels<VM>(
    ownerProducer = ownerProducer,
    factoryProducer = factoryProducer ?: { cafeDefaultFactory(ownerProducer()) },
).registeredIn(this)

/**
 * Assisted form: [creationCallback] gets the Hilt assisted factory [VMF] and creates the view
 * model. The extras come from the owner when it has its own (for example a parent fragment), else
 * from this fragment. [factoryProducer] is last so that a trailing lambda still means the plain
 * form above.
 */
@MainThread
inline fun <reified VM : ViewModel, VMF> Fragment.cafeViewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline creationCallback: (VMF) -> VM,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = viewModels<VM>(
    ownerProducer = ownerProducer,
    extrasProducer = {
        val extras = (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: defaultViewModelCreationExtras
        extras.withCreationCallback(creationCallback)
    },
    factoryProducer = factoryProducer ?: { cafeDefaultFactory(ownerProducer()) },
).registeredIn(this)

/**
 * A view model shared with the fragment's activity (and so with the activity's other fragments).
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.cafeActivityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = cafeViewModels(ownerProducer = { requireActivity() }, factoryProducer = factoryProducer)

@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.cafeViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = viewModels<VM>(factoryProducer = factoryProducer).registeredIn(this)

@MainThread
inline fun <reified VM : ViewModel, VMF> ComponentActivity.cafeViewModels(
    noinline creationCallback: (VMF) -> VM,
): Lazy<VM> = viewModels<VM>(
    extrasProducer = { defaultViewModelCreationExtras.withCreationCallback(creationCallback) },
).registeredIn(this)

/**
 * The factory of the plain forms: the owner's own when the owner is not this fragment (an activity
 * or a parent fragment); for this fragment, its own when it is a Hilt fragment, else its activity's
 * (Hilt's for the Hilt activities), which builds the view model with this fragment's saved state.
 */
@PublishedApi
internal fun Fragment.cafeDefaultFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory = when {
    owner !== this -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: defaultViewModelProviderFactory
    this is GeneratedComponentManagerHolder -> defaultViewModelProviderFactory
    else -> requireActivity().defaultViewModelProviderFactory
}

/** Registers the view model's [ViewEvents] with a v5 base host the first time it is read. */
@PublishedApi
internal fun <VM : ViewModel> Lazy<VM>.registeredIn(host: Any): Lazy<VM> {
    val viewModelLazy = this
    return lazy(LazyThreadSafetyMode.NONE) {
        viewModelLazy.value.also { viewModel ->
            if (viewModel is ViewEvents) {
                when (host) {
                    is CafeNewBaseFragment -> host.registerEvent(viewModel)
                    is CafeNewBaseAppCompatActivity -> host.registerEvent(viewModel)
                }
            }
        }
    }
}
