/*
 * Declares the Java side of a JNI bridge: every member is a static native method, so the class
 * keeps no state and the work happens in native code. Most calls name one view by passing an
 * opaque long handle, rootViewBase, with the view's string name; the image-data calls and the POI
 * and layer type lookups take neither. Calls that change the camera share a trailing trio of
 * isAnimated, isFocused and an int animation type.
 */
package com.kakao.vectormap;

import android.graphics.Bitmap;

/**
 * Has only static members, so it needs no instance. Calling a method before the library that
 * implements it is loaded throws UnsatisfiedLinkError, and renaming a method or changing its
 * parameters breaks its link to the native symbol.
 */
class MapEngineController {

	/**
	 * Declared as Object, so callers must cast the result to whatever type native code builds; a
	 * wrong cast fails only at run time with ClassCastException.
	 */
	static native Object getCameraPosition(long rootViewBase, String name);

	static native int getZoomLevel(long rootViewBase, String name);
	static native int getMinZoomLevel(long rootViewBase, String name);
	static native int getMaxZoomLevel(long rootViewBase, String name);

	static native double getRotationAngle(long rootViewBase, String name);
	static native double getTiltAngle(long rootViewBase, String name);
	static native void setEnableCameraAnimation(long rootViewBase, String name, boolean enabled);

	/**
	 * Takes the bounding box as four raw doubles in min latitude, min longitude, max latitude, max
	 * longitude order; swapping two of them still compiles but describes a different box.
	 */
	static native void fitMapPoints(long rootViewBase, String name, double minLat, double minLon, double maxLat, double maxLon, int includePadding, boolean smoothAnimation, boolean useMinZoomLevel, boolean useMaxZoomLevel, int cameraAnimationType);

	static native boolean isFocused(long rootViewBase, String name);
	static native void setTilting(long rootViewBase, String name, double tilt, boolean isAnimated, boolean isFocused, int cameraAnimationType);
	static native void setRotation(long rootViewBase, String name, double rotation, boolean isAnimated, boolean isFocused, int cameraAnimationType);

	/******************************************************************************
	 * Native Methods - Map View Controlling
	 *****************************************************************************/
	static native void moveCurrentLocationMarker(long rootViewBase, String name, double latitude, double longitude, double headingAngle, int rotateMode, boolean lockToCurrentLocation);
	
	static native void setShowCCTVLayer(long rootViewBase, String name, boolean enabled);
	static native void setShowCurrentLocationMarker(long rootViewBase, String name, boolean showMarker, double latitude, double longitude);
	static native void setCurrentLocationMarkerTrackingMode(long rootViewBase, String name, boolean enabled);
	static native void setShowCurrentLocationMarkerWave(long rootViewBase, String name, boolean enabled);
	static native void setCurrentLocationMarkerWaveMaxCount(long rootViewBase, String name, int maxCount);
	static native void setShowCurrentLocationMarkerDirection(long rootViewBase, String name, boolean showDirection);
	static native void setShowScaleBar(long rootViewBase, String name, boolean enable);
	static native void setScaleBarPosition(long rootViewBase, String name, float x, float y);

    static native void setBuildingScale(long rootViewBase, String name, float buildingScale);

	static native boolean getInfoWindowVisible(long rootViewBase, String name, String windowName);
	static native void setInfoWindowVisible(long rootViewBase, String name, String windowName, boolean enabled, boolean isFocused);
	static native void setInfoWindowPosition(long rootViewBase, String name, String windowName, double latitude, double longitude);

	static native void setInfoWindowOffset(long rootViewBase, String name, String windowName, int offsetX, int offsetY);

	static native void createInfoWindow(long rootViewBase, String name, String windowName, String title, double latitude, double longitude, int offsetX, int offsetY, int anchorPoint, boolean isForMap, boolean isVisible);

	static native void removeInfoWindow(long rootViewBase, String name, String windowName);

	static native void setVisible(long rootViewBase, String name, boolean on);

	/**
	 * These pass image data, as a byte array or a Bitmap, keyed by assetId and report the outcome
	 * as a boolean; like the type lookups below, they take no view handle.
	 */
	static native boolean addByteArrayToNativeAsset(String assetId, byte[] bitmapByteArray);
	static native boolean addBitmapToNativeAsset(String assetId, Bitmap bitmapObject);
	
