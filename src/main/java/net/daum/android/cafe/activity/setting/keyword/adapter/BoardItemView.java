/*
 * Builds a list row that shows a board's name. build() creates the view in code and forces the
 * one-time layout inflation, and bind() later writes the board name into the inflated text field.
 * getBuilder() wraps build() so an adapter can create rows without knowing the concrete class.
 */
package net.daum.android.cafe.activity.setting.keyword.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class BoardItemView extends RelativeLayout implements ItemViewBinder<Board> {

	private Context context;
	private boolean mAlreadyInflated = false;

	public BoardItemView(Context context) {
		super(context);
		init();
	}

	private void init() {
		context = getContext();
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
		}
	}

	/**
	 * The layout is inflated only on the first call, because build() invokes this by hand and a
	 * repeat would add a second copy of the row layout to this view.
	 */
	@Override
	public void onFinishInflate() {
		if (!mAlreadyInflated) {
			mAlreadyInflated = true;
			inflate(getContext(), R.layout.item_cafe_flatdialog_list, this);
		}
		super.onFinishInflate();
	}

	public void bind(ArrayAdapter<Board> adapter, Board item, int position) {

		TextView text = (TextView) findViewById(android.R.id.text1);
		text.setText(item.getName());
	}

	public static BoardItemView build(Context context) {
		BoardItemView itemView = new BoardItemView(context);
		itemView.onFinishInflate();
		return itemView;
	}

	public static ItemViewBuilder<BoardItemView> getBuilder() {
		return new ItemViewBuilder<BoardItemView>() {

			@Override
			public BoardItemView build(Context context) {
				return BoardItemView.build(context);
			}
		};
	}
}
