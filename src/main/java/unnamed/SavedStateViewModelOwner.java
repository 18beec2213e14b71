/*
 * Gathers a view model store, saved state registry, lifecycle, factory, base creation extras and
 * default arguments into one object that serves as store owner, default factory owner and saved
 * state registry owner, returning each part from its getter. The constructor turns on saved-state
 * handles for itself unless the registry already has a provider under the handles key.
 * getDefaultViewModelCreationExtras copies the base extras and adds a default-arguments bundle
 * plus this object as both owners, the entries androidx reads when it creates a SavedStateHandle.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class SavedStateViewModelOwner implements ViewModelStoreHolder, DefaultFactoryOwner, StateRegistryOwner {

    public final StateRegistry savedStateRegistry;
    public final ModelStore viewModelStore;
    public final Lifecycle lifecycle;
    public final ViewModelFactory3 viewModelProviderFactory;
    public final ViewModelExtras creationExtrasBase;
    public final Bundle savedStateArgs;

    public SavedStateViewModelOwner(ModelStore viewModelStore,
                                    StateRegistry savedStateRegistry,
                                    Lifecycle lifecycle,
                                    Bundle savedStateArgs,
                                    ViewModelExtras creationExtrasBase,
                                    ViewModelFactory3 viewModelProviderFactory) {
        this.savedStateRegistry = savedStateRegistry;
        this.viewModelStore = viewModelStore;
        this.lifecycle = lifecycle;
        this.viewModelProviderFactory = viewModelProviderFactory;
        this.creationExtrasBase = creationExtrasBase;
        this.savedStateArgs = savedStateArgs;
        // Running only when the key is unclaimed keeps a second owner over the same registry from
        // setting the handles provider up again.
        if (savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            androidx.lifecycle.SavedStateHandleSupport.enableSavedStateHandles(this);
        }
    }

    @Override
    public ViewModelExtras getDefaultViewModelCreationExtras() {
        final ExtrasMap extrasMap = new ExtrasMap(this.creationExtrasBase);
        final ExtrasKey defaultArgsKey = androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY;
        // The empty map becomes a zero-length pair array, so bundleOf starts with no entries.
        final Map<String, Object> emptyMap = kotlin.collections.MapsKt.emptyMap();
        final Pair[] array;
        if (emptyMap.isEmpty()) {
            array = new Pair[0];
        } else {
            final ArrayList list = new ArrayList(emptyMap.size());
            final Iterator<Map.Entry<String, Object>> iterator = emptyMap.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry<String, Object> entry = iterator.next();
                list.add(TuplesKt.to(entry.getKey(), entry.getValue()));
            }
            final Object[] array2 = list.toArray(new Pair[0]);
            array = (Pair[]) array2;
        }
        final Bundle bundleOf = BundleUtils.bundleOf((Pair[]) Arrays.copyOf(array, array.length));
        final Bundle constructor_impl = BundleWrapper2.constructor_impl(bundleOf);
        // Default args already in the base extras are merged before savedStateArgs, so the owner's
        // own arguments are written last.
        final Bundle bundle = (Bundle) extrasMap.get(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY);
        if (bundle != null) {
            BundleWrapper2.putAll_impl(constructor_impl, bundle);
        }
        BundleWrapper2.putAll_impl(constructor_impl, this.savedStateArgs);
        extrasMap.set(defaultArgsKey, bundleOf);
        // Both owner keys point at this object, which serves as registry owner and store owner at
        // once.
        extrasMap.set(androidx.lifecycle.SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extrasMap.set(androidx.lifecycle.SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        return extrasMap;
    }

    @Override
    public ViewModelFactory3 getDefaultViewModelProviderFactory() {
        return this.viewModelProviderFactory;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    @Override
    public StateRegistry getSavedStateRegistry() {
        return this.savedStateRegistry;
    }

    @Override
    public ModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
