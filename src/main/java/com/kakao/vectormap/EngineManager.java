/*
 * Static bridge to the native engine. Loading the class loads the native library first.
 * createEngine gathers device metrics, the core count, build details and app directories and
 * assets into one native create call. The handle it returns is passed to every other method here,
 * which resume, pause, stop, initialize, resize, draw frames and signal buffer swaps.
 */
package com.kakao.vectormap;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.DisplayMetrics;

final class EngineManager {
    static {
        // Runs once, when the class is first used and before any native method can be called.
        NativeLibraryLoader.loadLibrary();
    }

    static long createEngine(Context context, DisplayMetrics metrics, float fps, int screenWidth, int screenHeight) {
        int numCores = Runtime.getRuntime().availableProcessors();
        String dataDir = context.getApplicationInfo().dataDir;
        // The cache directory is what reaches the native cacheDir parameter.
        String externalDir = context.getCacheDir().getAbsolutePath();

        // reset fps with default value if so small
        if (fps < 24.0f)
            fps = 60.0f;

        // A rate below 24 has already been replaced with 60 by this point: 20 becomes 60 and 24
        // stays 24. Both flag arguments are always zero.
        return create(
                metrics.density, metrics.ydpi, screenWidth, screenHeight, numCores, 0, 0, Build.MODEL,
                Build.FINGERPRINT, context.getPackageName(), dataDir, externalDir,
                context.getAssets(), "assets", fps);
    }

    /**
     * The JVM binds native methods by name and signature, so this parameter list has to stay in
     * step with the native side.
     */
    static native long create(double scale, double ydpi, int screenWidth, int screenHeight,
                              int cpuCores, int flags0, int flags1, String deviceModel, String buildFingerprint,
                              String packageName, String dataDir, String cacheDir,
                              AssetManager assetManager, String assetsPath, float screenFps);

    static native void resume(long nativeApp);

    static native void pause(long nativeApp);

    static native void stop(long nativeApp);

    static native void initialize(long nativeApp, int width, int height, int glesVersion);

    static native void resize(long nativeApp, int width, int height);

    static native boolean drawFrame(long nativeApp);

    static native void notifyBeforeSwapBuffer(long nativeApp);

    static native void notifyAfterSwapBuffer(long nativeApp);
}
