/*
 * Renders the title row of the favorite-cafe section. It shows the model's header count as text
 * and shows the wrapper only when the list is unfiltered, has items and has at least one header
 * entry. The count text is set only when that count is positive; at zero the visibility check
 * hides the wrapper instead.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.cafe;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.daum.android.cafe.activity.select.Randerable;
import net.daum.android.cafe.activity.select.fragment.adapter.NeighborhoodHolderAccessable;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Cafe;

/**
 * 즐겨찾기 카페의 타이틀부분에 대한 ViewHolder
 */
public class CafeHeaderItemViewHolder extends RecyclerView.ViewHolder implements Randerable<Cafe> {

    // 즐겨찾기 카페 아이템이 공백일경우 border를 비활성화 시키기 위함
    @BindView(R.id.ll_wrapper) public LinearLayout cafe_list_wrapper;
    @BindView(R.id.tv_count) public TextView favoriteCafesCount;

    public CafeHeaderItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(int viewPosition, NeighborhoodHolderAccessable<Cafe> model) {
        // A zero count skips setText, leaving whatever text the row already had, but the check
        // below then hides the wrapper.
        if (model.getHeaderCount() > 0) {
            favoriteCafesCount.setText(String.valueOf(model.getHeaderCount()));
        }
        // Example: header count 3, item count 10, not filtered gives VISIBLE; header count 0 or
        // filtering gives GONE whatever the item count.
        if (model.isFiltered() || model.getItemCount() == 0 || model.getHeaderCount() == 0) {
            cafe_list_wrapper.setVisibility(View.GONE);
        } else {
            cafe_list_wrapper.setVisibility(View.VISIBLE);
        }

    }
}
