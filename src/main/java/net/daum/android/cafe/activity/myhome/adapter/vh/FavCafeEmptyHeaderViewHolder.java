/*
 * Holder for the empty favorite-cafe header; it only wraps the given view and binds no data.
 */
package net.daum.android.cafe.activity.myhome.adapter.vh;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class FavCafeEmptyHeaderViewHolder extends RecyclerView.ViewHolder {
    public FavCafeEmptyHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
