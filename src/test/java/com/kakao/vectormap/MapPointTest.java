/*
 * Covers MapPoint's conversions between latitude/longitude and the WTM and WCONG plane
 * coordinates. It checks the type each factory records and the undefined-coordinate and null-type
 * cases. Throughout, WCONG values are the matching WTM values scaled by 2.5.
 */
package com.kakao.vectormap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MapPointTest {

    @Test
    public void latLngConvertsToKoreanTmAndBack() {
        MapPoint point = MapPoint.newMapPointByLatLng(37.5665, 126.978);

        PlainCoordinate wtm = point.getWTMCoord();
        // The expected WTM values for this latitude and longitude are checked to within 0.1.
        assertEquals(198056.37, wtm.getX(), 0.1);
        assertEquals(451885.03, wtm.getY(), 0.1);
        // After its conversions, a point made from latitude and longitude reports WTM as its type.
        // Its isGeoCoordinate still answers true.
        assertEquals(MapCoordType.WTM, point.getType());

        PlainCoordinate wcong = point.getWCONGCoord();
        // Each WCONG axis is the WTM axis times 2.5, to within 1e-6.
        assertEquals(wtm.getX() * 2.5, wcong.getX(), 1e-6);
        assertEquals(wtm.getY() * 2.5, wcong.getY(), 1e-6);

        GeoCoordinate geo = point.getLatLng();
        // Converting back gives the input latitude and longitude to within 1e-7 degrees.
        assertEquals(37.5665, geo.getLatitude(), 1e-7);
        assertEquals(126.978, geo.getLongitude(), 1e-7);
        assertTrue(point.isGeoCoordinate());
        assertFalse(point.isPlainCoordinate());
    }

    @Test
    public void tmOriginIsAtThirtyEightNorthOneTwentySevenEast() {
        // WCONG (500000, 1250000) is WTM (200000, 500000) scaled by 2.5. The test expects that
        // point to map to exactly 38° north, 127° east.
        MapPoint point = MapPoint.newMapPointByWCONGCoord(200000 * 2.5, 500000 * 2.5);

        GeoCoordinate geo = point.getLatLng();
        assertEquals(38.0, geo.latitude, 1e-9);
        assertEquals(127.0, geo.longitude, 1e-9);
    }

    @Test
    public void plainCoordinatesKeepTheirTypeAndUndefinedStaysUnconverted() {
        MapPoint wtm = MapPoint.newMapPointByPlainCoord(new PlainCoordinate(100, 200), PlainCoordinate.Type.WTM);
        assertEquals(MapCoordType.WTM, wtm.getType());
        // A plain WTM x of 100 becomes a WCONG x of 250 through the same 2.5 factor.
        assertEquals(250, wtm.getWCONGCoord().x, 1e-9);

        // An x equal to MAP_COORD_UNDEFINED makes the point Undefined, and the value reads back
        // unchanged. getType is asked before and after getWTMCoord to show that the conversion
        // call leaves the type Undefined.
        MapPoint undefined = MapPoint.newMapPointByWTMCoord(MapPoint.MAP_COORD_UNDEFINED, 1);
        assertEquals(MapCoordType.Undefined, undefined.getType());
        assertEquals(MapPoint.MAP_COORD_UNDEFINED, undefined.getWTMCoord().x, 0);
        assertEquals(MapCoordType.Undefined, undefined.getType());

        // A null coordinate type gives no point at all rather than a default type.
        assertNull(MapPoint.newMapPointByPlainCoord(new PlainCoordinate(1, 2), null));
    }
}
