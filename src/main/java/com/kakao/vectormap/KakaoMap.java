package com.kakao.vectormap;

import android.graphics.Rect;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

/**
 * 지도를 제어하는 기능을 제공하는 클래스입니다.<br>
 * 실제 동작은 {@link IKakaoMapDelegate} 에 위임됩니다.<br>
 */
public final class KakaoMap extends Viewport {
    /**
     * Nulled by onMapDestroy; every method after that call dereferences null, and the wrappers
     * turn the resulting NullPointerException into a wrapped RuntimeException.
     */
    private IKakaoMapDelegate delegate;

    /**
     * No null check here, so a null delegate fails only on the first call, not at construction.
     */
    public KakaoMap(IKakaoMapDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * 화면 좌표에 해당하는 지도상 좌표를 반환하는 함수
     *
     * @param positionX 화면의 좌표 x
     * @param positionY 화면의 좌표 y
     * @return 반환된 지도상 좌표계의 위치정보 객체 MapPoint, 초기화되지 않았으면 null
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public MapPoint getMapPoint(int positionX, int positionY) throws RuntimeException {
        // Shared pattern: UnInitializeException is logged and mapped to a sentinel return; any
        // other RuntimeException is rethrown wrapped, so callers see the original only as the
        // cause.
        try {
            return delegate.getMapPoint(positionX, positionY);
        } catch (UnInitializeException e) {
            // If UnInitializeException carries a null message, Log.e is handed a null message
            // string.
            Log.e("VectorMap", e.getMessage());
            return null;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도의 현재 줌 레벨을 반환하는 함수
     *
     * @return 반환된 현재 줌 단계, 초기화되지 않았으면 -1
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public int getZoomLevel() throws RuntimeException {
        try {
            // -1 is the sentinel for "not initialized", so callers must check for it before using
            // the value as a real zoom level.
            return delegate.getZoomLevel();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return -1;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도에 지원되는 최소의 줌 레벨을 반환하는 함수
     *
     * @return 지도가 지원하는 최소 줌 레벨, 초기화되지 않았으면 -1
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public int getMinZoomLevel() throws RuntimeException {
        try {
            // Returns -1 before initialization, the same sentinel used by getZoomLevel.
            return delegate.getMinZoomLevel();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return -1;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도에 지원되는 최대의 줌 레벨을 반환하는 함수
     *
     * @return 지도가 지원하는 최대 줌 레벨, 초기화되지 않았으면 -1
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public int getMaxZoomLevel() throws RuntimeException {
        try {
            // Returns -1 before initialization; comparing it with getMinZoomLevel is meaningless
            // until the map is ready.
            return delegate.getMaxZoomLevel();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return -1;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도의 회전 각도를 반환하는 함수
     *
     * @return 지도의 회전 각도, 초기화되지 않았으면 NaN
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public double getRotationAngle() throws RuntimeException {
        try {
            // NaN marks "not initialized"; test it with Double.isNaN, because NaN == NaN is false.
            return delegate.getRotationAngle();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return Double.NaN;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 현재 맵의 기울기 각도를 반환하는 함수.
     *
     * @return 지도의 기울기 각도, 초기화되지 않았으면 NaN
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public double getTiltAngle() throws RuntimeException {
        try {
            // Returns NaN before initialization, like getRotationAngle.
            return delegate.getTiltAngle();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return Double.NaN;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도의 패딩 영역을 설정하는 함수.<br>
     *
     * @param left   사각형의 left
     * @param top    사각형의 top
     * @param right  사각형의 right
     * @param bottom 사각형의 bottom
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setPadding(int left, int top, int right, int bottom) throws RuntimeException {
        try {
            // Before initialization this is only logged and dropped, so the padding is not applied
            // later.
            delegate.setPadding(left, top, right, bottom);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 카메라 위치 변경
     * <p>
     * 현재 시점(카메라) 을 변경합니다.
     *
     * @param cameraUpdate CameraUpdate instance
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void moveCamera(CameraUpdate cameraUpdate) throws RuntimeException {
        try {
            // cameraUpdate is dereferenced inside the try, so a null argument surfaces as a
            // wrapped RuntimeException.
            delegate.moveCamera(cameraUpdate.getCameraObject());
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 애니메이션 효과를 이용한 카메라 위치 변경
     * <p>
     * 애니메이션 효과를 이용하여 현재 시점(카메라) 를 변경합니다.
     *
     * @param cameraUpdate    CameraUpdate instance
     * @param easingAnimation boolean value
     * @param duration        milliseconds
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void animateCamera(CameraUpdate cameraUpdate, boolean easingAnimation, int duration) throws RuntimeException {
        try {
            // Passes ignoreSame as false, so this overload behaves like the four-argument one with
            // ignoreSame off.
            delegate.animateCamera(cameraUpdate.getCameraObject(), false, easingAnimation, duration);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 애니메이션 효과를 이용한 카메라 위치 변경
     * <p>
     * 애니메이션 효과를 이용하여 현재 시점(카메라) 를 변경합니다.<br>
     * 같은 시점은 무시하는 옵션을 사용할 수 있습니다.
     *
     * @param cameraUpdate    CameraUpdate instance
     * @param ignoreSame      같은 시점을 무시할지 여부
     * @param easingAnimation boolean value
     * @param duration        milliseconds
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void animateCamera(CameraUpdate cameraUpdate, boolean ignoreSame, boolean easingAnimation, int duration) throws RuntimeException {
        try {
            // The argument order is preserved: ignoreSame comes before easingAnimation.
            delegate.animateCamera(cameraUpdate.getCameraObject(), ignoreSame, easingAnimation, duration);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도의 카메라 정보를 반환하는 함수
     *
     * @return 지도의 카메라 정보 객체 CameraPosition, 초기화되지 않았으면 null
     */
    public CameraPosition getCameraPosition() {
        try {
            // Unlike most methods here, this one declares no throws clause, but it still rethrows
            // a wrapped RuntimeException.
            return delegate.getCameraPosition();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return null;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 주어진 화면 사각형 안에 모든 {@link MapPoint} 를 보여줄 수 있는지 반환하는 메소드
     *
     * @param viewRect      화면 사각형
     * @param points        {@link MapPoint} array
     * @param paddingPixels point와 화면 사각형 테두리와의 간격 pixel
     * @return 모든 {@link MapPoint} 를 보여줄 수 있으면 true, 초기화되지 않았으면 false
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public boolean canShowMapPoints(Rect viewRect, MapPoint[] points, int paddingPixels) throws RuntimeException {
        try {
            // false is returned both for "cannot show" and for "not initialized", so callers
            // cannot tell the two cases apart.
            return delegate.canShowMapPoints(viewRect, points, paddingPixels);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return false;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 네트워크 데이터 절약 옵션
     * <p>
     * 데이터 절약 모드를 켜거나 끕니다.<br>
     *
     * @param isOn boolean value
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setDataSaveMode(boolean isOn) throws RuntimeException {
        try {
            // A setting made before initialization is lost; only a log entry remains.
            delegate.setDataSaveMode(isOn);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 네트워크 데이터 절약 모드
     * <p>
     * {@link KakaoMap#setDataSaveMode(boolean)} 을 통해 설정된 플래그 값을 반환합니다.<br>
     *
     * @return 데이터 절약 모드 플래그 반환, 초기화되지 않았으면 false
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public boolean isDataSaveMode() throws RuntimeException {
        try {
            // Returns false before initialization, which is indistinguishable from the mode being
            // off.
            return delegate.isDataSaveMode();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return false;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 카메라 애니매이션 활성화
     *
     * @param isOn 카메라 애니메이션을 사용할지 여부
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setCameraAnimateEnable(boolean isOn) throws RuntimeException {
        try {
            delegate.setEnableCameraAnimation(isOn);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * CCTV Layer 의 숨김 여부를 설정합니다.<br><br>
     *
     * @param isShow true 이면 CCTV 레이어를 보여주고, 그렇지 않으면 숨깁니다.
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setShowCCTVLayer(boolean isShow) throws RuntimeException {
        try {
            delegate.setShowCCTVLayer(isShow);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 3D 빌딩의 스케일을 설정합니다.
     *
     * @param scale 빌딩의 스케일 값
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setBuildingScale(float scale) throws RuntimeException {
        try {
            delegate.setBuildingScale(scale);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * POI 레이어의 표시 여부를 설정합니다. 해당 기능을 사용해 POI 를 자유롭게 on/off 할 수 있습니다.<br>
     *
     * @param layerName POI 레이어의 layer 명
     * @param isShow    해당 테마의 layer 를 보여줄 것인지에 대한 플래그
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setPOILayerEnable(String layerName, boolean isShow) throws RuntimeException {
        try {
            delegate.setPOILayerEnable(layerName, isShow);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도 화면이 터치되고 있는지 여부를 반환합니다.<br>
     *
     * @return 지도 화면의 터치 여부, 초기화되지 않았으면 false
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public boolean isTouchPressed() throws RuntimeException {
        try {
            // Returns false before initialization.
            return delegate.isTouchPressed();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return false;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도에서 하늘 영역(Sky View) 표시 여부를 설정합니다.<br>
     *
     * @param isShow 하늘 영역을 보여줄 것인지에 대한 플래그
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setShowSkyView(boolean isShow) throws RuntimeException {
        try {
            delegate.setSkyViewMode(isShow);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 로드뷰 패스의 on/off 여부를 설정합니다.<br>
     *
     * @param isShow 해당 테마의 layer 를 보여줄 것인지에 대한 플래그
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setShowRoadviewLine(boolean isShow) throws RuntimeException {
        try {
            delegate.setRoadviewLineOnOff(isShow);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 교통정보의 on/off 여부를 설정합니다.<br>
     *
     * @param isShow 해당 테마의 layer 를 보여줄 것인지에 대한 플래그
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setShowTrafficInfo(boolean isShow) throws RuntimeException {
        try {
            delegate.setTrafficInfoOnOff(isShow);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지적도의 on/off 여부를 설정합니다.<br>
     *
     * @param isShow 해당 테마의 layer 를 보여줄 것인지에 대한 플래그
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setShowCadastralMap(boolean isShow) throws RuntimeException {
        try {
            delegate.setCadastralMapOnOff(isShow);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 자전거 경로정보의 on/off 여부를 설정합니다.<br>
     *
     * @param isShow 해당 테마의 layer 를 보여줄 것인지에 대한 플래그
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setShowBicycleMap(boolean isShow) throws RuntimeException {
        try {
            delegate.setBicycleMapOnOff(isShow);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 등고선 정보의 on/off 여부를 설정합니다.<br>
     *
     * @param isShow 해당 테마의 layer 를 보여줄 것인지에 대한 플래그
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setShowTopographicalMap(boolean isShow) throws RuntimeException {
        try {
            delegate.setTopographicalMapOnOff(isShow);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * No Javadoc here; it follows the same pattern as the layer toggles above.
     */
    public void setShowScaleBar(boolean isShow) {
        try {
            delegate.setShowScaleBar(isShow);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * x and y are forwarded unchanged; this code does not constrain their range.
     */
    public void setScaleBarPosition(float x, float y) throws RuntimeException {
        try {
            delegate.setScaleBarPosition(x, y);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도에 POI 를 추가합니다.
     *
     * @param options {@link MapPOIOptions}
     * @return 지도에 추가되는 {@link MapPOI}, 초기화되지 않았으면 null
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public MapPOI addMapPOI(MapPOIOptions options) throws RuntimeException {
        try {
            // null means "not initialized" here; callers must check for it before using the POI.
            return delegate.addMapPOI(options);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return null;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 타입별 {@link MapPOI} 의 가시성을 설정합니다.
     *
     * @param typeName 설정할 POI 아이템의 타입 명
     * @param isVisible true 이면 해당 타입의 {@link MapPOI} 를 보여주고, 그렇지 않으면 숨깁니다.
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setMapPOITypeVisible(String typeName, boolean isVisible) throws RuntimeException {
        try {
            delegate.setPOIItemTypeVisible(typeName, isVisible);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도에 폴리라인을 추가합니다.
     *
     * @param segments {@link MapPolylineSegment} 의 가변 인자
     * @return 지도에 추가된 {@link MapPolyline}, 초기화되지 않았으면 null
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public MapPolyline addPolyline(MapPolylineSegment... segments) throws RuntimeException {
        try {
            // A constant 1 is always passed as the first argument. Arrays.asList wraps the varargs
            // array, so an empty call passes an empty list, while a null array fails inside the
            // try.
            return delegate.addPolyline(1, Arrays.asList(segments));
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return null;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도에 폴리라인을 추가합니다.
     *
     * @param segments {@link MapPolylineSegment} 의 {@link List}
     * @return 지도에 추가된 {@link MapPolyline}, 초기화되지 않았으면 null
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public MapPolyline addPolyline(List<MapPolylineSegment> segments) throws RuntimeException {
        try {
            // Uses the same constant first argument as the varargs overload; the list is passed as
            // is, without a copy.
            return delegate.addPolyline(1, segments);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return null;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null when the map is not initialized.
     */
    public InfoWindow addInfoWindow(InfoWindow.Options options) throws RuntimeException {
        try {
            return delegate.addInfoWindow(options);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return null;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도에 있는 CurrentLocationMarker 를 받아오는 메소드<br>
     *
     * @return 지도의 {@link CurrentLocationMarker}, 초기화되지 않았으면 null
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public CurrentLocationMarker getCurrentLocationMarker() throws RuntimeException {
        try {
            // Returns null before initialization.
            return delegate.getCurrentLocation();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return null;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도 위 POI의 font 크기를 조절할 수 있는 기능. 0 이하로 설정할 수 없으며 최대 2.0f까지 설정가능 합니다.<br>
     * 범위를 벗어난 값은 무시됩니다.<br><br>
     *
     * @param value scale 값
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public void setFontScale(float value) throws RuntimeException {
        // Float.MIN_VALUE is the smallest positive float, so the check means 0 < value <= 2.0f. It
        // is written as a negated test so that NaN also fails and is silently ignored.
        if (!(value >= Float.MIN_VALUE && value <= 2.0f)) {
            return;
        }

        try {
            delegate.setFontScale(value);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 현재 지도에 POI 의 Font scale 값을 반환하는 함수<br>
     * 지도에 설정된 폰트 사이즈 스케일 값을 반환합니다.<br>
     *
     * @return 현재 지도의 POI 폰트 스케일 값, 초기화되지 않았으면 NaN
     * @throws RuntimeException delegate 호출 중 오류가 발생한 경우
     */
    public float getFontScale() throws RuntimeException {
        try {
            // Returns NaN before initialization.
            return delegate.getFontScale();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return Float.NaN;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 지도 클릭에 대응하는 이벤트 리스너 설정<br>
     *
     * @param listener {@link OnMapClickListener}
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        // The listener setters are not wrapped in try/catch, so any exception from the delegate,
        // including an NPE after onMapDestroy, propagates unwrapped.
        delegate.setOnMapClickListener(listener);
    }

    /**
     * 지도 더블클릭에 대응하는 이벤트 리스너 설정
     *
     * @param listener {@link OnMapDoubleClickListener}
     */
    public void setOnMapDoubleClickListener(OnMapDoubleClickListener listener) {
        delegate.setOnMapDoubleClickListener(listener);
    }

    /**
     * 지도 롱 클릭에 대응하는 이벤트 리스너 설정
     *
     * @param listener {@link OnMapLongClickListener}
     */
    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        delegate.setOnMapLongClickListener(listener);
    }

    /**
     * 지도의 Move 이벤트 대응 리스너 설정
     *
     * @param listener {@link OnCameraMoveListener}
     */
    public void setOnMapMoveListener(OnCameraMoveListener listener) {
        delegate.setOnCameraMoveListener(listener);
    }

    /**
     * POI 클릭에 대응하는 이벤트 리스너 설정
     *
     * @param listener {@link OnPOIClickListener}
     */
    public void setOnPOIClickListener(OnPOIClickListener listener) {
        delegate.setOnPOIClickListener(listener);
    }

    /**
     * POI 더블클릭에 대응하는 이벤트 리스너 설정
     *
     * @param listener {@link OnPOIDoubleClickListener}
     */
    public void setOnPOIDoubleClickListener(OnPOIDoubleClickListener listener) {
        delegate.setOnPOIDoubleClickListener(listener);
    }

    /**
     * POI 롱클릭에 대응하는 이벤트 리스너 설정
     *
     * @param listener {@link OnPOILongClickListener}
     */
    public void setOnPOILongClickListener(OnPOILongClickListener listener) {
        delegate.setOnPOILongClickListener(listener);
    }

    /**
     * 현재 위치 뷰에 대한 클릭 이벤트 리스너 설정
     *
     * @param listener {@link OnCurrentLocationMarkerClickListener}
     */
    public void setOnCurrentLocationMarkerClickListener(OnCurrentLocationMarkerClickListener listener) {
        delegate.setOnCurrentLocationMarkerClickListener(listener);
    }

    /**
     * 현재 위치 뷰에 대한 더블클릭 이벤트 리스너 설정
     *
     * @param listener {@link OnCurrentLocationMarkerDoubleClickListener}
     */
    public void setOnCurrentLocationMarkerDoubleClickListener(OnCurrentLocationMarkerDoubleClickListener listener) {
        delegate.setOnCurrentLocationMarkerDoubleClickListener(listener);
    }

    /**
     * 현재 위치 뷰에 대한 롱클릭 이벤트 리스너 설정
     *
     * @param listener {@link OnCurrentLocationMarkerLongClickListener}
     */
    public void setOnCurrentLocationMarkerLongClickListener(OnCurrentLocationMarkerLongClickListener listener) {
        delegate.setOnCurrentLocationMarkerLongClickListener(listener);
    }

    /**
     * 폴리라인 추가 로딩 완료 이벤트 리스너 설정
     *
     * @param listener {@link OnPolylineUpdateListener}
     */
    public void setOnPolylineUpdateListener(OnPolylineUpdateListener listener) {
        delegate.setOnPolylineShowListener(listener);
    }

    @Override
    public String getViewName() {
        // Called directly without the UnInitializeException handling, so an UnInitializeException
        // here is not mapped to a sentinel.
        return delegate.getViewName();
    }

    @Override
    public Rect getViewRect() {
        // Not wrapped either; the Rect comes straight from the delegate.
        return delegate.getViewRect();
    }

    @Override
    public boolean isVisible() {
        try {
            // Returns false before initialization.
            return delegate.isVisible();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
            return false;
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setGestureEnable(GestureType gestureType, boolean enable) throws RuntimeException {
        try {
            delegate.setGestureEnable(gestureType, enable);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setVisible(boolean isVisible) throws RuntimeException {
        try {
            delegate.setVisible(isVisible);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void refresh() throws RuntimeException {
        try {
            delegate.refresh();
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void resizeViewRect(Rect viewRect) throws RuntimeException {
        try {
            delegate.resizeViewRect(viewRect);
        } catch (UnInitializeException e) {
            Log.e("VectorMap", e.getMessage());
        } catch (RuntimeException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setOnViewFocusChangeEventListener(OnViewFocusChangeListener listener) {
        delegate.setOnViewFocusChangeListener(listener);
    }

    @Override
    public void setOnViewClickListener(OnViewClickListener listener) {
        delegate.setOnViewClickListener(listener);
    }

    @Override
    public void setOnViewDoubleClickListener(OnViewDoubleClickListener listener) {
        delegate.setOnViewDoubleClickListener(listener);
    }

    @Override
    public void setOnViewLongClickListener(OnViewLongClickListener listener) {
        delegate.setOnViewLongClickListener(listener);
    }

    @Override
    public void setOnGuiClickListener(Gui.OnClickListener listener) {
        delegate.setOnGuiClickListener(listener);
    }

    @Override
    public void onMapDestroy() {
        // After this, every other method throws on the null delegate; the wrapped ones rethrow it
        // inside a RuntimeException.
        delegate = null;
    }

    /**
     * OnMapClickListener defines a callback that receives on user click.
     */
    public interface OnMapClickListener {

        /**
         * Called when a user clicks on KakaoMap.<br><br>
         *
         * @param kakaoMap    The KakaoMap which was clicked
         * @param layerName   The layer name which was added
         * @param layerId     The layerId which was added
         * @param mapPoint    {@link MapPoint}
         */
        void onMapClicked(KakaoMap kakaoMap, String layerName, String layerId, MapPoint mapPoint);
    }

    /**
     * OnMapDoubleClickListener defines a callback that receives on user double click.
     */
    public interface OnMapDoubleClickListener {

        /**
         * Called when a user double clicks on KakaoMap.<br><br>
         *
         * @param kakaoMap    The KakaoMap which was double clicked
         * @param layerName   The layer name which was added
         * @param layerId     The layerId which was added
         * @param mapPoint    {@link MapPoint}
         */
        void onMapDoubleClicked(KakaoMap kakaoMap, String layerName, String layerId, MapPoint mapPoint);
    }

    /**
     * OnMapLongClickListener defines a callback that receives on user long click.
     */
    public interface OnMapLongClickListener {

        /**
         * Called when a user long presses on KakaoMap.<br><br>
         *
         * @param kakaoMap    The KakaoMap which was long clicked
         * @param layerName   The layer name which was added
         * @param layerId     The layerId which was added
         * @param mapPoint    {@link MapPoint}
         */
        void onMapLongClicked(KakaoMap kakaoMap, String layerName, String layerId, MapPoint mapPoint);
    }

    /**
     * OnCameraMoveListener defines callbacks for camera move events.
     */
    public interface OnCameraMoveListener {

        /**
         * Called when the camera starts moving on KakaoMap.
         *
         * @param kakaoMap    The KakaoMap whose camera started moving
         * @param moveBy      The object which describes map moving state
         */
        void onCameraMoveStarted(KakaoMap kakaoMap, MoveBy moveBy);

        /**
         * Called when the camera stops moving on KakaoMap.
         *
         * @param kakaoMap    The KakaoMap whose camera stopped moving
         * @param moveBy      The object which describes map moving state
         */
        void onCameraMoveEnded(KakaoMap kakaoMap, MoveBy moveBy);
    }

    /**
     * OnPOIClickListener defines callback that receives on user POI click.
     */
    public interface OnPOIClickListener {
        /**
         * Called when a user clicks on KakaoMap's POI.<br><br>
         *
         * @param kakaoMap    The KakaoMap which has a POI
         * @param poiName     name of the POI item
         * @param poiId       id of the POI item
         * @param mapPoint    {@link MapPoint}
         */
        void onPOIClicked(KakaoMap kakaoMap, String poiName, String poiId, MapPoint mapPoint);
    }


    /**
     * OnPOIDoubleClickListener defines callback that receives on user POI double click.
     */
    public interface OnPOIDoubleClickListener {
        /**
         * Called when a user double clicks on KakaoMap's POI.<br><br>
         *
         * @param kakaoMap    The KakaoMap which has a POI
         * @param poiName     name of the POI item
         * @param poiId       id of the POI item
         * @param mapPoint    {@link MapPoint}
         */
        void onPOIDoubleClicked(KakaoMap kakaoMap, String poiName, String poiId, MapPoint mapPoint);
    }


    /**
     * OnPOILongClickListener defines callback that receives on user POI long click.
     */
    public interface OnPOILongClickListener {
        /**
         * Called when a user long presses on KakaoMap's POI.<br><br>
         *
         * @param kakaoMap    The KakaoMap which has a POI
         * @param poiName     name of the POI item
         * @param poiId       id of the POI item
         * @param mapPoint    {@link MapPoint}
         */
        void onPOILongClicked(KakaoMap kakaoMap, String poiName, String poiId, MapPoint mapPoint);
    }

    /**
     * OnCurrentLocationMarkerClickListener defines callback that receives on user click the location marker.
     */
    public interface OnCurrentLocationMarkerClickListener {
        /**
         * Called when a user click the location marker.<br><br>
         *
         * @param kakaoMap    The KakaoMap which has a location marker
         */
        void onCurrentLocationMarkerClicked(KakaoMap kakaoMap);
    }


    /**
     * OnCurrentLocationMarkerDoubleClickListener defines callback that receives on user double click the location marker.
     */
    public interface OnCurrentLocationMarkerDoubleClickListener {
        /**
         * Called when a user double click the location marker.<br><br>
         *
         * @param kakaoMap    The KakaoMap which has a location marker
         */
        void onCurrentLocationMarkerDoubleClicked(KakaoMap kakaoMap);
    }


    /**
     * OnCurrentLocationMarkerLongClickListener defines callback that receives on user long click the location marker.
     */
    public interface OnCurrentLocationMarkerLongClickListener {
        /**
         * Called when a user long click the location marker.<br><br>
         *
         * @param kakaoMap    The KakaoMap which has a location marker
         */
        void onCurrentLocationMarkerLongClicked(KakaoMap kakaoMap);
    }

    /**
     * OnPolylineUpdateListener defines callback that receives once polylines have been shown.
     */
    public interface OnPolylineUpdateListener {
        /**
         * Called when polylines have been shown.<br><br>
         *
         * @param polylineIds    polylineId list
         */
        void onPolylineShown(final int[] polylineIds);
    }
}
