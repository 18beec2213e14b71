/*
 * Passes keys, app version, cache path, texture limits, dpi, zoom range and locale to native code
 * for the given engine handle.
 */
package com.kakao.vectormap;

final class ConfigCreator {
	static native void createConfig(long aeHandle, String appKey, String clientKey, String appVersion, String cacheDirPath, 
			int maxTextureWidthSize, int maxTextureHeightSize, int dpi, int engineType, int voxelLevel, double minZoomLevel, double maxZoomLevel, String locale);
}
