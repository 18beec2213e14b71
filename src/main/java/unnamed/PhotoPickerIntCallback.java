/*
 * A two-int callback into PhotoPickerActivity. It unboxes both arguments and, by the which code,
 * calls handleIntPair for 0 or handleOtherIntPair for any other code, returning that call's
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import com.kakao.kphotopicker.PhotoPickerActivity;

public final class PhotoPickerIntCallback implements Function2 {
	public final int which;
	public final PhotoPickerActivity activity;

	public PhotoPickerIntCallback(PhotoPickerActivity photoPickerActivity, int which) {
		this.which = which;
		this.activity = photoPickerActivity;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int which = this.which;
		PhotoPickerActivity photoPickerActivity = this.activity;
		// Both arguments must be Integers; null or another type throws before the code is checked.
		int first = ((Integer) obj).intValue();
		int second = ((Integer) obj2).intValue();
		switch (which) {
			case 0:
				return PhotoPickerActivity.handleIntPair(photoPickerActivity, first, second);
			default:
				return PhotoPickerActivity.handleOtherIntPair(photoPickerActivity, first, second);
		}
	}
}
