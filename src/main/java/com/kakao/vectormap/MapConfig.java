package com.kakao.vectormap;

import android.graphics.Rect;

/**
 * 지도나 로드뷰를 구성하기 위한 기본적인 정보를 담고 있는 클래스입니다.<br>
 */
public final class MapConfig {

    /**
     * 시작 좌표를 지정하지 않았을 때 사용하는 기본 WTM 좌표입니다.<br>
     */
    private final static double x = 202459.000000d;
    /**
     * x and y are used as the WTM start point by the overloads that take no defaultPosition.
     */
    private final static double y = 444500.000000d;

    /**
     * 설정의 이름입니다.<br>
     */
    String configName;

    /**
     * 지도나 로드뷰가 보여질 수 있는 뷰의 이름을 의미 합니다.<br>
     */
    String viewName;

    /**
     * 지도 데이터를 받아올 URL 정보를 가집니다.<br>
     */
    String mapUrl;

    /**
     * 지도 최초 생성 좌표를 의미합니다.<br>
     */
    MapPoint defaultPosition;

    /**
     * 지도나 로드뷰가 보여질 수 있는 뷰의 정보를 가집니다.<br>
     */
    Rect viewRect;

    /**
     * 지도 또는 로드뷰의 Config 타입을 지정해 줍니다.<br>
     */
    ConfigType type;

    /**
     * MapConfig 를 생성하는 메소드
     * <p>
     * 기본 좌표와 url 없이 생성합니다.
     *
     * @param configName configName
     * @param viewName   viewName
     * @param type       {@link ConfigType}
     * @return 생성한 {@link MapConfig}
     */
    public static MapConfig newMapConfig(String configName, String viewName, ConfigType type) throws RuntimeException {
        // The URL is null, so mapUrl stays null for this overload.
        return new MapConfig(configName, viewName, null, MapPoint.newMapPointByWTMCoord(x, y), type);
    }

    /**
     * MapConfig 를 생성하는 메소드
     * <p>
     * 시작 좌표를 지정하여 생성합니다.
     *
     * @param configName      configName
     * @param viewName        viewName
     * @param defaultPosition 기본좌표값
     * @param type            {@link ConfigType}
     * @return 생성한 {@link MapConfig}
     */
    public static MapConfig newMapConfig(String configName, String viewName, MapPoint defaultPosition, ConfigType type) throws RuntimeException {
        return new MapConfig(configName, viewName, null, defaultPosition, type);
    }

    /**
     * MapConfig 를 생성하는 메소드
     * <p>
     * url 을 지정하고 기본 좌표로 생성합니다.
     *
     * @param configName configName
     * @param viewName   viewName
     * @param url        다운로드 url
     * @param type       {@link ConfigType}
     * @return 생성한 {@link MapConfig}
     */
    public static MapConfig newMapConfig(String configName, String viewName, String url, ConfigType type) throws RuntimeException {
        // The supplied URL is combined with the default WTM position.
        return new MapConfig(configName, viewName, url, MapPoint.newMapPointByWTMCoord(x, y), type);
    }

    /**
     * MapConfig 를 생성하는 메소드
     * <p>
     * url 과 시작 좌표를 지정하여 생성합니다.
     *
     * @param configName      configName
     * @param viewName        viewName
     * @param url             다운로드 url
     * @param defaultPosition 기본좌표값
     * @param type            {@link ConfigType}
     * @return 생성한 {@link MapConfig}
     */
    public static MapConfig newMapConfig(String configName, String viewName, String url, MapPoint defaultPosition, ConfigType type) {
        // The URL is not validated, so null is accepted here as well.
        return new MapConfig(configName, viewName, url, defaultPosition, type);
    }

    /**
     * {@link MapConfig} 생성자
     *
     * @param configName           configName
     * @param viewName             viewName
     * @param downloadUrl          다운로드 url
     * @param defaultPosition      기본좌표값
     * @param type                 {@link ConfigType}
     * @throws IllegalArgumentException 인자가 null 이거나 좌표가 유효하지 않은 경우
     */
    private MapConfig(String configName, String viewName, String downloadUrl, MapPoint defaultPosition, ConfigType type) throws RuntimeException {
        // The null checks run before any field is set, so a rejected config never exists in a
        // partly filled state.
        if (configName == null) {
            throw new IllegalArgumentException("ConfigName is null.");
        }

        if (viewName == null) {
            throw new IllegalArgumentException("ViewName is null.");
        }
        // A point whose type is Undefined is rejected just as null is.
        if (defaultPosition == null || defaultPosition.getType() == MapCoordType.Undefined) {
            throw new IllegalArgumentException("MapPoint is invalid.");
        }


        if (type == null) {
            throw new IllegalArgumentException("ConfigType is null.");
        }

        this.type = type;
        this.viewName = viewName;
        this.mapUrl = downloadUrl;
        this.configName = configName;
        this.defaultPosition = defaultPosition;

        // The view rect starts empty (0,0,0,0) until setViewRect is called.
        this.viewRect = new Rect(0, 0, 0, 0);
    }

    /**
     * 설정된 Config 타입을 반환합니다.
     *
     * @return ConfigType 반환
     */
    public ConfigType getConfigType() {
        return this.type;
    }

    /**
     * 지도뷰에서 설정할 이름 반환
     * <p>
     * 설정된 지도나 로드뷰를 생성할 수 있는 뷰의
     * 이름을 반환해주는 함수입니다.
     *
     * @return 지도 뷰 이름
     */
    public String getViewName() {
        return viewName;
    }

    /**
     * 설정된 이름 반환
     * <p>
     * 설정된 지도나 로드뷰의 이름을 반환해주는 메소드 입니다.
     *
     * @return 설정된 이름 반환
     */
    public String getConfigName() {
        return configName;
    }

    /**
     * 뷰의 영역을 지정하는 함수 (픽셀 단위의 값 입니다.)
     * <p>
     * 맵이나 로드뷰가 생성될 뷰의 영역을 설정합니다.
     *
     * @param left   left
     * @param top    top
     * @param right  right
     * @param bottom bottom
     */
    public void setViewRect(int left, int top, int right, int bottom) {
        // Values are stored as given; left > right is not rejected here.
        this.viewRect.set(left, top, right, bottom);
    }

    /**
     * 설정한 뷰 영역 반환
     * <p>
     * 설정된 맵이나 로드뷰의 뷰 영역을 반환하는 메소드입니다.
     *
     * @return 설정된 맵이나 로드뷰의 뷰 영역 반환
     */
    public Rect getViewRect() {
        // viewRect is always set by the constructor, so the else branch only guards a field that
        // could later be set to null from inside the package.
        if (viewRect != null) {
            // Returns a copy, so a caller mutating the result cannot change this config.
            return new Rect(viewRect.left, viewRect.top, viewRect.right, viewRect.bottom);
        } else {
            return new Rect(0, 0, 0, 0);
        }
    }

    /**
     * `MapConfig` 의 `ConfigType` .
     */
    public static enum ConfigType {
        /**
         * Maps type.
         */
        Map(0),

        /**
         * RoadView type.
         */
        RoadView(1),

        /**
         * StoreView type.
         */
        StoreView(2);

        /**
         * The numeric value is fixed per constant (Map 0, RoadView 1, StoreView 2) and is
         * independent of ordinal(), so reordering the constants does not change it.
         */
        private final int value;

        ConfigType(int value) {
            this.value = value;
        }

        /**
         * Value of int.
         *
         * @return the int
         */
        public int getValue() {
            return value;
        }
    }
}
