/*
 * Keeps an edit screen's empty-state view in step with its list adapter. A full data change shows
 * the empty view when the adapter has no items and hides it otherwise. An item range change
 * notifies the fragment.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kakao.emoticon.activity.fragment.EmoticonEditFragment;

public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final EmoticonEditFragment fragment;

    public EmptyStateObserver(EmoticonEditFragment emoticonEditFragment) {
        this.fragment = emoticonEditFragment;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, and each branch sets visibility only
        // when it differs from the current value.
        if (EmoticonEditFragment.access$getAdapter$p(this.fragment).getItemCount() == 0) {
            View emoticonEditEmpty = EmoticonEditFragment.access$getBinding$p(this.fragment).emoticonEditEmpty;
            if (emoticonEditEmpty.getVisibility() != 0) {
                View emoticonEditEmpty2 = EmoticonEditFragment.access$getBinding$p(this.fragment).emoticonEditEmpty;
                emoticonEditEmpty2.setVisibility(0);
            }
            return;
        }
        View emoticonEditEmpty3 = EmoticonEditFragment.access$getBinding$p(this.fragment).emoticonEditEmpty;
        if (8 != emoticonEditEmpty3.getVisibility()) {
            View emoticonEditEmpty4 = EmoticonEditFragment.access$getBinding$p(this.fragment).emoticonEditEmpty;
            emoticonEditEmpty4.setVisibility(8);
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2) {
        super.onItemRangeChanged(i, i2);
        // Runs after the base handler. Insertions and removals are not overridden here, so they
        // don't refresh the empty view.
        this.fragment.o();
    }
}
