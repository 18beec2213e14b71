/*
 * Declares per-view polyline show, update, hide, remove and visibility queries; hide, remove and
 * the query take an integer id rather than the polyline.
 */
package com.kakao.vectormap;

interface INativePolylineDelegate {

    int getId();

    void showPolyline(String viewName, MapPolyline polyline) throws RuntimeException;

    void updatePolyline(String viewName, MapPolyline polyline) throws RuntimeException;

    void removePolyline(String viewName, int polylineId) throws RuntimeException;

    boolean isVisible(String viewName, int polylineId);

    void hidePolyline(String viewName, int polylineId) throws RuntimeException;
}
