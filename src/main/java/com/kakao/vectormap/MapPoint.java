package com.kakao.vectormap;

/**
 * 맵의 좌표를 표시하기 위한 MapPoint 클래스
 * <li>MapPoint를 만들기위해서는 팩토리 메소드 패턴(Factory Method Pattern)을 따르고, newMapPointBy...() 을 사용할 수 있다.
 * <li>좌표계는 {@link MapCoordType} 을 참고
 *
 */

public final class MapPoint {
    /**
     * 알 수 없는 좌표를 생성하기위한 상수 값
     */
    public static final double MAP_COORD_UNDEFINED = -10000000.0;//-10,000,000

    /**
     * 해당 클래스의 모든 동작은 IMapPointDelegate 로 부터 위임받은 객체로 처리한다.
     */
    private IMapPointDelegate delegate;

    /**
     * 기본 생성자를 호출할 수 없도록 막는다.
     * 기본 생성자를 호출할 수 없기 때문에 팩토리 메소드 패턴을 따르도록 유인한다.
     */
    private MapPoint(double x, double y, MapCoordType type) {
        // Every point starts with z at 0; only setMapPoint changes z afterwards.
        delegate = new MapPointDelegate(x, y, 0, type);
    }


    /**
     * GeoCoordinate 차원의 좌표로 부터 MapPoint 를 생성한다.
     *
     * @param geo
     * @return
     */
    public static MapPoint newMapPointByGeoCoord(final GeoCoordinate geo) {
        // The delegate stores x as longitude and y as latitude, so the geo fields are passed in
        // swapped order.
        return new MapPoint(geo.longitude, geo.latitude, MapCoordType.WGS84);
    }

    /**
     * 경도, 위도 좌표로 부터 MapPoint 를 생성한다.
     *
     * @param latitude  위도
     * @param longitude 경도
     * @return
     */
    public static MapPoint newMapPointByLatLng(double latitude, double longitude) {
        // Arguments arrive as latitude, longitude but are stored as x = longitude, y = latitude.
        return new MapPoint(longitude, latitude, MapCoordType.WGS84);
    }

    /**
     * PlainCoordinate 을 이용하여 MapPoint 를 생성한다.
     *
     * @param plain
     * @return
     */
    public static MapPoint newMapPointByPlainCoord(final PlainCoordinate plain, PlainCoordinate.Type type) {
        // Returns null when type is neither WCONG nor WTM.
        MapPoint point = null;

        if (type == PlainCoordinate.Type.WCONG) {
            point = new MapPoint(plain.x, plain.y, MapCoordType.WCONG);
        } else if (type == PlainCoordinate.Type.WTM) {
            point = new MapPoint(plain.x, plain.y, MapCoordType.WTM);
        }

        return point;
    }

    /**
     * 카카오 WTM차원의 좌표로 부터 MapPoint 를 생성한다.
     *
     * @param WTMX
     * @param WTMY
     * @return
     */
    public static MapPoint newMapPointByWTMCoord(double WTMX, double WTMY) {

        // If either axis equals MAP_COORD_UNDEFINED the point is typed Undefined, and later
        // conversions leave it as it is.
        if (WTMX == MAP_COORD_UNDEFINED || WTMY == MAP_COORD_UNDEFINED) {
            return new MapPoint(WTMX, WTMY, MapCoordType.Undefined);
        }

        return new MapPoint(WTMX, WTMY, MapCoordType.WTM);
    }

    /**
     * WCONG 좌표로 부터 MapPoint 를 생성한다.
     *
     * @param congX
     * @param congY
     * @return
     */
    public static MapPoint newMapPointByWCONGCoord(double congX, double congY) {
        return new MapPoint(congX, congY, MapCoordType.WCONG);
    }

