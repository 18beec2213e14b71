package com.kakao.vectormap;

/**
 * Makes the CameraUpdate commands that KakaoMap.moveCamera and animateCamera take.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Moves the centre to the point and keeps the zoom level (-1: not given).
     */
    public static CameraUpdate newCenterPoint(MapPoint point) {
        return new CameraUpdate(CameraObject.newCenterPoint(point, -1));
    }
}
