/*
 * Static front end over one shared CoordConverter. String system names are first resolved to
 * CoordSystem constants, and every conversion then runs through init and the shared instance.
 * Results come back as an {x, y} array or as an "x,y" string.
 */
package net.daum.android.cafe.external.coordconverter;

public class CoordConvertUtils {

	private static CoordConverter coordConverter = new CoordConverter();

	public static void init() {
		// The field initializer already creates the converter, so this only rebuilds it if the
		// field has become null.
		if (coordConverter == null)
			coordConverter = new CoordConverter();
	}

	public static double[] convert(double x, double y, CoordSystem from, CoordSystem to) {
		init();
		return coordConverter.convert(x, y, from, to);
	}

	public static double[] convert(double x, double y, String from, String to) {
		// Names are upper-cased before lookup, so "wgs84" and "WGS84" both select WGS84.
		CoordSystem fromCoordSystem = CoordSystem.getCoordSystem(from);
		CoordSystem toCoordSystem = CoordSystem.getCoordSystem(to);
		return convert(x, y, fromCoordSystem, toCoordSystem);
	}

	/**
	 * 변환 결과를 "x,y" 형태의 문자열로 돌려준다.
	 */
	public static String convertToString(double x, double y, String from, String to) {
		CoordSystem fromCoordSystem = CoordSystem.getCoordSystem(from);
		CoordSystem toCoordSystem = CoordSystem.getCoordSystem(to);
		double[] xys = convert(x, y, fromCoordSystem, toCoordSystem);
		// Joins the two doubles with a comma using default double formatting, e.g. {127.0, 37.5}
		// becomes "127.0,37.5".
		return xys[0] + "," + xys[1];
	}

}
