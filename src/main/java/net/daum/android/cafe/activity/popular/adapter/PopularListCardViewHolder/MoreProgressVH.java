/*
 * Holds the view for the loading-more placeholder row. It binds no data.
 */
package net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class MoreProgressVH extends RecyclerView.ViewHolder {
    public MoreProgressVH(View v) {
        super(v);
    }
}
