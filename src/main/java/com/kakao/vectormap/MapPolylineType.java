package com.kakao.vectormap;

/**
 * 선을 그리기 위한 타입에 대한 열거형 클래스
 *
 */
public enum MapPolylineType {

    /**
     * 선형
     */
    Line(0),

    /**
     * 좌측 곡선
     */
    LeftCurve(1),

    /**
     * 우측 곡선
     */
    RightCurve(2);

    private final int value;

    /**
     * Values follow declaration order: Line 0, LeftCurve 1, RightCurve 2.
     */
    private MapPolylineType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
