package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on a count row: the row becomes the adapter's selection, and the previously selected row
 * and this one are redrawn (moving the check mark).
 */
public final class CountItemClickListener implements View.OnClickListener {
    public final SelectableCountAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public CountItemClickListener(SelectableCountAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int previous = adapter.getSelectedPosition();
        if (previous == position) {
            return;
        }
        adapter.setSelectedPosition(position);
        if (previous >= 0) {
            adapter.notifyItemChanged(previous);
        }
        adapter.notifyItemChanged(position);
    }
}