	static native void setLayerOnOff(long rootViewBase, String name, String groupId, boolean forceOn);
	static native void setPOILayerEnable(long rootViewBase, String name, String groupId, boolean on);
	static native void setMapGestureEnable(long rootViewBase, String name, int gestureFlag, boolean on);

	static native void setPanoramaGestureEnable(long rootViewBase, String name, int gestureFlag, boolean on);

	
	static native void zoomIn(long rootViewBase, String name, boolean isAnimated, boolean isFocused, int cameraAnimationType);
	static native void zoomOut(long rootViewBase, String name, boolean isAnimated, boolean isFocused, int cameraAnimationType);
	
	static native void setZoomLevel(long rootViewBase, String name, int zoomLevel, boolean isAnimated, boolean isFocused, int cameraAnimationType);
	/**
	 * Each optional value has a has-flag beside it because a primitive cannot be absent, so a
	 * value must be passed even when its flag is false; here the value comes before its flag, as
	 * in cameraTilt then hasTilt.
	 */
	static native void newCameraPosition(long rootViewBase, String name, double cameraLatitude, double cameraLongitude, int cameraZoomLevel, boolean hasZoomLevel, double cameraTilt, boolean hasTilt, double cameraRotation, boolean hasRotation, boolean isAnimated, boolean isFocused, int cameraAnimationType);
	/**
	 * Takes a coordType int, which a caller can fill from MapCoordType.getValue(), and a
	 * hasZoomLevel flag with no zoom value beside it.
	 */
	static native void newCenterPoint(long rootViewBase, String name, double cameraLatitude, double cameraLongitude, int coordType, boolean hasZoomLevel, boolean isAnimated, boolean isFocused, int cameraAnimationType);
	/**
	 * Unlike newCameraPosition, each flag comes before its value here (hasTilt then cameraTilt),
	 * so callers must follow this declaration's order.
	 */
	static native void newCameraAngle(long rootViewBase, String name, boolean hasTilt, double cameraTilt, boolean hasRotation, double cameraRotation, boolean isAnimated, boolean isFocused, int cameraAnimationType);
	static native boolean canShowMapPointsAtLevel(long rootViewBase, String name, boolean considerWidth, int displayWidth, int displayHeight, double latitude, double longitude, int zoomLevel);
	
	/**
	 * The only setter here that returns a value, a double produced by native code from the display
	 * size and the requested width and height.
	 */
	static native double setVirtualViewport(long rootViewBase, String name, int displayWidth, int displayHeight, int width, int height);

	static native void refresh(long rootViewBase, String name);
	static native void resizeSubView(long rootViewBase, String name, double x, double y, double width, double height);

	static native boolean getVisible(long rootViewBase, String name);
	/**
	 * Returns a typed MapPoint built by native code from integer x and y, unlike
	 * getCameraPosition, whose result is an untyped Object.
	 */
	static native MapPoint getMapPoint(long rootViewBase, String name, int x, int y);
	static native boolean isDataSaveMode(long rootViewBase, String name);
	static native void setDataSaveMode(long rootViewBase, String name, boolean on);
	/**
	 * Native code receives the RoadviewRequest marker array and look-at object themselves, not
	 * copies of their values.
	 */
	static native void requestRoadview(long rootViewBase, String name, String roadviewName, String mapviewName, double latitude, double longitude, int fovIndex, RoadviewRequest.MarkerPosition[] sidoIcons, RoadviewRequest.LookAtPosition sidoLabel, boolean isHud);
	static native void requestStoreviewWithPanoID(long rootViewBase, String name, String panorama_id);
	static native void moveToRoadview(long rootViewBase, String name, String roadviewName, int animationType);
	static native void moveToStoreview(long rootViewBase, String name, int animationType);
	static native void bindToRoadview(long rootViewBase, String name, String targetViewName);

	static native void setSkyViewMode(long rootViewBase, String name, boolean enabled);

	/**
	 * These convert between POI or layer type names and int codes: getPOIType takes a name, and
	 * the two getters take an int and return a String.
	 */
	static native int getPOIType(String poiTypeName);
	static native String getPredefinedPoiTypeString(int poiType);
	static native String getPredefinedLayerTypeString(int layerType);
}
