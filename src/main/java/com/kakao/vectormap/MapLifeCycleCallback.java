package com.kakao.vectormap;

/**
 * All three callbacks are posted to the main looper by MapManager, so they run on the UI thread.
 */
public interface MapLifeCycleCallback {
	/**
	 * Callback function called on vector map is loaded successfully.
	 */
	void onMapInitialized();

	/**
	 * Callback function called when the map fails, with the error message.
	 */
	void onMapFailed(String message);

	/**
	 * Callback function called on destroy map.
	 */
	void onMapDestroyed();
}
