/*
 * Holds static native entry points that pass touch states, point ids, coordinates and pressure to
 * a native map view by its pointer. The static block loads the native library when the class
 * initializes, before any of these can run.
 */
package com.kakao.vectormap;

class NativeTouchEventConverter {

    static {
        NativeLibraryLoader.loadLibrary();
    }

    public static native void pointMoved(long mapViewPtr, int id, float x, float y, double pressure);

    public static native void eventOccured(long mapViewPtr, int state, int id, float x, float y, double pressure);

    public static native void resetAll(long mapViewPtr);

    public static native void moveEventOccured(long mapViewPtr);

}
