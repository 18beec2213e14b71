/*
 * Declares per-view POI operations: layer visibility, font scale, showing, updating and removing a
 * MapPOI with optional animation, and an id getter.
 */
package com.kakao.vectormap;

interface INativePoiController {

    void setPoiTypeVisible(String viewName, String layerId, boolean visible);

    float getFontScale(String viewName);

    void setFontScale(String viewName, float scale);

    String getPoiId();

    void removePoi(String viewName, MapPOI mapPOI);

    void showPoi(String viewName, MapPOI mapPOI, boolean animation);

    void updatePoi(String viewName, MapPOI mapPOI, boolean animation);
}
