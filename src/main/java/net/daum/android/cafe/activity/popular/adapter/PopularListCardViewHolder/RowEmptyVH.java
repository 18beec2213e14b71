/*
 * Placeholder holder whose view is set to GONE when it is built, so it takes no space. Its update
 * ignores both the content and the listener.
 */
package net.daum.android.cafe.activity.popular.adapter.PopularListCardViewHolder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import net.daum.android.cafe.activity.popular.model.PopularContent;

/**
 * 빈껍데기, 화면에 보이지 않음
 */
public class RowEmptyVH extends RecyclerView.ViewHolder implements SingleContent {
    public RowEmptyVH(View itemView) {
        super(itemView);
        itemView.setVisibility(View.GONE);
    }

    @Override
    public void update(PopularContent content, View.OnClickListener clickListener) {

    }

}
