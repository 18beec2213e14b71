/*
 * Lists the coordinate systems the converter accepts. Each system carries a numeric code and a
 * default base longitude and latitude, with -1 where no base is set, and can be looked up by name.
 */
package net.daum.android.cafe.external.coordconverter;

public enum CoordSystem {

	// CODE, BASEX, BASEY
	TM(1, 127, 38), KTM(2, -1, -1), UTM(3, 129, 0), CONGNAMUL(4, -1, -1), WGS84(5, -1, -1), BESSEL(6, -1, -1), WTM(7, 127, 38), WKTM(8, -1, -1), WUTM(9, -1, -1), WCONGNAMUL(10, -1, -1), UTMK(11, 127.5, 38), BUTMK(12, 125.5, 38);

	private int code;
	private double baseX;
	private double baseY;

	private CoordSystem(int code, double baseX, double baseY) {
		this.code = code;
		this.baseX = baseX;
		this.baseY = baseY;
	}

	public int getCode() {
		return code;
	}

	public double getBaseX() {
		return baseX;
	}

	public double getBaseY() {
		return baseY;
	}

	public static CoordSystem getCoordSystem(String str) {
		if (str == null)
			return null;
		// Upper-cases the name first, so "utmk" resolves to UTMK; a name that matches no constant
		// makes valueOf throw IllegalArgumentException.
		return CoordSystem.valueOf(str.toUpperCase());
	}

}
