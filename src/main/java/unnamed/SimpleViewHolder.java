/*
 * Wraps an item view by passing it to the parent constructor and adds no fields or logic.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.o {
    public static final int $stable = 8;

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
