/*
 * Click kinds paired with integer codes 0 to 3.
 */
package com.kakao.vectormap;

enum ClickType {
	SINGLE(0),
	DOUBLE(1),
	LONG(2),
	UNKNOWN(3);

	private final int code;

	private ClickType(int code) {
		this.code = code;
	}

	int getCode() {
		return code;
	}

	/**
	 * Maps a code back to its constant; any code outside 0 to 3 throws IllegalArgumentException.
	 */
	static ClickType getEnum(int code) {
		if (code == SINGLE.getCode()) {
			return SINGLE;
		} else if (code == DOUBLE.getCode()) {
			return DOUBLE;
		} else if (code == LONG.getCode()) {
			return LONG;
		} else if (code == UNKNOWN.getCode()) {
			return UNKNOWN;
		} else {
			throw new IllegalArgumentException("ClickType, No Enum specified for this code");
		}
	}
}
