package com.kakao.vectormap;

/**
 * <p>Map coordinate type.</p>
 */
public enum MapCoordType {
	/**
	 * The values skip 2, so getValue() is not the same as ordinal(); pass getValue() where a
	 * number is needed.
	 */
	WCONG(0),      /**< WCONG coordinate */

	WTM(1),         /**< WTM coordinate */

	WGS84(3),       /**< WGS84 coordinate */

	Bessel(4),      /**< Bessel coordinate */

	Undefined(5);  /**< Undefined coordinate */

	private final int value;

	MapCoordType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
