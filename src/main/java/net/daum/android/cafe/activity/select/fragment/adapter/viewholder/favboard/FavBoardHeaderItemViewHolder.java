/*
 * Renders a favorite-board row that adds a count label to a folder entry. The count shows the
 * model's total item count. The folder name, group name, circle-cropped icon and click listener
 * come from the FavoriteFolder at this row's position. The listener is set on the whole item view
 * and is a folder-specific listener type, different from the one used by FavBoardItemViewHolder.
 */
package net.daum.android.cafe.activity.select.fragment.adapter.viewholder.favboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.daum.android.cafe.activity.select.Randerable;
import net.daum.android.cafe.activity.select.fragment.adapter.NeighborhoodHolderAccessable;
import core.app.module.base.select.adapter.item.model.listener.favboard.FavBoardFolderClickListener;
import net.daum.android.cafe.external.imageload.ImageLoadOption;
import net.daum.android.cafe.external.imageload.ImageLoader;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.FavoriteFolder;

public class FavBoardHeaderItemViewHolder extends RecyclerView.ViewHolder implements Randerable<Board> {
	public static final int DEFAULT_VALUE = 0;

	/**
	 * Receives the model's getItemCount() value on every render, for example "5" for a model
	 * holding five items.
	 */
	@BindView(R.id.item_select_favorite_board_list_count) public TextView favCount;

	@BindView(R.id.item_favboard_icon) public ImageView iconImage;
    @BindView(R.id.item_favboard_fldname) public TextView fldname;
	@BindView(R.id.item_favboard_grpname) public TextView grpname;

	public FavBoardHeaderItemViewHolder(View rowView) {
		super(rowView);
		// ButterKnife.bind fills the four fields here, so render can only run after construction
		// has finished.
		ButterKnife.bind(this, rowView);
	}

	/**
	 * The raw NeighborhoodHolderAccessable is used, so the data at this position is cast to FavoriteFolder and
	 * any other type fails with ClassCastException.
	 */
	@Override public void render(int position, NeighborhoodHolderAccessable model) {
		// 상단 즐겨찾기 카운트
        favCount.setText(String.valueOf(model.getItemCount()));

		// The model is used as a raw type, so the cast is checked only at run time.
		FavoriteFolder folder = (FavoriteFolder) model.getData(position);

		// 게시판 이름
        fldname.setText(folder.getFldname());
		// 카페 그룹 이름
		grpname.setText(folder.getGrpname());
		// 아이콘 이미지
		ImageLoader.loadImage(iconImage, folder.getIconImage(), new ImageLoadOption().circleCrop());

		// 클릭 이벤트
		itemView.setOnClickListener(new FavBoardFolderClickListener(folder));
	}
}
