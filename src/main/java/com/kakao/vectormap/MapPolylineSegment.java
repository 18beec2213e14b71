package com.kakao.vectormap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One run of points drawn with one style and line type; a polyline is made of one or more
 * segments.
 */
public final class MapPolylineSegment {

    final List<MapPoint> points;
    final MapPolylineStyle style;
    MapPolylineType type;


    public MapPolylineSegment(MapPolylineStyle style) throws RuntimeException {
        this(MapPolylineType.Line, style, null);
    }

    public MapPolylineSegment(MapPolylineStyle style, List<MapPoint> points) throws RuntimeException {
        this(MapPolylineType.Line, style, points);
    }

    public MapPolylineSegment(MapPolylineStyle style, MapPoint... points) throws RuntimeException {
        // Arrays.asList throws if the varargs array itself is null.
        this(MapPolylineType.Line, style, Arrays.asList(points));
    }

    public MapPolylineSegment(MapPolylineType type, MapPolylineStyle style, List<MapPoint> points) throws RuntimeException {
        // A style with no resource, asset, bitmap or color is rejected here, so every segment has
        // something to draw.
        if (style == null) {
            throw new IllegalArgumentException("MapPolylineStyle is null.");
        } else if (!style.hasLineStyle()) {
            throw new IllegalArgumentException("Line Style is empty. Polyline should have line Texture.");
        }

        this.style = style;
        this.type = type;
        this.points = new ArrayList<>();

        // A null list gives an empty segment; the two-point minimum is checked only when a
        // MapPolyline is built.
        if (points != null) {
            this.points.addAll(points);
        }
    }

    /**
     * Polyline Segment 에 MapPoint 를 추가합니다.
     *
     * @param points Segment 의 추가할 MapPoint
     */
    public void addPoint(MapPoint... points) {
        // points is final and set in the constructor, so this check always passes.
        if (this.points != null) {
            Collections.addAll(this.points, points);
        }
    }

    /**
     * Polyline Segment 에 MapPoint 를 추가합니다.
     *
     * @param points Segment 의 추가할 MapPoint
     */
    public void addPoint(List<MapPoint> points) {
        if (this.points != null) {
            this.points.addAll(points);
        }
    }


    /**
     * 기존에 추가되었던 MapPoint 리스트를 삭제한 후 추가하고자 하는 MapPoint 를 순서대로 설정합니다.
     * <p>
     * 최소 2개 이상의 MapPoint 를 설정해 주어야 합니다.
     *
     * @param points 추가할 MapPoint
     */
    public void setPoint(MapPoint... points) {
        if (this.points != null) {
            // Nothing here enforces the two-point minimum; an empty or one-point list is accepted.
            this.points.clear();
            Collections.addAll(this.points, points);
        }
    }

    /**
     * 기존에 추가되었던 MapPoint 리스트를 삭제한 후 추가하고자 하는 MapPoint 를 순서대로 설정합니다.
     * <p>
     * 최소 2개 이상의 MapPoint 를 설정해 주어야 합니다.
     *
     * @param points 추가할 MapPoint
     */
    public void setPoint(List<MapPoint> points) {
        if (this.points != null) {
            this.points.clear();
            this.points.addAll(points);
        }
    }

    /**
     * Polyline 에 추가된 MapPoint 를 리턴합니다.
     *
     * @return Polyline 에 추가된 MapPoint 리스트
     */
    public List<MapPoint> getPoints() {
        // Returns the live list, so callers can change the points directly.
        return this.points;
    }

    /**
     * Polyline 에 설정된 {@link MapPolylineStyle} 을 리턴합니다.
     *
     * @return Polyline 에 설정된 {@link MapPolylineStyle}
     */
    public MapPolylineStyle getPolylineStyle() {
        return style;
    }

    /**
     * Polyline 의 Type 이 곡선인지 여부를 리턴합니다.
     *
     * @return Polyline 의 Type 이 곡선인지 여부, false 인 경우 선형이며 true 인 경우 곡선 입니다.
     */
    public boolean isCurved() {
        // Both LeftCurve and RightCurve count as curved.
        return type != MapPolylineType.Line;
    }

    /**
     * Polyline 을 그리는 명령에 대해 Type 을 설정합니다.
     *
     * @param type {@link MapPolylineType}, 설정시 모든 Polyline 은 설정된 Type 에 따라 선형 혹은 곡선으로 표시됩니다.
     */
    public void setLineType(MapPolylineType type) {
        this.type = type;
    }

    /**
     * Polyline 에 설정된 {@link MapPolylineType} 을 리턴합니다.
     *
     * @return Polyline 에 설정된 {@link MapPolylineType}
     */
    public MapPolylineType getLineType() {
        return type;
    }

}
