/*
 * Builds a list row that shows a cafe's escaped group name. build() creates the view in code and
 * forces the one-time layout inflation, and bind() later writes the name into the inflated text
 * field. getBuilder() wraps build() so an adapter can create rows without knowing the concrete
 * class.
 */
package net.daum.android.cafe.activity.setting.keyword.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class CafeItemView extends RelativeLayout implements ItemViewBinder<Cafe> {

	private Context context;
	private boolean mAlreadyInflated = false;

	public CafeItemView(Context context) {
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

	public void bind(ArrayAdapter<Cafe> adapter, final Cafe item, int position) {

		TextView text = (TextView) findViewById(android.R.id.text1);
		
		text.setText(item.getEscapedGrpname());
	}

	public static CafeItemView build(Context context) {
		CafeItemView itemView = new CafeItemView(context);
		itemView.onFinishInflate();
		return itemView;
	}

	public static ItemViewBuilder<CafeItemView> getBuilder() {
		return new ItemViewBuilder<CafeItemView>() {

			@Override
			public CafeItemView build(Context context) {
				return CafeItemView.build(context);
			}
		};
	}
}
