/*
 * Shows one share target as a list row. bind copies an item's icon, icon background and name into
 * two child views. getBuilder supplies a factory that makes rows through
 * ShareDialogListItemView_.build, which inflates the layout and fills the name and image fields
 * that bind reads.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.tabbar.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.daum.android.cafe.model.ShareAppInfo;
import net.daum.android.cafe.view.base.ArrayAdapter;
import net.daum.android.cafe.view.base.ItemViewBinder;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class ShareDialogListItemView extends LinearLayout implements ItemViewBinder<ShareAppInfo>{

	/**
	 * Set only after the row's layout is inflated, and bind uses both without null checks, so rows
	 * must come from the builder.
	 */
	TextView name;
	ImageView image;

	@SuppressWarnings("unused")
	private String TAG = ShareDialogListItemView.class.getSimpleName();
	
	public ShareDialogListItemView(Context context) {
		super(context);
	}

	@Override
	public void bind(ArrayAdapter<ShareAppInfo> adapter, ShareAppInfo item, int position) {
		image.setImageResource(item.getIconRes());
		image.setBackgroundResource(item.getBgRes());
		name.setText(item.getName());
	}
	
	public static ItemViewBuilder<ShareDialogListItemView> getBuilder(){
		return new ItemViewBuilder<ShareDialogListItemView>() {

			@Override
			public ShareDialogListItemView build(Context context) {
				return ShareDialogListItemView_.build(context);
			}
		};
	}
}
