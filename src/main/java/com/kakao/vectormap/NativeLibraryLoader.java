/*
 * Loads the native D3fAndroid library and remembers success in a static flag. A failed load is
 * logged and raised as a new UnsatisfiedLinkError, so every later call tries again until one
 * succeeds.
 */
package com.kakao.vectormap;

import android.util.Log;

class NativeLibraryLoader {
    private static final String TAG = "d3f";

    private static final String _libraryName = "D3fAndroid";
    private static boolean _isLoaded = false;

    public static void loadLibrary() {
        if (_isLoaded == false) {
            try {
                System.loadLibrary(_libraryName);
                _isLoaded = true;
            } catch (UnsatisfiedLinkError error) {
                Log.e(TAG, "NativeLibraryLoader.class : Can`t load D3fAndroid.so file", error);
            }

            if (_isLoaded == false) {
                throw new UnsatisfiedLinkError();
            }
        }
    }
}