    /**
     * 경도, 위도 좌표를 설정한다.
     *
     * @param latitude  위도
     * @param longitude 경도
     * @return
     */
    public void setLatLng(double latitude, double longitude) {
        // Only x, y and type change here; z keeps its previous value.
        delegate.setX(longitude);
        delegate.setY(latitude);
        delegate.setType(MapCoordType.WGS84);
    }

    /**
     * WTM 좌표를 설정한다.
     *
     * @param x
     * @param y
     */
    public void setWTMCoord(double x, double y) {
        delegate.setX(x);
        delegate.setY(y);
        delegate.setType(MapCoordType.WTM);
    }

    /**
     * WCONG 좌표를 설정한다.
     *
     * @param congX
     * @param congY
     * @return
     */
    public void setWCONGCoord(double congX, double congY) {
        delegate.setX(congX);
        delegate.setY(congY);
        delegate.setType(MapCoordType.WCONG);
    }

    /**
     * 기존의 MapPoint의 값을 설정한다.
     *
     * @param point
     */
    public void setMapPoint(MapPoint point) {
        // Copies values, not the delegate, so later changes to the source point do not affect this
        // one.
        delegate.setX(point.getX());
        delegate.setY(point.getY());
        delegate.setZ(point.getZ());
        delegate.setType(point.getType());
    }

    /**
     * 위도, 경도 값을 리턴한다.
     */
    public GeoCoordinate getLatLng() {
        // Converting changes this point's stored type and values, not just the returned copy, so a
        // getter call can change later getType() results.
        if (delegate.getType() != MapCoordType.WGS84) {
            convertType(MapCoordType.WGS84);
        }

        // GeoCoordinate takes latitude first, which is y here.
        return new GeoCoordinate(delegate.getY(), delegate.getX());
    }

    /**
     * WCONG 좌표의 x, y 값을 리턴한다.
     */
    public PlainCoordinate getWCONGCoord() {
        if (delegate.getType() != MapCoordType.WCONG) {
            convertType(MapCoordType.WCONG);
        }
        return new PlainCoordinate(delegate.getX(), delegate.getY());
    }

    /**
     * WTM 좌표의 x, y 값을 리턴한다.
     */
    public PlainCoordinate getWTMCoord() {
        if (delegate.getType() != MapCoordType.WTM) {
            convertType(MapCoordType.WTM);
        }

        return new PlainCoordinate(delegate.getX(), delegate.getY());
    }

    /**
     * 좌표의 type을 리턴한다.
     */
    public MapCoordType getType() {
        return delegate.getType();
    }

    /**
     * 위도, 경도 좌표 여부를 리턴한다.
     */
    public boolean isGeoCoordinate() {
        // True only for WGS84 or Bessel; Undefined and other types give false.
        return delegate.getType() != MapCoordType.WCONG && delegate.getType() != MapCoordType.WTM ?
                (delegate.getType() == MapCoordType.WGS84 || delegate.getType() == MapCoordType.Bessel) ? true :
                        false : false;
    }

    /**
     * 평면 좌표(WTM, WCONG) 좌표 여부를 리턴한다.
     */
    public boolean isPlainCoordinate() {
        // True only for WCONG or WTM; every other type gives false.
        return delegate.getType() != MapCoordType.WCONG && delegate.getType() != MapCoordType.WTM ?
                (delegate.getType() == MapCoordType.WGS84 || delegate.getType() == MapCoordType.Bessel) ? false :
                        false : true;
    }

    /**
     * Only WGS84, WTM and WCONG targets are handled; any other target, or a source type the
     * delegate does not convert from, leaves the point unchanged.
     */
    public void convertType(MapCoordType type) {

        switch (type) {
            case WGS84:
                delegate.toWGS();
                break;
            case WTM:
                delegate.toWTM();
                break;
            case WCONG:
                delegate.toWCong();
                break;
        }
    }

    private double getX() {
        return delegate.getX();
    }

    private double getY() {
        return delegate.getY();
    }

    private double getZ() {
        return delegate.getZ();
    }
}
