/*
 * Callbacks for engine resize, initialization with its handle, and stop.
 */
package com.kakao.vectormap;

interface AppEngineListener {
	void onEngineScreenResized(float mapWidth, float mapHeight, int width, int height, double zoomLevel);
	void onEngineInitialized(long aeHandle);
	void onEngineStopped();
}
