/*
 * Savable record of a navigation back stack entry that keeps all its state in a NavEntryState
 * delegate. It is built either from a live BackStackEntry, capturing its destination id, or from a
 * Bundle read back from saved state. writeToState produces the bundle to save, and the getters
 * read id, destination, arguments and saved state from the delegate. instantiate turns the record
 * back into a BackStackEntry for a given owner, destination and lifecycle state. Before that, it
 * sets a class loader on the saved arguments.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class NavEntry {
    public final NavEntryState delegate;

    public NavEntry(BackStackEntry backStackEntry) {
        backStackEntry.getClass();
        this.delegate = new NavEntryState(backStackEntry, backStackEntry.getDestination().getId());
    }

    public final Bundle getArgs() {
        return this.delegate.getArgs$navigation_runtime();
    }

    public final int getDestinationId() {
        return this.delegate.getDestinationId$navigation_runtime();
    }

    public final String getId() {
        return this.delegate.getId$navigation_runtime();
    }

    public final Bundle getSavedState() {
        return this.delegate.getSavedState$navigation_runtime();
    }

    public final BackStackEntry instantiate(ViewModelStoreOwnerLike viewModelStoreOwnerLike, Destination destination, Lifecycle.State state, ViewModelStoreProvider viewModelStoreProvider) {
        BackStackEntry backStackEntry;
        viewModelStoreOwnerLike.getClass();
        destination.getClass();
        state.getClass();
        Bundle args2 = getArgs();
        // Entries without arguments pass null straight through to the delegate.
        if (args2 != null) {
            args2 = prepareArgs(args2, viewModelStoreOwnerLike);
        }
        backStackEntry = this.delegate.instantiate(viewModelStoreOwnerLike, destination, args2, state, viewModelStoreProvider);
        return backStackEntry;
    }

    public final Bundle prepareArgs(Bundle bundle, ViewModelStoreOwnerLike viewModelStoreOwnerLike) {
        bundle.getClass();
        viewModelStoreOwnerLike.getClass();
        Context context = viewModelStoreOwnerLike.getContext();
        // The owner's class loader lets parcelable values in the arguments be resolved when read;
        // with no context, null is passed.
        bundle.setClassLoader(context != null ? context.getClassLoader() : null);
        return bundle;
    }

    public final Bundle writeToState() {
        return this.delegate.writeToState$navigation_runtime();
    }

    public NavEntry(Bundle bundle) {
        bundle.getClass();
        // Sets this class's loader on the incoming bundle before NavEntryState reads it, so
        // parcelable contents can be resolved.
        bundle.setClassLoader(NavEntry.class.getClassLoader());
        this.delegate = new NavEntryState(bundle);
    }
}
