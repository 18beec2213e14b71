/*
 * Contract for starting and stopping the app's image loader.
 */
package net.daum.android.cafe.image;

import android.content.Context;

public interface ImageLoaderFacade {

	public void initialize(Context context);

	public void uninitialize();
	
}
