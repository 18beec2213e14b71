/*
 * Renders one cafe row. It takes the Cafe at the row position from the shared model, shows its
 * group name and a circle-cropped icon, and sets a click listener built from that cafe on the
 * inner wrapper view. Spacer views above and below the row follow the model's answers about
 * whether the neighbouring rows are of the same type.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.cafe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.daum.android.cafe.activity.select.Randerable;
import net.daum.android.cafe.activity.select.fragment.adapter.NeighborhoodHolderAccessable;
import core.app.module.base.select.adapter.item.model.listener.cafe.CafeClickListener;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Cafe;

public class CafeItemViewHolder extends RecyclerView.ViewHolder implements Randerable<Cafe> {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.iv_icon) public ImageView iconImage;
    @BindView(R.id.tv_grpname) public TextView grpname;

    @BindView(R.id.v_margin_first) public View marginFirst;
    @BindView(R.id.v_margin_last) public View marginLast;

    @BindView(R.id.ll_wrapper) public View touchArea;

    public CafeItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void render(int viewPosition, NeighborhoodHolderAccessable<Cafe> model) {
        // Every field is set again on each render, so a recycled holder shows nothing left over
        // from the row it showed before.
        Cafe cafe = model.getData(viewPosition);
        // 필터링상태일 때 아이템 패딩
        marginFirst.setVisibility(model.isPrevItemSameType(viewPosition) ? View.GONE : View.VISIBLE);
        // Example: if the model reports the previous row as the same type and the next as
        // different, marginFirst is GONE and marginLast is VISIBLE; with both neighbours
        // different, both spacers show.
        marginLast.setVisibility(model.isNextItemSameType(viewPosition) ? View.GONE : View.VISIBLE);

        // 카페 그룹 이름
        grpname.setText(cafe.getEscapedGrpname().toString());
        // 아이콘 이미지
        ImageLoader.loadImage(iconImage, cafe.getIconImage(), new ImageLoadOption().circleCrop());

        // 클릭 이벤트
        touchArea.setOnClickListener(new CafeClickListener(cafe));

    }
}
