/*
 * Keeps the fragments of a ViewPager2 page adapter in step with the current page. The current
 * item's fragment is capped at RESUMED with its menu shown, and every other added fragment is
 * capped at STARTED with its menu hidden. All caps are committed in one synchronous transaction,
 * and then the dispatcher's post events are sent. viewPager must be assigned before
 * updateFragmentMaxLifecycle is called.
 */
package unnamed;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentVisibilityUpdater {
    public final FragmentPageAdapter adapter;
    /**
     * Item id of the last fragment made primary. -1 means none has been made primary yet.
     */
    public long primaryItemId;
    public RecyclerChangeListener recyclerListener;
    public LayoutChangeListener layoutListener;
    public PageChangeCallback pageCallback;
    public ViewPager2 viewPager;

    public FragmentVisibilityUpdater(FragmentPageAdapter adapter) {
        this.adapter = adapter;
        this.primaryItemId = -1L;
    }

    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        // A parent that is not a ViewPager2 is passed to Diagnostics.throwIllegalState with this
        // message prefix. null is returned only if that call returns.
        Diagnostics.throwIllegalState(parent, "Expected ViewPager2 instance. Got: ");
        return null;
    }

    /**
     * Passing true repeats the update even when the current item is still the recorded primary.
     */
    public final void updateFragmentMaxLifecycle(boolean z) {
        MaxLifecycleDispatcher dispatcher = this.adapter.lifecycleDispatcher;
        FragmentSparseArray fragments = this.adapter.fragments;
        FragmentManager fragmentManager = this.adapter.fragmentManager;
        // Skips while the manager's state is saved, while the pager is scrolling (state not 0), or
        // when there are no fragments or no items.
        if (fragmentManager.isStateSaved() || this.viewPager.getScrollState() != 0 || fragments.isEmpty() || this.adapter.getItemCount() == 0) {
            return;
        }
        int currentItem = this.viewPager.getCurrentItem();
        if (currentItem >= this.adapter.getItemCount()) {
            return;
        }
        long itemId = this.adapter.getItemId(currentItem);
        if (itemId == this.primaryItemId && !z) {
            return;
        }
        Fragment primary = (Fragment) fragments.get(itemId);
        if (primary == null || !primary.isAdded()) {
            return;
        }
        // Recorded before the loop so the loop compares against the new primary.
        this.primaryItemId = itemId;
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        ArrayList arrayList = new ArrayList();
        Fragment fragment = null;
        for (int i = 0; i < fragments.size(); i++) {
            long keyAt = fragments.keyAt(i);
            Fragment valueAt = (Fragment) fragments.valueAt(i);
            if (valueAt.isAdded()) {
                if (keyAt != this.primaryItemId) {
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    beginTransaction.setMaxLifecycle(valueAt, state);
                    arrayList.add(dispatcher.dispatchMaxLifecyclePreUpdated(valueAt, state));
                } else {
                    fragment = valueAt;
                }
                valueAt.setMenuVisibility(keyAt == this.primaryItemId);
            }
        }
        if (fragment != null) {
            Lifecycle.State state2 = Lifecycle.State.RESUMED;
            beginTransaction.setMaxLifecycle(fragment, state2);
            arrayList.add(dispatcher.dispatchMaxLifecyclePreUpdated(fragment, state2));
        }
        if (beginTransaction.isEmpty()) {
            return;
        }
        beginTransaction.commitNow();
        // Post events go out in the reverse of the pre-update order, so the primary fragment's
        // events, collected last, are dispatched first.
        Collections.reverse(arrayList);
        for (Object events : arrayList) {
            dispatcher.dispatchPostEvents((List) events);
        }
    }
}
