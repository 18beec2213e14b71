/*
 * Extends the viewport contract with roadview requests, a request listener, linking to a map view
 * by name, and moving to roadview.
 */
package com.kakao.vectormap;

interface IRoadviewDelegate extends IViewportDelegate {
    void setLinkedMapView(String viewName) throws RuntimeException;

    void setOnRoadviewRequestListener(Roadview.OnRoadviewRequestListener listener);

    void requestRoadview(RoadviewRequest roadviewRequest) throws RuntimeException;

    void moveToRoadview(int stackPositionInThePresetBottomMargin) throws RuntimeException;
}
