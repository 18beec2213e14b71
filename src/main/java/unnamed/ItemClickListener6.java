/*
 * Forwards a click on a history row to the holder's listener, passing the row's binding adapter
 * position as read at click time.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener6 implements View.OnClickListener {
    public final HistoryItemViewHolder holder;

    public ItemClickListener6(HistoryItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        HistoryItemViewHolder holder = this.holder;

        ItemClickCallback historyItemListener = holder.listener;
        // Read when the click happens, not when the row is bound, so it reflects any moves since
        // binding. It can be RecyclerView.NO_POSITION (-1).
        int adapterPosition = holder.getBindingAdapterPosition();

        // Throws ClassCastException if the listener is not a HistoryItemListener.
        HistoryItemListener historyItemListener1 = (HistoryItemListener) historyItemListener;
        historyItemListener1.onClickItem(adapterPosition);
    }
}
