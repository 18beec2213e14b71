/*
 * Forwards both calls to ImageLoadController's static setup and teardown and holds no state.
 */
package net.daum.android.cafe.image;

import android.content.Context;

public class ImageLoaderFacadeImpl implements ImageLoaderFacade {

	@Override
	public void initialize(Context context) {
		ImageLoadController.initialize(context);
	}

	@Override
	public void uninitialize() {
		ImageLoadController.uninitialize();
	}

}
