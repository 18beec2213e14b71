/*
 * Maps each kind of post content to a one-letter attach code, and resolves either that code or a
 * constant's name back to a constant, falling back to ETC.
 */
package net.daum.android.cafe.activity.write.constants;

public enum WriteContentType {
	TEXT("C"), // 텍스트
	IMAGE("I"), // 이미지
	MOVIE("V"), // 동영상
	FILE("F"), // 파일
	MAP("M"), // 지도
	LINK("L"), // 링크
	STICKER("S"), // 스티커
	ETC(""); // ETC

	private final String attachType;

	WriteContentType(String attachType) {
		this.attachType = attachType;
	}

	public String getAttachType() {
		return attachType;
	}

	/**
	 * This scans values() in order; null or an unknown code such as "X" matches nothing and yields
	 * ETC.
	 */
	public static WriteContentType convertTempWriteAttachTypeToWriteContentType(String attachType) {
		for (WriteContentType type : WriteContentType.values()) {
			if (type.getAttachType().equals(attachType)) {
				return type;
			}
		}
		return ETC;
	}

	/**
	 * Matching is exact and case-sensitive, so "IMAGE" gives IMAGE while "image" gives ETC.
	 */
	public static WriteContentType getWriteContentType(String name) {
		for (WriteContentType type : WriteContentType.values()) {
			if (type.name().equals(name)) {
				return type;
			}
		}
		return ETC;
	}
}
