/*
 * Turns MapPolyline objects into native line calls and keeps polylineMap, keyed by id, of every
 * polyline whose native lines have been created. showPolyline builds the native lines only the
 * first time and afterwards just shows them again. hidePolyline keeps the entry, while
 * removePolyline deletes both the native lines and the entry. updatePolyline sends the highlight
 * flag together with the ids of every tracked polyline, sorted by rank. onMapDestroy sets the
 * mediator and the map to null, so no method may be called after it.
 */
package com.kakao.vectormap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

class NativePolylineController implements INativePolylineDelegate, MapDestroyable {

    private IMediator mediator;

    /**
     * Used only as the HashMap's initial capacity; more polylines than this can still be stored.
     */
    private static final int MAX_POLYLINE_COUNT = 8;

    /**
     * Counter behind getId; the first id handed out is 3000.
     */
    private int polylineId = 3000;

    private HashMap<Integer, MapPolyline> polylineMap;

    private MapPolylineComparator rankComparator;

    public NativePolylineController(IMediator mediator) {
        this.mediator = mediator;

        polylineMap = new HashMap<Integer, MapPolyline>(MAX_POLYLINE_COUNT);
        rankComparator = new MapPolylineComparator();
    }

    @Override
    public void showPolyline(String viewName, MapPolyline polyline) {
        // If the map has the id, the native lines already exist and only need showLines; otherwise
        // every segment is converted and sent to native code.
        if (polylineMap.containsKey(polyline.getId())) {
            showLines(mediator.getAppEngineHandle(), viewName, polyline.getId());
        }
        else {
            createLine(viewName, polyline);
        }
    }

    @Override
    public void removePolyline(String viewName, int polylineId) {
        removeLines(mediator.getAppEngineHandle(), viewName, polylineId);
        // Dropping the entry removes this id from the rank order that updatePolyline sends, and a
        // later showPolyline rebuilds the lines from scratch.
        polylineMap.remove(polylineId);
    }

    @Override
    public void hidePolyline(String viewName, int polylineId) {
        // Hidden polylines stay in polylineMap, so showPolyline makes them visible again without
        // rebuilding them.
        hideLines(mediator.getAppEngineHandle(), viewName, polylineId);
    }

    @Override
    public void updatePolyline(String viewName, MapPolyline polyline) {
        // compare() supplies the ids of every tracked polyline sorted by rank, not just this one.
        updateLine(mediator.getAppEngineHandle(), viewName, polyline.getId(), polyline.isHighlighted(), compare());
    }

    @Override
    public boolean isVisible(String viewName, int polylineId) {
        return isVisible(mediator.getAppEngineHandle(), viewName, polylineId);
    }

    @Override
    public int getId() {
        // Returns the current value and then increments it, giving 3000, 3001, and so on.
        return polylineId++;
    }

