/*
 * Declares shared state reached by name or handle: layout size, initialization flag, engine
 * handle, viewports and their delegates, map configs, asset registration, and the info window,
 * polyline and POI controllers.
 */
package com.kakao.vectormap;

interface IMediator {

    void setLayout(int width, int height);

    int getLayoutWidth();

    int getLayoutHeight();

    boolean isInitialized();

    boolean hasValidViewports();

    Viewport getViewport(String viewName);

    ViewportDelegate getViewportDelegate(String viewName);

    /**
     * InfoWindowController passes this handle first in every engine call.
     */
    long getAppEngineHandle();

    void setInitialized(boolean inited);

    void setAppEngineHandle(long handle);

    IInfoWindowController getInfoWindowController();

    INativePolylineDelegate getPolylineController();

    INativePoiController getPoiController();

    MapConfig[] getMapConfigs();

    String getConfigKey(String viewName);

    String addToAsset(AssetOptions options);

}
