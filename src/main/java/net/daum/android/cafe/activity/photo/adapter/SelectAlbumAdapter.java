/*
 * Adapter for the device album list, with SelectAlbumItemView rows. All item handling comes from
 * BaseArrayAdapter.
 */
package net.daum.android.cafe.activity.photo.adapter;

import android.app.Activity;
import android.content.Context;

import net.daum.android.cafe.activity.photo.view.SelectAlbumItemView;
import net.daum.android.cafe.model.DeviceAlbum;
import net.daum.android.cafe.view.base.BaseArrayAdapter;

public class SelectAlbumAdapter extends BaseArrayAdapter<DeviceAlbum, SelectAlbumItemView> {
	private Context context;
	
	protected SelectAlbumAdapter(Context context) {
		this.context = context;
		init();
	}

	private void init() {
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
		}
		doAfterInject();
	}

	public void afterSetContentView() {
		if (!(context instanceof Activity)) {
			return;
		}
	}

	void doAfterInject() {}

	@Override
	public void clear() {
		super.clear();
	}

	/**
	 * Factory used from outside the package, since the constructor is protected.
	 */
	public static SelectAlbumAdapter getInstance(Context context) {
		return new SelectAlbumAdapter(context);
	}
}
