/*
 * Enumerates the kinds of map POI, each tied to a fixed integer code that getValue returns. The
 * codes run from 0 to 27 in declaration order, so each constant's value equals its ordinal.
 */
package com.kakao.vectormap;

/**
 * 지도 POI 의 종류를 나타내는 타입
 *
 */
public enum MapPOIType {

    Unknown(0),
    CurrentPositionMarker(1),
    HighlightMarker(2),
    SearchMarker(3),
    AdvancedSearchMarker(4),
    RouteMarker(5),
    CCTV(6),
    BusStopMarker(7),
    Accident(8),
    RoutePoint(9),
    FavoritePlace(10),
    Address(11),
    BusStop(12),
    SubwaySymbol(13),
    SubwayEntrance(14),
    Platform(15),
    Land(16),
    Bicycle(17),
    Landmark(18),
    Place(19),
    Climb(20),
    Sub(21),
    Dong(22),
    RoadNumber(23),
    District(24),
    AddrMap(25),
    Background(26),
    NumType(27);

    private final int value;

    private MapPOIType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
