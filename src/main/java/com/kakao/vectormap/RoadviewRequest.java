/*
 * Builder-style description of one roadview request, which RoadviewDelegate.requestRoadview reads
 * through package-private fields. A request is either a coordinate search, with panorama id "0",
 * or a panorama id search, and it adds a search radius, an optional look-at target and a marker
 * list. The static factories build LookAtPosition and MarkerPosition objects and tag each with a
 * type code for which fields are meaningful: POSITION uses only the point, PAN_TILT only the
 * angles with a placeholder WTM (0,0) point, and POSITION_PAN_TILT uses both. The setters return
 * this for chaining.
 */
package com.kakao.vectormap;

import java.util.ArrayList;
import java.util.List;

public final class RoadviewRequest {
    public enum Direction {
        Pan, Tilt
    }

    /**
     * Type codes stored in the position objects. NONE is only the field initializer; every factory
     * passes one of the other three.
     */
    static final int NONE = -1;
    static final int POSITION = 0;
    static final int PAN_TILT = 1;
    static final int POSITION_PAN_TILT = 2;

    /**
     * Final and never null; constructors update it in place with setMapPoint, so a null argument
     * leaves it at WTM (0,0).
     */
    final MapPoint roadviewPosition = MapPoint.newMapPointByWTMCoord(0.0,0.0);
    String panoramaId;
    int searchRadius;
    LookAtPosition lookAtPosition;
    List<MarkerPosition> markerPositions;

    // 좌표로 로드뷰 탐색
    public RoadviewRequest(MapPoint position) {
        // The coordinate form fixes the id to "0", so the engine always receives both an id and
        // coordinates.
        this.panoramaId = "0";
        if (position != null)
            this.roadviewPosition.setMapPoint(position);

        // Default search radius; setSearchRadius names its unit meters.
        this.searchRadius = 70;
        this.lookAtPosition = null;
        this.markerPositions = new ArrayList<>();
    }

    // 파노라마 ID로 로드뷰 탐색
    public RoadviewRequest(String panoramaId) {
        // Passes null for the point, so roadviewPosition stays at WTM (0,0).
        this(panoramaId, null);
    }

    // 파노라마 ID와 좌표로 로드뷰 탐색
    public RoadviewRequest(String panoramaId, MapPoint lookAtPosition) {
        // The second argument fills the request's roadviewPosition, not the lookAtPosition field,
        // which stays null here.
        if (lookAtPosition != null)
            this.roadviewPosition.setMapPoint(lookAtPosition);

        this.panoramaId = panoramaId;
        this.searchRadius = 70;
        this.lookAtPosition = null;
        this.markerPositions = new ArrayList<>();
    }

    // 검색 반경 설정
    public RoadviewRequest setSearchRadius(int radiusMeter) {
        // No range check: zero or negative values are forwarded as given.
        this.searchRadius = radiusMeter;
        return this;
    }

    // Look At 좌표 지정
    public RoadviewRequest setLookAtPosition(LookAtPosition lookAtPosition) {
        this.lookAtPosition = lookAtPosition;
        return this;
    }

    // 마커 좌표 지정
    public RoadviewRequest setMarkerPosition(MarkerPosition... markerPosition) {
        // Replaces rather than appends, and null entries are skipped. For example,
        // setMarkerPosition(null, m) leaves only m, and a call with no arguments empties the list.
        this.markerPositions.clear();
        for (MarkerPosition position : markerPosition) {
            if (position != null)
                this.markerPositions.add(position);
        }

        return this;
    }

    public static LookAtPosition newLookAtPosition(MapPoint position) {
        return new LookAtPosition(position, 0.0, 0.0, POSITION);
    }

    /**
     * Only Direction.Pan puts the value into pan; anything else goes to tilt. For example, (30.0,
     * Tilt) gives pan 0 and tilt 30.
     */
    public static LookAtPosition newLookAtPosition(double target, Direction direction) {
        if (direction == Direction.Pan)
            return new LookAtPosition(MapPoint.newMapPointByWTMCoord(0.0, 0.0), target, 0.0, PAN_TILT);
        else
            return new LookAtPosition(MapPoint.newMapPointByWTMCoord(0.0, 0.0), 0.0, target, PAN_TILT);
    }

