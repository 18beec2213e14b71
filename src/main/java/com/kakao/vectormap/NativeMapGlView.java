/*
 * Serves as a static bridge to the native engine, and its static initializer loads the native
 * library before any native method here runs. initDeviceInfo passes display density, vertical DPI,
 * size and device identifiers. createEngine gathers the app's package name, data, cache and asset
 * locations plus a frame rate, and returns the engine handle that the other natives take as their
 * first argument.
 */
package com.kakao.vectormap;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.util.DisplayMetrics;

class NativeMapGlView {
	static {
		NativeLibraryLoader.loadLibrary();
	}

	public static void initDeviceInfo(DisplayMetrics metrics, int width, int height) {
		// The width and height given here fill the widthDP and heightDP parameters, and the three
		// numbers after them are fixed constants, not read from the device.
		SetDeviceInfo(
				metrics.density,
				metrics.ydpi,
				width,
				height,
				0,  //cpuSpeed
				102400,  //memorySize
				0,  //deviceType
				Build.MODEL,
				Build.FINGERPRINT
		);
	}

	public static long createEngine(Context context, float fps) {
		String packageName = context.getPackageName();
		String dataPath = context.getApplicationInfo().dataDir;
		String cachePath = context.getCacheDir().getAbsolutePath();
		AssetManager assetManager = context.getAssets();
		String assetPath = "assets";
		// Any rate below 24, including 0 or a negative value, is replaced by 60; for example, 15
		// becomes 60, while 30 passes through unchanged.
		if(fps < 24f){
			fps = 60f;
		}
		return NativeMapGlView.InitWithFrame(packageName, dataPath, cachePath, assetManager, assetPath, fps);
	}

	static native long InitWithFrame(
			String packageName,
			String dataPath,
			String cachePath,
			AssetManager assetManager,
			String assetPath,
			float fps
	);
	
	static native void SetDeviceInfo(
			double density,
			double yDPI, 
			int widthDP,
			int heightDP,
			int cpuSpeed,
			int memorySize,
			int deviceType,
			String deviceModel,
			String finger
	);
	
	static native void InitializeEngine(long engine, int pageVisibility, int width, int height);
	static native void ResizeScreen(long engine, int width, int height);
	static native boolean DrawFrame(long engine);
	static native boolean DrawFrameForced(long engine);
	static native void ResumeEngine(long engine);
	static native void PauseEngine(long engine);
	static native void StopEngine(long engine);
	static native void ReleaseEngine(long engine);
	static native void ReleaseSingletons(long engine);

	static native void SetProperty(long engine, String key, String value);
	static native String GetProperty(long engine, String key);

	static native void NotifyBeforeSwapBuffer(long engine);
	static native void NotifyAfterSwapBuffer(long engine);
	static native void ReceiveLowMemoryWarning(long engine);
}
