/*
 * Holder that only wraps the given item view; its VIEW_TYPE constant is 0.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public RecyclerViewHolder(View view) {
        super(view);
    }
}
