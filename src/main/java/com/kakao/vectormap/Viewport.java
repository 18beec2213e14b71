package com.kakao.vectormap;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * Common API for map, roadview and storeview panels. Concrete classes forward these calls to a
 * delegate and drop it on map destroy.
 */
public abstract class Viewport implements MapDestroyable {
    /**
     * View Click 이벤트 리스너
     */
    public interface OnViewClickListener {
        /**
         * MapView Click 이벤트 처리하기 위한 CallBack 정의
         * @param viewName 클릭한 ViewName
         * @param viewPoint 클릭한 좌표(Pixel Coordinate)
         */
        void onViewClicked(String viewName, Point viewPoint);
    }

    public interface OnViewDoubleClickListener {
        /**
         * MapView Double Click 이벤트 처리하기 위한 CallBack 정의
         * @param viewName 클릭한 ViewName (MapView의 경우, MapView Name, Storeview의 경우, Storeview Name)
         * @param viewPoint 클릭한 좌표(Pixel Coordinate)
         */
        void onViewDoubleClicked(String viewName, Point viewPoint);
    }

    public interface OnViewLongClickListener {
        /**
         * MapView Long Click 이벤트 처리하기 위한 CallBack 정의
         * @param viewName 클릭한 ViewName (MapView의 경우, MapView Name, Storeview의 경우, Storeview Name)
         * @param viewPoint 클릭한 좌표(Pixel Coordinate)
         */
        void onViewLongClicked(String viewName, Point viewPoint);
    }

    public interface OnViewFocusChangeListener {
        /**
         * View의 Focus가 바뀌는 경우 발생하는 이벤트의 CallBack 정의
         * @param viewName FocusChange 이벤트가 발생한 View의 명칭
         * @param isFocus Focus 변경 여부 (false : Focus가 빠져나감, true : Focus가 들어옴)
         * @param roadviewPosition Roadview 위치 정보
         */
        void onViewFocusChanged(String viewName, boolean isFocus, MapPoint roadviewPosition);
    }

    /**
     * MapView / Roadview View의 명칭을 반환하는 함수
     * @return MapView / Roadview의 명칭 반환
     */
    abstract public String getViewName();

    /**
     * MapView / Roadview 화면 안에 Rectangle 좌표 획득
     * @return MapView / Roadview의 Rectangle 값
     */
    abstract public Rect getViewRect();

    /**
     * MapView / Roadview의 가시화 여부를 반환하는 함수
     * @return 가시화 여부 (true인 경우, 가시화 되어 있는 상태, false인 경우, 가시화 되어 있지 않은 상태)
     */
    abstract public boolean isVisible();

    /**
     * MapView / Roadview Gesture 제어하는 함수
     * @param gestureType Gesture 종류
     * @param enabled Gesture 제어 여부 (ie. true : 사용, false : 미사용)
     * @throws RuntimeException SDK가 초기화 되지 않은 상태에서 사용하려고 한경우 예외 발생
     */
    abstract public void setGestureEnable(final GestureType gestureType, final boolean enabled) throws RuntimeException;

    /**
     * MapView / Roadview의 가시화 여부를 설정하는 함수
     * @param visible MapView / Roadview 가시화 여부 (ie. true : 표출, false : 미표출)
     * @throws RuntimeException SDK가 초기화 되지 않은 상태에서 사용하려고 한경우 예외 발생
     */
    abstract public void setVisible(final boolean visible) throws RuntimeException;

    /**
     * MapView / Roadview Refresh 하는 함수
     * @throws RuntimeException SDK가 초기화 되지 않은 상태에서 사용하려고 한경우 예외 발생
     */
    abstract public void refresh() throws RuntimeException;

    /**
     * MapView / Roadview의 Rectangle을 재지정 해주는 함수
     * @param viewRect 범위
     * @throws RuntimeException SDK가 초기화 되지 않은 상태에서 사용하려고 한경우 예외 발생
     */
    abstract public void resizeViewRect(final Rect viewRect) throws RuntimeException;

    /**
     * MapView / Roadview의 Click 이벤트를 처리하기 위한 이벤트 핸들러 설정하는 함수
     * @param listener Click 이벤트 처리하기 위한 CallBack 등록
     */
    abstract public void setOnViewClickListener(final OnViewClickListener listener);

    /**
     * MapView / Roadview의 Focus Change 이벤트를 처리하기 위한 이벤트 핸들러 설정하는 함수
     * @param listener Focus Change 이벤트 처리하기 위한 CallBack 등록
     */
    abstract public void setOnViewFocusChangeEventListener(final OnViewFocusChangeListener listener);
    /**
     * Wrappers such as Storeview register the listener on the delegate and do not validate it, so
     * null clears any previous listener.
     */
    abstract public void setOnViewDoubleClickListener(OnViewDoubleClickListener listener);
    abstract public void setOnViewLongClickListener(OnViewLongClickListener listener);
    abstract public void setOnGuiClickListener(final Gui.OnClickListener listener);
}
