/*
 * Single-item adapter that shows one separator row or nothing. separatorVisible drives the item
 * count of 1 or 0. setSeparator changes the flag and sends the matching insert or remove
 * notification, so the list's view of the data stays in step with getItemCount. The row is a plain
 * SeparatorView, so binding has nothing to fill in.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.cafe.widget.recycler.SingleItemRecyclerAdapter;

public final class SeparatorAdapter extends SingleItemRecyclerAdapter<RecyclerView.ViewHolder> {
    public static final int $stable = 8;
    public boolean separatorVisible = true;

    public static final class SeparatorViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;

        public SeparatorViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemCount() {
        // The count is 1 while visible and 0 while hidden, so position 0 is the only position ever
        // bound.
        return this.separatorVisible ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only a null check: the separator view has no data to bind.
        holder.getClass();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        return new SeparatorViewHolder(new SeparatorView(parent.getContext()));
    }

    public final void setSeparator(boolean visible) {
        // Repeated calls with the same value send no notification, so the adapter never reports
        // inserting a row that already exists or removing one that is gone.
        if (this.separatorVisible != visible) {
            this.separatorVisible = visible;
            if (visible) {
                // The flag is updated before notifying, so getItemCount already returns the new
                // count when the list asks.
                notifySingleItemInserted();
            } else {
                notifySingleItemRemoved();
            }
        }
    }
}
