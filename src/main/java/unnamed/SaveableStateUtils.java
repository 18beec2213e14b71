/*
 * Creates Compose saveable-state registries that are stored through an AndroidX
 * SavedStateRegistry, and decides which values such a registry can hold. The View overload derives
 * a key from the parent view and hands it to the String overload. That overload restores any saved
 * bundle into a map, builds the registry, registers a provider under the key when no other
 * provider uses it, and wraps everything with a cleanup callback. isSaveableValue checks a value
 * against the allowed types.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry;

public abstract class SaveableStateUtils {
    /**
     * isSaveableValue's loop bound of 7 matches the length of this array.
     */
    public static final Class[] saveableTypes = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};

    public static final DisposableSaveableStateRegistry DisposableSaveableStateRegistry(View view, SavedStateRegistryOwner savedStateRegistryOwner) {
        String str;
        // The parent is cast to View and its tag read directly, so the view must already have a
        // View parent, or this throws.
        ViewParent parent = view.getParent();
        View parent2 = (View) parent;
        Object tag = parent2.getTag(SaveableResources.compose_view_saveable_id_tag);
        if (tag instanceof String) {
            str = (String) tag;
        } else {
            str = null;
        }
        // Without a String tag, the parent's id becomes the key; for example, id 42 gives the
        // final key "SaveableStateRegistry:42", and parents with no id (View.NO_ID) all share the
        // key from "-1".
        if (str == null) {
            str = String.valueOf(parent2.getId());
        }
        return DisposableSaveableStateRegistry(str, savedStateRegistryOwner);
    }

    public static final DisposableSaveableStateRegistry DisposableSaveableStateRegistry(String str, SavedStateRegistryOwner savedStateRegistryOwner) {
        boolean z;
        String o = StringConcat.concat("SaveableStateRegistry:", str);
        SavedStateRegistry savedStateRegistry = savedStateRegistryOwner.getSavedStateRegistry();
        // Consuming removes the restored bundle, so only the first registry built for a key after
        // restoration receives the saved values.
        Bundle consumeRestoredStateForKey = savedStateRegistry.consumeRestoredStateForKey(o);
        Map map = null;
        if (consumeRestoredStateForKey != null) {
            Map map2 = new LinkedHashMap<>();
            for (String str2 : consumeRestoredStateForKey.keySet()) {
                // Each entry must be a parcelable ArrayList; for any other entry,
                // getParcelableArrayList yields null and getClass throws.
                ArrayList list = consumeRestoredStateForKey.getParcelableArrayList(str2);
                list.getClass();
                map2.put(str2, list);
            }
            map = map2;
        }
        SaveableStateRegistry saveableStateRegistry = SaveableStateRegistryFactory.SaveableStateRegistry(map, new SaveableCheckLambda(14));
        // The provider is registered only if the key is free, and a registration rejected with
        // IllegalArgumentException also counts as not registered.
        if (savedStateRegistry.getSavedStateProvider(o) == null) {
            try {
                savedStateRegistry.registerSavedStateProvider(o, new ProviderLambda(saveableStateRegistry, 1));
                z = true;
            } catch (IllegalArgumentException unused) {
                z = false;
            }
        } else {
            z = false;
        }
        // The flag records whether this call registered the provider and is passed to the cleanup
        // callback together with the registry and key.
        return new DisposableSaveableStateRegistry(saveableStateRegistry, new RestoreCleanupCallback(z, savedStateRegistry, o, 4));
    }

    /**
     * A bare null returns false because it matches none of the types, while a state holding null
     * returns true.
     */
    public static final boolean isSaveableValue(Object obj) {
        if (!(obj instanceof SnapshotMutableState)) {
            // Values that are both Action and Serializable are rejected before the type check, so
            // being Serializable alone does not let them through.
            if ((obj instanceof Action) && (obj instanceof Serializable)) {
                return false;
            }
            for (int i = 0; i < 7; i++) {
                if (saveableTypes[i].isInstance(obj)) {
                    return true;
                }
            }
            return false;
        } else if (((SnapshotMutableState) obj).getPolicy() != SSort.neverEqualPolicy()) {
            if (((SnapshotMutableState) obj).getPolicy() != SSort.structuralEqualityPolicy()
                    && ((SnapshotMutableState) obj).getPolicy() != SSort.referentialEqualityPolicy()) {
                return false;
            }
            Object value = ((SnapshotMutableState) obj).getValue();
            if (value == null) {
                return true;
            }
            return isSaveableValue(value);
        } else {
            Object value2 = ((SnapshotMutableState) obj).getValue();
            if (value2 == null) {
                return true;
            }
            return isSaveableValue(value2);
        }
    }
}
