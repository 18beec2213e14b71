/*
 * Callbacks for map events: clicks, long clicks and double clicks on map objects, POIs and the
 * current-location marker, map view move start and end with a MoveBy value, and line builds
 * reported as an int id array.
 */
package com.kakao.vectormap;

interface IKakaoMapEventDelegate {
    void onMapObjectClicked(String objectType, String poiId, MapPoint gpsPara);

    void onLineBuilt(int[] listId);

    void onMapViewMoveEnded(MoveBy eventMoveMode);

    void onMapObjectLongClicked(String objectType, String poiId, MapPoint gpsPara);

    void onMapObjectDoubleClicked(String objectType, String poiId, MapPoint gpsPara);

    void onMapViewMoveStarted(MoveBy eventMoveMode);

    void onMapCurrentLocationMarkerClicked();

    void onMapCurrentLocationMarkerDoubleClicked();

    void onMapCurrentLocationMarkerLongClicked();

    /**
     * POI callbacks carry an int id and a delivery id, while map-object callbacks identify the
     * object by a String id.
     */
    void onMapPOIClicked(int poiId, String deliveryId, String locationId, MapPoint gpsPoint);

    void onMapPOILongClicked(int poiId, String deliveryId, String placeTag, MapPoint gpsPoint);

    void onMapPOIDoubleClicked(int poiId, String deliveryId, String locationId, MapPoint gpsPoint);
}
