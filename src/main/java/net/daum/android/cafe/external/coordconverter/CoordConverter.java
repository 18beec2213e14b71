package net.daum.android.cafe.external.coordconverter;

/**
 *  각 좌표계에서 사용할 클래스를 제외하고 모두 기본 좌표계를 사용한다고 가정한다. TM(중부원점, 서부원점, 동부원점), KTM(남부원점, 제주원점), UTM(51존,
 * 52존), 카텍좌표계(도원점:TM과 기본 동일하지만 기준점만 동경 129도, 50만미터로 다름. 켐프원점: 24만6000미터가 다름, 경위도원점:카텍과 유사하지만 기준점의 경위도값만 다름), 경위도(타원체:BESSEL
 * AXIS:6377397.155, RADIUS:6356078.9633, E^2:0.00667437223179, e^2:0.00667437214432, WGS84,
 * BESSEL), WTM, WKTM, UTMK(새주소좌표계)
 */
public class CoordConverter {

	// 사용되는 좌표계의 기준좌표의 경도
	static double DEFAULT_BASEX[] = { 127, -1, 129, -1, -1, -1, 127, -1, -1, -1, 127.5, 125.5 };

	// 사용되는 좌표계의 기준좌표의 위도
	static double DEFAULT_BASEY[] = { 38, -1, 0, -1, -1, -1, 38, -1, -1, -1, 38, 38 };

	/**
	 * Each converter owns its own Core. All conversions on this instance go through it.
	 */
	private Core core = new Core();

	public CoordConverter() {}

	/**
	 * 기준좌표를 기본값으로 하는 메소드. from, to의 CoordSystem객체를 이용함
	 */
	public double[] convert(double x, double y, CoordSystem fromCoord, CoordSystem toCoord) {

		// Uses the base point stored on each enum constant. A value of -1 means that system has no
		// base point of its own.
		return core.convertCoord(x, y, fromCoord.getCode(), toCoord.getCode(), fromCoord.getBaseX(), fromCoord.getBaseY(), toCoord.getBaseX(), toCoord.getBaseY());

	}

	/**
	 * 기준좌표를 기본값으로 하는 메소드
	 */
	public double[] convert(double x, double y, int from, int to) {

		// The arrays are indexed by code - 1, so from and to must be 1..12. Any other value throws
		// ArrayIndexOutOfBoundsException. Entries must stay in the same order as the CoordSystem
		// codes.
		return core.convertCoord(x, y, from, to, DEFAULT_BASEX[from - 1], DEFAULT_BASEY[from - 1], DEFAULT_BASEX[to - 1], DEFAULT_BASEY[to - 1]);

	}

	/**
	 * from, to좌표계의 기준좌표를 설정하기 위한 메소드
	 */
	public double[] convert(double x, double y, int from, int to, double fbx, double fby, double tbx, double tby) {

		// Lets the caller override the base longitude and latitude of both systems instead of
		// using the defaults.
		return core.convertCoord(x, y, from, to, fbx, fby, tbx, tby);

	}

	/**
	 * TM: 타원체: BESSEL CODE:1
	 */
	public double[] convertTM2(double x, double y, int code, double tbx, double tby, double epsg5174_bx, double epsg5174_by) {
		// The *2 methods forward to Core unchanged. The last two arguments are passed through as
		// the base point for the source side.
		return core.convertTM2(x, y, code, tbx, tby, epsg5174_bx, epsg5174_by);
	}

	/**
	 * KTM: 타원체: BESSEL CODE:2
	 */
	public double[] convertKTM2(double x, double y, int code, double tbx, double tby, double epsg5174_bx, double epsg5174_by) {
		return core.convertKTM2(x, y, code, tbx, tby, epsg5174_bx, epsg5174_by);
	}

	/**
	 * UTM: 타원체: BESSEL CODE:3
	 */
	public double[] convertUTM2(double x, double y, int code, double tbx, double tby, double epsg5174_bx, double epsg5174_by) {
		return core.convertUTM2(x, y, code, tbx, tby, epsg5174_bx, epsg5174_by);
	}

	/**
	 * KONGNAMUL: 타원체: BESSEL CODE:4
	 */
	public double[] convertCONGNAMUL2(double x, double y, int code, double tbx, double tby, double epsg5174_bx, double epsg5174_by) {
		return core.convertCONGNAMUL2(x, y, code, tbx, tby, epsg5174_bx, epsg5174_by);
	}

	/**
	 * WGS: 타원체: WGS CODE:5
	 */
	public double[] convertWGS2(double x, double y, int code, double tbx, double tby, double epsg5174_bx, double epsg5174_by) {
		return core.convertWGS2(x, y, code, tbx, tby, epsg5174_bx, epsg5174_by);
	}

	/**
	 * BESSEL: 타원체: BESSEL CODE:6
	 */
	public double[] convertBESSEL2(double x, double y, int code, double tbx, double tby, double epsg5174_bx, double epsg5174_by) {
		return core.convertBESSEL2(x, y, code, tbx, tby, epsg5174_bx, epsg5174_by);
	}

	/**
	 * WTM: 타원체: WGS CODE:7
	 */
	public double[] convertWTM2(double x, double y, int code, double tbx, double tby, double epsg5174_bx, double epsg5174_by) {
		return core.convertWTM2(x, y, code, tbx, tby, epsg5174_bx, epsg5174_by);
	}

	/**
	 * WKTM: 타원체: WGS CODE:8
	 */
	public double[] convertWKTM2(double x, double y, int code, double tbx, double tby, double epsg5174_bx, double epsg5174_by) {
		return core.convertWKTM2(x, y, code, tbx, tby, epsg5174_bx, epsg5174_by);
	}

	/**
	 * WUTM: 타원체: WGS CODE:9 (지원하지 않으며 null을 돌려준다)
	 */
	public double[] convertWUTM2(double x, double y, int code, double tbx, double tby, double epsg5174_bx, double epsg5174_by) {
		new UnsupportedOperationException();
		return null;
	}

	/**
	 * WCONGNAMUL: 타원체: WGS CODE:10
	 */
	public double[] convertWCONGNAMUL2(double x, double y, int code, double tbx, double tby, double epsg5174_bx, double epsg5174_by) {
		return core.convertWCONGNAMUL2(x, y, code, tbx, tby, epsg5174_bx, epsg5174_by);
	}

	/**
	 * UTMK: 타원체: WGS CODE:11
	 */
	public double[] convertUTMK2(double x, double y, int code, double tbx, double tby, double epsg5174_bx, double epsg5174_by) {
		return core.convertUTMK2(x, y, code, tbx, tby, epsg5174_bx, epsg5174_by);
	}

	/**
	 * BUTMK: 타원체: WGS CODE:12
	 */
	public double[] convertBUTMK2(double x, double y, int code, double tbx, double tby, double epsg5174_bx, double epsg5174_by) {

		return core.convertBUTMK2(x, y, code, tbx, tby, epsg5174_bx, epsg5174_by);

	}

	/**
	 * Sample run that converts a WCONGNAMUL point to WGS84 and prints "x,y".
	 */
	public static void main(String[] args) {
		double[] d = new CoordConverter().convert(1625000.0, 1437500.0, CoordSystem.WCONGNAMUL, CoordSystem.WGS84);
		System.out.println(d[0] + "," + d[1]);
	}

}
