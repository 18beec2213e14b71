/*
 * Extends the viewport contract with storeview requests by pano id, a request listener, and moving
 * to storeview.
 */
package com.kakao.vectormap;

interface IStoreviewDelegate extends IViewportDelegate {
    void setOnStoreviewRequestListener(Storeview.OnStoreviewRequestListener listener);

    void requestStoreViewWithPanoID(String panoID) throws RuntimeException;

    void moveToStoreview(int stackPositionInThePresetBottomMargin) throws RuntimeException;
}
