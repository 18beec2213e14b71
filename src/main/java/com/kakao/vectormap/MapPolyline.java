package com.kakao.vectormap;

import java.util.ArrayList;
import java.util.List;

/**
 * 지도상에 polyline 을 표시하는 클래스
 * <li>{@link MapPolylineStyle} 에 정의된 polyline style 을 지도에 표시한다.
 */
public final class MapPolyline {
    final String viewName;
    final int id;
    int rank;
    final INativePolylineDelegate polylineDelegate;
    final List<MapPolylineSegment> segments;
    boolean isHighlighted;

    /**
     * Copies the segment list itself but not the segments, so later edits to a shared segment's
     * points show up here.
     */
    MapPolyline(IMediator mediator, String viewName, int id, int rank, List<MapPolylineSegment> segments) throws RuntimeException {
        this.polylineDelegate = mediator.getPolylineController();
        this.viewName = viewName;
        this.id = id;
        // Rank is clamped to at least 1; 0 or a negative value becomes 1.
        this.rank = Math.max(rank, 1);
        this.segments = new ArrayList<>();
        this.segments.addAll(segments);

        int pointSize = 0;
        for (MapPolylineSegment segment : segments) {
            // The two-point minimum counts points across all segments, so one segment may hold a
            // single point.
            pointSize += segment.getPoints().size();
        }

        // The count is checked only at construction; points removed later through segments are not
        // checked again.
        if (pointSize < 2) {
            throw new IllegalArgumentException("MapPoints size is 1. Polyline should have to at least 2 MapPoint.");
        }
    }

    public int getId() {
        return this.id;
    }

    public List<MapPolylineSegment> getSegments() {
        return segments;
    }

    public int getSegemntCount() {
        return segments.size();
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = Math.max(rank, 1);
    }

    /**
     * Polyline Highlight 여부를 설정합니다.
     *
     * @param isHighlighted Polyline Highlight 여부, true 전달시 Highlighted 된 상태로 렌더링됩니다.
     */
    public void setHighlight(boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
    }

    /**
     * Polyline Highlight 여부를 확인합니다. setHighlight() 메소드에 전달한 인자와 동일한 값을 리턴합니다.
     *
     * @return Polyline Highlight 여부, 만약, 설정한 Color 가 Highlight Color 와 동일한 값을 가지고 있더라도 이 값과는 무관합니다.
     */
    public boolean isHighlighted() {
        return isHighlighted;
    }

    /**
     * Sends the current segments, rank and highlight state to the native side; setters alone do
     * not redraw.
     */
    public void invalidate() {
        this.polylineDelegate.updatePolyline(this.viewName, this);
    }

    /**
     * 생성된 polyline 을 보여준다.
     */
    public void show() {
        this.polylineDelegate.showPolyline(this.viewName, this);
    }

    /**
     * 생성된 polyline 을 감추어준다.
     */
    public void hide() {
        // Hide, remove and visibility checks work by id, while show and update send the whole
        // object.
        this.polylineDelegate.hidePolyline(this.viewName, this.id);
    }

    /**
     * 생성된 polyline 를 삭제한다.
     */
    public void remove() {
        this.polylineDelegate.removePolyline(this.viewName, this.id);
    }

    /**
     * 현재 polyline 보여지고 있는지 여부를 리턴한다.
     *
     * @return 현재 polyline 보여지고 있는지 여부
     */
    public boolean isShow() {
        return this.polylineDelegate.isVisible(this.viewName, this.id);
    }
}
