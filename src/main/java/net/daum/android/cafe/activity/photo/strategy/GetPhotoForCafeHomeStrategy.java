/*
 * Cafe home variant of the croppable flow: start opens the camera or gallery by mode, does nothing
 * for other modes, and every crop uses the fixed ratio from getRatio.
 */
package net.daum.android.cafe.activity.photo.strategy;

import android.app.Activity;

import net.daum.android.cafe.activity.photo.GetPhotoMode;

public class GetPhotoForCafeHomeStrategy extends GetCroppablePhotoStrategy implements GetPhotoStrategy {
	private GetPhotoMode mode;
	
	public GetPhotoForCafeHomeStrategy(Activity activity, String grpcode, Callback callback, GetPhotoMode mode) {
		super(activity, grpcode, callback);
		this.mode = mode;
	}

	@Override
	public void start() {
		switch (mode) {
			case CAFE_HOME_CAMERA:
				captureImage();
				break;
			case CAFE_HOME_PICK:
				pickImage();
				break;
		}
	}

	@Override
	public float getRatio() {
		return 0.57471263F;
	}
}
