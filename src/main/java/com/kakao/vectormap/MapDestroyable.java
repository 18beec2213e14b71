package com.kakao.vectormap;

/**
 * Map component that is notified when the map is destroyed.
 */
interface MapDestroyable {

	/**
	 * Call when the MapEngine is destroyed.
	 */
	void onMapDestroy();

}
