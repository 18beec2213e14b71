/*
 * Declares callbacks that are each keyed by view name: clicks, camera move start and end, focus
 * changes with map coordinates, and GUI events. It also covers roadview and storeview results,
 * failures and empty results, POI and map-object clicks, and the ids of built lines.
 */
package com.kakao.vectormap;

import java.util.ArrayList;

interface INativeConnector {

    void initialize();

    void onRenderViewClicked(String viewName, int x, int y, int status);

    void onCameraMoveStart(String viewName, int status);

    void onCameraMoveEnd(String viewName, int status);

    void onFocusChanged(String viewName, boolean isFocus, double mapX, double mapY);

    void onGuiEvent(String viewName, String guiId, String guiType, int status);

    /**
     * viewMode and autoScroll arrive as ints here; the result callback in IRoadviewEventDelegate
     * has neither, and takes a MapPoint in place of a view name.
     */
    void onRoadviewRequestResultReceived(String viewName, String panoId, ArrayList<String> bizIdList, ArrayList<String> bizTypeList, int viewMode, int autoScroll);
    void onRoadviewRequestFailed(String viewName);
    void onRoadviewNoResultReceived(String viewName);

    void onStoreviewRequestResultReceived(String viewName, String reqId, String panoId, String bizId, String bizType, ArrayList<String> photoList, int viewMode, int autoScroll);
    void onStoreviewRequestFailed(String viewName);
    void onStoreviewNoResultReceived(String viewName);

    void onPOIClicked(String viewName, String guiId, int poiIndex, String poiId, double mapX, double mapY, int poiStatus);
    void onMapObjectClicked(String viewName, String type, String id, int index, double mapX, double mapY);
    void onLineBuilt(String viewName, int[] lineIds);

}
