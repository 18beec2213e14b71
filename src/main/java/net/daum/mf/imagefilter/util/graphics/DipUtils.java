package net.daum.mf.imagefilter.util.graphics;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels using the screen density captured once by
 * init(Context).
 */
public class DipUtils {
	private static boolean initialized;

	/**
	 * 밀도 별 배율 정의
	 */
	public static final float LOW_DENSITY = 0.75f;
	public static final float MEDIUM_DENSITY = 1.0f;
	public static final float HIGH_DENSITY = 1.5f;
	public static final float XHIGH_DENSITY = 2.0f;

	public static float scale;
	public static int density;

	/**
	 * Only the first call reads the display metrics; later calls are ignored even with another
	 * Context.
	 */
	public static void init(Context context) {
		if (initialized == false) {
			scale = context.getResources().getDisplayMetrics().density;
			density = context.getResources().getDisplayMetrics().densityDpi;
			initialized = true;
		}
	}

	/**
	 * A scale of 0 means init was never called, so this throws instead of returning 0 pixels.
	 */
	private static double _convertDpiToPixel(double dpi) throws RuntimeException {
		if (scale == 0)
			throw new RuntimeException("DipUtils.init(Context) must be called at least 1");
		return dpi * scale;
	}

	/**
	 * dp to pixel 값으로 변경합니다. (MEDIUM_DENSITY 기준)
	 */
	public static int fromMediumDensityPixel(int dip) throws RuntimeException {
		// Adding 0.5 before the int cast rounds to nearest for positive results, e.g. 10.6 becomes
		// 11.
		return (int) (_convertDpiToPixel(dip/MEDIUM_DENSITY) + 0.5);
	}

	/**
	 * dp to pixel 값으로 변경합니다. (HIGH_DENSITY 기준)
	 */
	public static int fromHighDensityPixel(int dip) throws RuntimeException {
		// The input is first divided by the base density, so 30 at HIGH_DENSITY is 20 dp, which
		// becomes 40 px on a 2.0 screen.
		return (int) (_convertDpiToPixel(dip/HIGH_DENSITY) + 0.5);
	}

	/**
	 * dp to pixel 값으로 변경합니다. (LOW_DENSITY 기준)
	 */
	public static int fromLowDensityPixel(int dip) throws RuntimeException {
		return (int) (_convertDpiToPixel(dip/LOW_DENSITY) + 0.5);
	}

	/**
	 * dp to pixel 값으로 변경합니다. (XHIGH_DENSITY 기준)
	 */
	public static int fromXHighDensityPixel(int dip) throws RuntimeException {
		return (int) (_convertDpiToPixel(dip/XHIGH_DENSITY) + 0.5);
	}

}
