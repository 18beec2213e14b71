/*
 * A photo grid cell for multiple selection that shows each selected photo's selection number as a
 * badge and hides the badge otherwise.
 */
package net.daum.android.cafe.activity.photo.view;

import android.content.Context;

import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.model.DevicePhoto;
import net.daum.android.cafe.view.base.ItemViewBuilder;

public class MultiPhotoItemView extends SelectPhotoItemView {

	public MultiPhotoItemView(Context context) {
		super(context);
	}

	@Override
	public void setBadge(DevicePhoto devicePhoto) {
		if (devicePhoto.isSelected()) {
			badge.setVisibility(VISIBLE);
			FontUtil.gothamM(badge);
			// The badge text is the photo's index converted to a string.
			badge.setText(String.valueOf(devicePhoto.getIndex()));
		} else {
			badge.setVisibility(GONE);
		}
	}

	public static ItemViewBuilder<SelectPhotoItemView> getBuilder() {
		return new ItemViewBuilder<SelectPhotoItemView>() {
			@Override
			public MultiPhotoItemView build(Context context) {
				MultiPhotoItemView result = new MultiPhotoItemView(context);
				// Calls onFinishInflate itself, because a view built in code does not get it from
				// an inflater.
				result.onFinishInflate();
				return result;
			}
		};
	}
}
