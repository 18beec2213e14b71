/*
 * Declares the native calls that build, resize and destroy a scene for an engine handle, and the
 * callbacks a receiver implements to learn of scene setup, teardown, resizing and errors.
 */
package com.kakao.vectormap;

class D3fMapView {
    static native void nativeOnMakeScene(long appHandle, String a, String b, String c, String d, String e, int w, int h, int screenWidth, int screenHeight, int density, double fontDensity, double diag, String f);
    static native void Detach();
    static native void nativeOnDestroyScene(long appHandle);
    static native void nativeOnResizeScreen(long appHandle, int w, int h);

    interface ISceneChangeReceiver {
        void onSceneInitialized();

        void onSceneDestroyed();

        void onSceneResized(double scaleFactor);

        void onSceneError(final String errorLog);
    }
}
