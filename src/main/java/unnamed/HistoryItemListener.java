/*
 * Item listener for the history screen. A tap passes the item index to the fragment's view model.
 * A long press shows a confirmation with the item-remove message and a delete button, carrying a
 * HistoryRemoveAction built for that index.
 */
package unnamed;

import net.daum.android.cafe.R;

public final class HistoryItemListener implements ItemClickListener {
    public final HistoryFragment fragment;

    public HistoryItemListener(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override
    public final void onClickItem(int i) {
        HistoryFragment._access$getViewModel(this.fragment).onClickItem(i);
    }

    @Override
    public final void onLongClick(int i) {
        HistoryFragment._access$showConfirm(this.fragment, R.string.HistoryFragment_item_remove, R.string.delete, new HistoryRemoveAction(this.fragment, i, 0));
    }
}