    private void createLine(String viewName, MapPolyline polyline) {

        int size = 0;

        // 생성되어야 하는 Element 길이
        // getSegments() 하나 당 생성되어야 하는 라인 1개임
        size = polyline.getSegments().size();

        //region [Params for JNI]

        double[][] xs = new double[size][];
        // Each array has one slot per segment; xs and ys are jagged because each segment has its
        // own number of points.
        double[][] ys = new double[size][];
        String[] assetIds = new String[size];
        boolean[] useNormalColors = new boolean[size];
        int[] colors = new int[size];
        int[] widths = new int[size];
        String[] highlightAssetIds = new String[size];
        boolean[] useHighlightColors = new boolean[size];
        int[] highlightColors = new int[size];
        int[] highlightWidths = new int[size];
        int[] lineTypes = new int[size];

        //endregion

        for (int i = 0; i < size; i++) {
            MapPolylineSegment segment = polyline.getSegments().get(i);

            // segment마다 size를 가져와서 동적으로 할당
            int pointsSize = segment.getPoints().size();
            xs[i] = new double[pointsSize];
            ys[i] = new double[pointsSize];

            for (int j = 0; j < pointsSize; j++) {
                PlainCoordinate wtmCoord = segment.getPoints().get(j).getWTMCoord();

                xs[i][j] = wtmCoord.x;
                ys[i][j] = wtmCoord.y;
            }

            MapPolylineStyle style = segment.getPolylineStyle();

            // The normal-style image is registered for every segment, and its asset id is sent at
            // the same index i.
            assetIds[i] = mediator.addToAsset(new AssetOptions()
                .setSource(style.getImageResourceId())
                .setSource(style.getImageAssetPath())
                .setSource(style.getImageBitmap()));
            useNormalColors[i] = style.useNormalColor;
            colors[i] = style.getColor();
            widths[i] = style.getWidth();

            // Without a highlight style, the highlight slots copy the normal values, so a
            // highlight sends this segment the same asset, color and width.
            if (style.hasHighlightLineStyle()) {
                highlightAssetIds[i] = mediator.addToAsset(new AssetOptions()
                    .setSource(style.getHighlightImageResourceId())
                    .setSource(style.getHighlightImageAssetPath())
                    .setSource(style.getHighlightImageBitmap()));
                useHighlightColors[i] = style.useHighlightColor;
                highlightColors[i] = style.getHighlightColor();
                highlightWidths[i] = style.getHighlightWidth();
            }
            else {
                highlightAssetIds[i] = assetIds[i];
                useHighlightColors[i] = useNormalColors[i];
                highlightColors[i] = colors[i];
                highlightWidths[i] = widths[i];
            }

            lineTypes[i] = segment.getLineType().getValue();
        }

        // count is the number of segments, which matches the length of every array passed
        // alongside it.
        createLines(mediator.getAppEngineHandle(), viewName, polyline.getId(), size, xs, ys,
            assetIds, useNormalColors, colors, widths, highlightAssetIds, useHighlightColors,
            highlightColors, highlightWidths, lineTypes, null);

        // The polyline is stored only after its native lines are created, so the next showPolyline
        // for this id takes the showLines path.
        polylineMap.put(polyline.getId(), polyline);
    }

    // Polyline ids ordered by ascending rank
    private int[] compare() {
        int[] orders;

        // A single entry needs no sorting. An empty map goes to the else branch and yields an
        // empty array.
        if (polylineMap.size() == 1) {
            Iterator it = polylineMap.values().iterator();
            orders = new int[]{((MapPolyline)it.next()).getId()};
        }
        else {
            ArrayList<MapPolyline> list = new ArrayList<MapPolyline>(polylineMap.size());

            for (MapPolyline polyline : polylineMap.values()) {
                list.add(polyline);
            }

            // Sorts by ascending rank: ids a, b and c with ranks 5, 1 and 3 come out as b, c, a.
            // Because Collections.sort is stable, equal ranks keep HashMap iteration order.
            Collections.sort(list, rankComparator);

            orders = new int[list.size()];

            for (int i = 0; i < list.size(); i++) {
                orders[i] = list.get(i).getId();
            }
        }

        return orders;
    }

    @Override
    public void onMapDestroy() {
        mediator = null;
        polylineMap.clear();
        polylineMap = null;
        rankComparator = null;
    }

    class MapPolylineComparator implements Comparator<MapPolyline> {
        @Override
        public int compare(MapPolyline o1, MapPolyline o2) {
            // Compares getRank directly and returns 1, -1 or 0, which avoids the overflow that
            // subtracting the ranks could cause.
            if (o1.getRank() > o2.getRank()) return 1;
            else if (o1.getRank() < o2.getRank()) return -1;
            else return 0;
        }
    }

    static native void createLines(long mapPtr, String viewName, int polylineId, int count,
                                   double[][] xs, double[][] ys, String[] assets,
                                   boolean[] useNormalColor, int[] normalColors, int[] normalWidths,
                                   String[] highlightAssets, boolean[]useHighlightColors,
                                   int[] highlightColors, int[] highlightWidths, int[] lineTypes,
                                   int[] segmentIndices);
    static native void removeLines(long mapPtr, String viewName, int polylineId);
    static native void showLines(long mapPtr, String viewName, int polylineId);
    static native void hideLines(long mapPtr, String viewName, int polylineId);
    static native void updateLine(long mapPtr, String viewName, int polylineId, boolean highlight, int[] rank);
    static native boolean isVisible(long mapPtr, String viewName, int polylineId);
}
