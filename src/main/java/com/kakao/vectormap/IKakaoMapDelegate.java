/*
 * Declares map-control operations: adding polylines, info windows and POIs, moving or animating
 * the camera, reading camera, zoom, rotation and tilt state, toggling layers and display modes,
 * and registering listeners for map, POI, camera, polyline and current-location marker events. It
 * extends IViewportDelegate. Declaring RuntimeException, which is unchecked, does not force
 * callers to catch anything.
 */
package com.kakao.vectormap;

import android.graphics.Rect;

import java.util.List;

interface IKakaoMapDelegate extends IViewportDelegate {
    MapPolyline addPolyline(int id, List<MapPolylineSegment> lines) throws RuntimeException;

    /**
     * Beside the CameraObject, animateCamera takes a navigation-mode flag, an upright preference
     * and a final degree; moveCamera takes only the CameraObject.
     */
    void animateCamera(CameraObject cameraObject, boolean withNaviMode, boolean preferUpright, int finalDegree) throws RuntimeException;

    /**
     * 지정한 지점들을 지정한 줌 레벨로 화면 영역 안에 표시할 수 있는지 여부를 반환합니다.
     *
     * @param viewport 화면 영역.
     * @param gpsArray (#MapPoint)의 배열.
     * @param zoomLevel 줌 레벨.
     * @return 표시할 수 있는지 여부.
     */
    boolean canShowMapPoints(Rect viewport, MapPoint[] gpsArray, int zoomLevel) throws RuntimeException;

    /**
     * Unlike the other scale bar and layer toggles, this declares no exception.
     */
    void setShowScaleBar(boolean scalebarVisible);

    /**
     * 표시할 스케일바의 위치를 지정합니다.
     * @param xRatio 가로 위치 비율.
     * @param yRatio 세로 위치 비율.
     */
    void setScaleBarPosition(float xRatio, float yRatio) throws RuntimeException;
    /**
     * 교통정보 레이어를 온/오프 합니다. on(true), off(false).
     * @param on 온/오프 설정
     */
    void setTrafficInfoOnOff(boolean on) throws RuntimeException;

    void setRoadviewLineOnOff(boolean on) throws RuntimeException;

    void setCadastralMapOnOff(boolean on) throws RuntimeException;

    void setSkyViewMode(boolean on) throws RuntimeException;

    /**
     * Data-save mode has both a setter and an isDataSaveMode reader, as font scale has
     * setFontScale and getFontScale.
     */
    void setDataSaveMode(boolean on) throws RuntimeException;

    boolean isDataSaveMode() throws RuntimeException;

    void setBicycleMapOnOff(boolean on) throws RuntimeException;

    void setFontScale(float scale) throws RuntimeException;

    float getFontScale() throws RuntimeException;

    void setTopographicalMapOnOff(boolean on) throws RuntimeException;

    void setEnableCameraAnimation(boolean enabled) throws RuntimeException;

    /**
     * Padding is given in pixels per edge, in left, top, right, bottom order.
     */
    void setPadding(int leftPx, int topPx, int rightPx, int bottomPx) throws RuntimeException;

    /**
     * Each listener setter takes one listener of the matching KakaoMap listener type and declares
     * no exception.
     */
    void setOnCurrentLocationMarkerClickListener(KakaoMap.OnCurrentLocationMarkerClickListener listener);

    void setOnCurrentLocationMarkerLongClickListener(KakaoMap.OnCurrentLocationMarkerLongClickListener listener);

    void setOnCurrentLocationMarkerDoubleClickListener(KakaoMap.OnCurrentLocationMarkerDoubleClickListener listener);

    void setOnCameraMoveListener(KakaoMap.OnCameraMoveListener listener);

    void setOnMapClickListener(KakaoMap.OnMapClickListener listener);

    void setOnMapLongClickListener(KakaoMap.OnMapLongClickListener listener);

    void setOnMapDoubleClickListener(KakaoMap.OnMapDoubleClickListener listener);

    void setOnPOIClickListener(KakaoMap.OnPOIClickListener listener);

    void setOnPOILongClickListener(KakaoMap.OnPOILongClickListener listener);

    void setOnPOIDoubleClickListener(KakaoMap.OnPOIDoubleClickListener listener);

    void setOnPolylineShowListener(KakaoMap.OnPolylineUpdateListener listener);

    InfoWindow addInfoWindow(InfoWindow.Options options) throws RuntimeException;

    boolean isTouchPressed() throws RuntimeException;

    @Override
    void setGestureEnable(GestureType gestureType, boolean enabled);

    CurrentLocationMarker getCurrentLocation() throws RuntimeException;

    void moveCamera(CameraObject cameraObject) throws RuntimeException;

    void setBuildingScale(float scale) throws RuntimeException;

    /**
     * The zoom bounds are ints, as are the levels used by getZoomLevel and canShowMapPoints.
     */
    int getMaxZoomLevel() throws RuntimeException;

    int getMinZoomLevel() throws RuntimeException;

    /**
     * POI visibility is switched per item type string here and per layer string in
     * setPOILayerEnable.
     */
    void setPOIItemTypeVisible(String type, boolean isVisible) throws RuntimeException;

    CameraPosition getCameraPosition() throws RuntimeException;

    int getZoomLevel() throws RuntimeException;

    double getRotationAngle() throws RuntimeException;

    double getTiltAngle() throws RuntimeException;

    void setPOILayerEnable(String layer, boolean enable) throws RuntimeException;

    void setShowCCTVLayer(boolean showable) throws RuntimeException;

    MapPoint getMapPoint(int x, int y) throws RuntimeException;

    MapPOI addMapPOI(MapPOIOptions options) throws RuntimeException;
}
