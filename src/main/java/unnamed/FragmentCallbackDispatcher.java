/*
 * Fans fragment lifecycle events out to registered callbacks. Each pre-event dispatch asks every
 * callback in registration order for a PostListener and returns the collected list, which the
 * caller later hands to dispatchPostEvents to run each listener's onPost.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentCallbackDispatcher {
    /**
     * Iteration walks a snapshot, so registering or unregistering during a dispatch throws no
     * ConcurrentModificationException and only affects later dispatches.
     */
    public CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();

    /**
     * Yields one listener per registered callback, in registration order; with no callbacks the
     * list is empty, and a callback registered twice contributes twice.
     */
    public List<PostListener> dispatchMaxLifecyclePreUpdated(Fragment fragment, Lifecycle.State newState) {
        ArrayList listeners = new ArrayList();
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            listeners.add(((FragmentPageAdapter.FragmentCallback) it.next()).onFragmentMaxLifecyclePreUpdated(fragment, newState));
        }
        return listeners;
    }

    /**
     * Every element must be a NoOpPostCallback, since each one is cast to it before onPost; an
     * empty list does nothing.
     */
    public void dispatchPostEvents(List<PostListener> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((NoOpPostCallback) ((PostListener) it.next())).onPost();
        }
    }

    public List<PostListener> dispatchPreAdded(Fragment fragment) {
        ArrayList listeners = new ArrayList();
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            listeners.add(((FragmentPageAdapter.FragmentCallback) it.next()).onFragmentPreAdded(fragment));
        }
        return listeners;
    }

    public List<PostListener> dispatchPreRemoved(Fragment fragment) {
        ArrayList listeners = new ArrayList();
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            listeners.add(((FragmentPageAdapter.FragmentCallback) it.next()).onFragmentPreRemoved(fragment));
        }
        return listeners;
    }

    public List<PostListener> dispatchPreSavedInstanceState(Fragment fragment) {
        ArrayList listeners = new ArrayList();
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            listeners.add(((FragmentPageAdapter.FragmentCallback) it.next()).onFragmentPreSavedInstanceState(fragment));
        }
        return listeners;
    }

    public void registerCallback(FragmentPageAdapter.FragmentCallback callback) {
        this.callbacks.add(callback);
    }

    /**
     * Removes only the first equal entry, so a callback added twice still receives events once
     * more.
     */
    public void unregisterCallback(FragmentPageAdapter.FragmentCallback callback) {
        this.callbacks.remove(callback);
    }
}
