package com.kakao.vectormap;

/**
 * 맵에 제공되는 제스처의 타입을 정의합니다.
 */
public enum GestureType {
    /**
     * 더블 탭 제스처. 확대
     */
    DoubleTapZoomIn(1),
    /**
     * 투 핑거 탭 제스처. 축소
     */
    TwoFingerTapZoomOut(2),
    /**
     * 팬 제스처
     */
    Pan(5),
    /**
     * 회전 제스처
     */
    Rotate(6),
    /**
     * 줌인 아웃 제스처
     */
    ZoomInOut(7),
    /**
     * 틸트 제스처
     */
    Tilt(8),
    /**
     * 롱 탭 드래그 제스처
     */
    LongTapAndDrag(9),
    /**
     * 회전 줌 제스처
     */
    RotateZoom(10),
    /**
     * 한손 줌 제스처
     */
    OneFingerZoom(11),
    /**
     * 알 수 없는 제스처
     */
    Unknown(15);

    /**
     * Each constant carries a fixed integer code that getValue() exposes; the codes are not
     * contiguous, so callers must not treat them as ordinal positions.
     */
    private final int value;

    GestureType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
