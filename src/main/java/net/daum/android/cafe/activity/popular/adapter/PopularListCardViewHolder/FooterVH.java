/*
 * Holds the footer row of the popular card list, and lets the adapter show or hide the spacer view
 * that adds its bottom margin.
 */
package net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import net.daum.android.cafe.R;

public class FooterVH extends RecyclerView.ViewHolder {
    public FooterVH(View v) {
        super(v);
    }

    public void setBottomMargin(boolean show) {
        itemView.findViewById(R.id.item_popular_list_card_footer_layout_bottom_margin).setVisibility(show ? View.VISIBLE : View.GONE);
    }

}
