package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.cafe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.daum.android.cafe.activity.select.Randerable;
import net.daum.android.cafe.activity.select.fragment.adapter.NeighborhoodHolderAccessable;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Cafe;

/**
 * 전체 카페, 즐겨찾기 카페 타이틀에 대한 ViewHolder
 */
public class CafeHeaderEndItemViewHolder extends RecyclerView.ViewHolder implements Randerable<Cafe> {

    // 전체 카페 아이템이 공백일경우 border를 비활성화 시키기 위함
    @BindView(R.id.rl_wrapper) public View favCafesItemsNestedLayout;
    @BindView(R.id.tv_count) public TextView myCafesCount;
    @BindView(R.id.v_top_margin) public View topLine;

    public CafeHeaderEndItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(int viewPosition, NeighborhoodHolderAccessable model) {
        // The count label is only written when the collection has items; with zero items it keeps
        // whatever text this holder showed last, but the wrapper is hidden below.
        if (model.getItemCount() > 0) {
            // 즐겨찾기 카페가 있으면 타이틀 아이템이 2개, 없으면 1개
            int headerItemIndex = model.getHeaderCount() > 0 ? 2 : 1;

            // 즐겨찾기 카페 수와 타이틀 아이템 수를 빼서 가입한 카페 수를 구함
            myCafesCount.setText(String.valueOf(
                    model.getItemCount() - model.getHeaderCount() - headerItemIndex));
        }

        // The first row in the list has no separator line above it.
        topLine.setVisibility(viewPosition == 0 ? View.GONE : View.VISIBLE);
        // Hidden while a filter is applied or when there is nothing to count.
        if (model.isFiltered() || model.getItemCount() == 0) {
            favCafesItemsNestedLayout.setVisibility(View.GONE);
        } else {
            favCafesItemsNestedLayout.setVisibility(View.VISIBLE);
        }
    }
}
