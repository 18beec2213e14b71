package com.kakao.vectormap;

import android.util.Log;

/**
 * Wraps the native current-location marker; every call routes through the delegate and only logs
 * when the engine is not initialized yet.
 */
public final class CurrentLocationMarker {
    /**
     * Last direction passed to moveTo or animateTo, reused by the overloads that take no angle.
     */
    private double rotation;
    private ICurrentLocationDelegate delegate;

    CurrentLocationMarker(ICurrentLocationDelegate delegate) {
        this.delegate = delegate;
        this.rotation = 0.0d;
    }

    /**
     * 현재의 위치 마커를 보여줍니다
     * @param mapPoint 보여줄 위치정보입니다
     * @throws RuntimeException 내부 오류가 발생함을 의미합니다
     */
    public void show(MapPoint mapPoint) throws RuntimeException {
        // Null or undefined points are ignored silently, so nothing is shown and no exception is
        // raised.
        if (mapPoint == null || mapPoint.getType() == MapCoordType.Undefined) {
            return;
        }
        try {
            PlainCoordinate coord = mapPoint.getWTMCoord();
            delegate.setShowCurrentLocationMarker(true, coord.x, coord.y);
        } catch (UnInitializeException e) {
            // Calls before initialization are dropped with a log line rather than thrown, so
            // callers get no signal that the marker did not change.
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            // Other runtime failures are rethrown wrapped, so callers see the original only as the
            // cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * 현재의 위치 마커를 숨깁니다
     * @throws RuntimeException 내부 오류가 발생함을 의미합니다
     */
    public void hide() throws RuntimeException {
        try {
            // Coordinates are ignored when hiding, so zeros are passed.
            delegate.setShowCurrentLocationMarker(false, 0, 0);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 시선(카메라의 시선) 표시를 활성/비활성화 합니다
     * @param bShow 표시 여부입니다
     * @throws RuntimeException 내부 오류가 발생함을 의미합니다
     */
    public void setShowLookAtShape(boolean bShow) throws RuntimeException {
        try {
            delegate.setShowCurrentLocationMarkerDirection(bShow);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 현재 위치마커의 파장을 활성/비활성화 합니다
     * @param bShow 파장 표시여부입니다
     * @throws RuntimeException 내부 오류가 발생함을 의미합니다
     */
    public void setShowWave(boolean bShow) throws RuntimeException {
        try {
            delegate.setShowCurrentLocationMarkerWave(bShow);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 현재 위치마커에 표시할 파장의 최대 개수를 설정합니다
     * @param maxCount 최대 파장 개수입니다
     * @throws RuntimeException 내부 오류가 발생함을 의미합니다
     */
    public void setWaveMaxCount(int maxCount) throws RuntimeException {
        try {
            delegate.setCurrentLocationMarkerWaveMaxCount(maxCount);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 현재 위치가 변경되었을때 카메라가 이를 추적할지 여부를 설정합니다
     * @param bTracking 현재 위치 추적여부입니다
     * @throws RuntimeException 내부 오류가 발생함을 의미합니다
     */
    public void setTrackingMode(boolean bTracking) throws RuntimeException {
        try {
            delegate.setCurrentLocationMarkerTrackingMode(bTracking);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 현재 위치마커의 위치를 변경합니다. 이때 이동 에니메이션은 <br/>
     * 작동하지 않으며 마지막 사용한 방향 값으로 설정됩니다
     * @param mapPoint 마커를 이동할 위치입니다
     */
    public void moveTo(MapPoint mapPoint) {
        moveTo(mapPoint, this.rotation);
    }

    /**
     * 현재 위치마커의 위치를 변경합니다. 이때 이동 에니메이션은 작동하지 않습니다
     * @param mapPoint 마커를 이동할 위치입니다
     * @param degree 현재위치 마커의 방향(각도) 값입니다
     */
    public void moveTo(MapPoint mapPoint, double degree) {
        if (mapPoint == null || mapPoint.getType() == MapCoordType.Undefined) {
            return;
        }
        try {
            // Rotation is stored before the conversion and native call, so it is kept even if
            // those then fail.
            rotation = degree;
            PlainCoordinate coord = mapPoint.getWTMCoord();
            // Always moves without animation; the trailing 0 is the unused duration.
            delegate.moveCurrentLocationMarker(coord.x, coord.y, degree, false, 0);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 현재위치 마커의 위치를 변경합니다 <br/>
     * 방향값은 마지막으로 사용된 값이 계속 사용됩니다
     * @param mapPoint 마커를 이동할 위치입니다
     * @param bAnimation 위치를 이동할 때 애니메이션 사용여부입니다
     * @param durationMills 현재위치 마커의 이동시 애니메이션 변화길이(ms)입니다
     */
    public void animateTo(MapPoint mapPoint, boolean bAnimation, int durationMills) {
        animateTo(mapPoint, this.rotation, bAnimation, durationMills);
    }

    /**
     * 현재위치 마커의 위치와 방향값을 변경합니다 <br/>
     * 방향값을 설정하지 않으면 마지막으로 사용된 값이 계속 사용됩니다
     * @param mapPoint 마커를 이동할 위치입니다
     * @param degree 현재위치 마커의 방향(각도) 값입니다
     * @param bAnimation 위치를 이동할 때 애니메이션 사용여부입니다
     * @param durationMills 현재위치 마커의 이동시 애니메이션 변화길이(ms)입니다
     */
    public void animateTo(MapPoint mapPoint, double degree, boolean bAnimation, int durationMills) {
        if (mapPoint == null || mapPoint.getType() == MapCoordType.Undefined) {
            return;
        }
        try {
            rotation = degree;
            PlainCoordinate coord = mapPoint.getWTMCoord();
            delegate.moveCurrentLocationMarker(coord.x, coord.y, degree, bAnimation, durationMills);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }
}