    public static LookAtPosition newLookAtPosition(double pan, double tilt) {
        return new LookAtPosition(MapPoint.newMapPointByWTMCoord(0.0, 0.0), pan, tilt, PAN_TILT);
    }

    public static LookAtPosition newLookAtPosition(MapPoint position, double pan, double tilt) {
        return new LookAtPosition(position, pan, tilt, POSITION_PAN_TILT);
    }

    /**
     * Copies the point, angles and type code; the MapPoint object is shared with the
     * LookAtPosition, not copied.
     */
    public static MarkerPosition newMarkerPosition(LookAtPosition lookAtPosition) {
        return new MarkerPosition(lookAtPosition.lookAtPosition, lookAtPosition.targetPan, lookAtPosition.tilt, lookAtPosition.type);
    }

    public static MarkerPosition newMarkerPosition(MapPoint position) {
        return new MarkerPosition(position, 0.0, 0.0, POSITION);
    }

    /**
     * Same Pan-versus-other split as the LookAtPosition factory.
     */
    public static MarkerPosition newMarkerPosition(double target, Direction direction) {
        if (direction == Direction.Pan)
            return new MarkerPosition(MapPoint.newMapPointByWTMCoord(0.0, 0.0), target, 0.0, PAN_TILT);
        else
            return new MarkerPosition(MapPoint.newMapPointByWTMCoord(0.0, 0.0), 0.0, target, PAN_TILT);
    }

    public static MarkerPosition newMarkerPosition(double pan, double tilt) {
        return new MarkerPosition(MapPoint.newMapPointByWTMCoord(0.0, 0.0), pan, tilt, PAN_TILT);
    }

    public static MarkerPosition newMarkerPosition(MapPoint position, double pan, double tilt) {
        return new MarkerPosition(position, pan, tilt, POSITION_PAN_TILT);
    }

    /**
     * Look-at target with public fields. The package getters feed the engine, with x/y taken from
     * the point's WTM coordinates.
     */
    public static final class LookAtPosition {
        public MapPoint lookAtPosition;
        public double targetPan;
        public double tilt;

        public int type = NONE;

        LookAtPosition(MapPoint lookAtPosition, double targetPan, double tilt, int type) {
            this.lookAtPosition = lookAtPosition;
            this.targetPan = targetPan;
            this.tilt = tilt;
            this.type = type;
        }

        /**
         * A null point is ignored, so lookAtPosition keeps its last value.
         */
        public void setLookAtPosition(MapPoint position) {
            if (position != null)
                this.lookAtPosition = position;
        }

        public void setTargetPan(double pan) {
            this.targetPan = pan;
        }

        public void setTilt(double tilt) {
            this.tilt = tilt;
        }

        double getTargetPan() {
            return targetPan;
        }

        int getType() {
            return type;
        }

        double getTilt() {
            return tilt;
        }

        /**
         * For PAN_TILT objects this returns the placeholder origin's coordinate.
         */
        double getX() {
            return lookAtPosition.getWTMCoord().getX();
        }

        double getY() {
            return lookAtPosition.getWTMCoord().getY();
        }
    }

    /**
     * Marker counterpart of LookAtPosition, with the same fields, null handling and WTM getters.
     */
    public static final class MarkerPosition {
        public MapPoint markerPosition;
        public double targetPan;
        public double tilt;

        public int type = NONE;

        MarkerPosition(MapPoint markerPosition, double targetPan, double tilt, int type) {
            this.markerPosition = markerPosition;
            this.targetPan = targetPan;
            this.tilt = tilt;
            this.type = type;
        }

        public void setMarkerPosition(MapPoint position) {
            if (position != null)
                this.markerPosition = position;
        }

        public void setTargetPan(double pan) {
            this.targetPan = pan;
        }

        public void setTilt(double tilt) {
            this.tilt = tilt;
        }

        double getTargetPan() {
            return targetPan;
        }

        int getType() {
            return type;
        }

        double getTilt() {
            return tilt;
        }

        double getX() {
            return markerPosition.getWTMCoord().getX();
        }

        double getY() {
            return markerPosition.getWTMCoord().getY();
        }
    }
}
