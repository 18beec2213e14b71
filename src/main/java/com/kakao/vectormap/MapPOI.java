package com.kakao.vectormap;

import android.graphics.Bitmap;

import java.util.ArrayList;

/**
 * A POI added to a map view; it takes its values from the MapPOIOptions it was made with and
 * shows, updates and removes itself through the view's POI controller.
 */
public final class MapPOI {
    private final INativePoiController poiController;
    private final String viewName;
    private final String id;
    private final String poiType;
    private final int rank;
    private final int resourceId;
    private final String assetPath;
    private final Bitmap bitmap;
    private final double horizontalAnchorPoint;
    private final double verticalAnchorPoint;
    private final ArrayList<MapText> mapTexts;
    final ArrayList<MapPOIDecoration> decorations;
    private final MapPoint position;
    private boolean visible;

    MapPOI(INativePoiController poiController, String viewName, String id, MapPOIOptions options) {
        this.poiController = poiController;
        this.viewName = viewName;
        this.id = id;
        this.poiType = options.poiType;
        this.rank = options.rank;
        this.resourceId = options.resourceId;
        this.assetPath = options.assetPath;
        this.bitmap = options.bitmap;
        this.horizontalAnchorPoint = options.horizontalAnchorPoint;
        this.verticalAnchorPoint = options.verticalAnchorPoint;
        this.mapTexts = new ArrayList<>(options.mapTexts);
        this.decorations = new ArrayList<>(options.decorations);
        this.position = options.position;
    }

    public void show() {
        poiController.showPoi(viewName, this, false);
        visible = true;
    }

    public void remove() {
        poiController.removePoi(viewName, this);
    }

    public boolean isShow() {
        return visible;
    }

    void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getId() {
        return id;
    }

    public String getPoiType() {
        return poiType;
    }

    public int getRank() {
        return rank;
    }

    public MapPoint getPosition() {
        return position;
    }

    double getHorizontalAnchorPoint() {
        return horizontalAnchorPoint;
    }

    double getVerticalAnchorPoint() {
        return verticalAnchorPoint;
    }

    boolean hasBackgroundImage() {
        return resourceId > 0 || Strings.isNotEmpty(assetPath) || bitmap != null;
    }

    int getImageResourceId() {
        return resourceId;
    }

    String getImageAssetPath() {
        return assetPath;
    }

    Bitmap getImageBitmap() {
        return bitmap;
    }

    boolean hasText() {
        return !mapTexts.isEmpty();
    }

    /**
     * The texts of all lines, one line each.
     */
    String getText() {
        StringBuilder text = new StringBuilder();
        for (MapText mapText : mapTexts) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(mapText.getText());
        }
        return text.toString();
    }

    ArrayList<MapText> getMapText() {
        return mapTexts;
    }

    boolean hasDecoration() {
        return !decorations.isEmpty();
    }

    MapPOIDecoration[] getDecoration() {
        return decorations.toArray(new MapPOIDecoration[0]);
    }
}
