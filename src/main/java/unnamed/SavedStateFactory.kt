/*
 * Three create overloads build a ViewModelStoreHolder. The first has no saved state and returns a
 * SimpleViewModelOwner. The second takes the registry and lifecycle from an owner and delegates to
 * the third, which returns a SavedStateViewModelOwner. JvmOverloads gives Java callers one
 * overload for each run of trailing defaults.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.f0

@JvmOverloads
public fun create(
    store: ViewModelStore,
    defaultArgs: Bundle = bundleOf(),
    extras: CreationExtras = CreationExtras.Empty,
    factory: ViewModelFactory = f0()
): ViewModelStoreHolder {
    return SimpleViewModelOwner(store, defaultArgs, extras, factory)
}

@JvmOverloads
public fun create(
    store: ViewModelStore,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle = bundleOf(),
    extras: CreationExtras = CreationExtras.Empty,
    factory: ViewModelFactory = f0()
): ViewModelStoreHolder {
    // The owner supplies both the saved-state registry and the lifecycle, so the two cannot come
    // from different owners.
    return create(store, owner.savedStateRegistry, owner.lifecycle, defaultArgs, extras, factory)
}

@JvmOverloads
public fun create(
    store: ViewModelStore,
    savedStateRegistry: SavedStateRegistry,
    lifecycle: Lifecycle,
    defaultArgs: Bundle = bundleOf(),
    extras: CreationExtras = CreationExtras.Empty,
    factory: ViewModelFactory = f0()
): ViewModelStoreHolder {
    return SavedStateViewModelOwner(
        store = store,
        savedStateRegistry = savedStateRegistry,
        lifecycle = lifecycle,
        defaultArgs = defaultArgs,
        extras = extras,
        factory = factory
    )
}
