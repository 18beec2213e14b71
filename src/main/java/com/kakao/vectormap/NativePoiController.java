/*
 * Bridges map POI objects to the native map engine. showPoi and updatePoi first check that the
 * POI's position is defined, then use parsePoiContent to turn it into WTM coordinates, an asset id
 * and per-line text style arrays. They then call either the text or the plain native create or
 * update function, depending on whether the POI has text. Every native call takes its engine
 * handle from mMediator, which onMapDestroy sets to null, so all calls here must come before
 * destruction. getPoiId hands out ids from a per-instance counter.
 */
package com.kakao.vectormap;

import android.util.Log;

class NativePoiController implements INativePoiController, MapDestroyable {
    private IMediator mMediator;

    private final String ID_PREFIX = "poi_";
    private final String REGEX = "\\r?\\n";
    /**
     * Counter behind getPoiId; it starts at 1000, so the first id handed out is "poi_1000".
     */
    private int poiId = 1000;

    public NativePoiController(IMediator mediator) {
        mMediator = mediator;
    }

    @Override
    public void showPoi(String viewName, MapPOI poi, boolean focus) {

        // A POI that is already shown returns at once, so showPoi never creates a second native
        // POI for it; changes to a shown POI go through updatePoi.
        if (poi.isShow()) return;

        // A POI whose coordinate type is Undefined is logged and skipped before any asset is
        // registered or any native call is made.
        if (poi.getPosition().getType() == MapCoordType.Undefined) {
            Log.w("VectorMap", "showMapPOI Failed. MapPoint is invalid.");
            return;
        }

        PoiContent poiContent = parsePoiContent(poi);

        // Text POIs also get the five parallel text arrays; plain POIs get only the asset,
        // anchors, position and decorations.
        if (poi.hasText()) {
            createTextPoi(mMediator.getAppEngineHandle(), viewName, poi.getId(), poi.getPoiType(), poiContent.assetId, poi.getRank(),
                poi.getHorizontalAnchorPoint(), poi.getVerticalAnchorPoint(), poiContent.x, poiContent.y,
                poi.getDecoration(), poiContent.textArray, poiContent.fontSizeArray, poiContent.colorArray,
                poiContent.strokeColorArray, poiContent.strokeWidthArray, focus);
        }
        else {
            createPoi(mMediator.getAppEngineHandle(), viewName, poi.getId(), poi.getPoiType(), poiContent.assetId, poi.getRank(),
                poi.getHorizontalAnchorPoint(), poi.getVerticalAnchorPoint(), poiContent.x, poiContent.y,
                poi.getDecoration(), focus);
        }
    }

    @Override
    public void removePoi(String viewName, MapPOI poi) {
        removePoi(mMediator.getAppEngineHandle(), viewName, poi.getId(), poi.getPoiType());
        // The native POI is removed by id and type first, and only then is the Java object marked
        // not visible.
        poi.setVisible(false);
    }

    @Override
    public void updatePoi(String viewName, MapPOI poi, boolean focus) {
        // This is the same position check as in showPoi, but there is no isShow check, so the
        // update is sent whether or not the POI is currently shown.
        if (poi.getPosition().getType() == MapCoordType.Undefined) {
            Log.w("VectorMap", "showMapPOI Failed. MapPoint is invalid.");
            return;
        }

        PoiContent poiContent = parsePoiContent(poi);

        if (poi.hasText()) {
            updateTextPoi(mMediator.getAppEngineHandle(), viewName, poi.getId(), poi.getPoiType(), poiContent.assetId, poi.getRank(),
                poi.getHorizontalAnchorPoint(), poi.getVerticalAnchorPoint(), poiContent.x, poiContent.y,
                poi.getDecoration(), poiContent.textArray, poiContent.fontSizeArray, poiContent.colorArray,
                poiContent.strokeColorArray, poiContent.strokeWidthArray, focus);
        }
        else {
            updatePoi(mMediator.getAppEngineHandle(), viewName, poi.getId(), poi.getPoiType(), poiContent.assetId, poi.getRank(),
                poi.getHorizontalAnchorPoint(), poi.getVerticalAnchorPoint(), poiContent.x, poiContent.y,
                poi.getDecoration(), focus);
        }
    }

    @Override
    public void setFontScale(String viewName, float scale) {
        // The qualified name calls the static native overload with the engine handle; the instance
        // method adds only that handle.
        com.kakao.vectormap.NativePoiController.setFontScale(mMediator.getAppEngineHandle(), viewName, scale);
    }

    @Override
    public float getFontScale(String viewName) {
        return com.kakao.vectormap.NativePoiController.getFontScale(mMediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setPoiTypeVisible(String viewName, String poiType, boolean visible) {
        setMarkerTypeVisible(mMediator.getAppEngineHandle(), viewName, poiType, visible);
    }

    @Override
    public String getPoiId() {
        // Uses a post-increment: the id is built from the current counter value before it
        // advances, so successive calls give "poi_1000", then "poi_1001".
        return String.valueOf(ID_PREFIX + (poiId++));
    }

    @Override
    public void onMapDestroy() {
        mMediator = null;
    }

    /**
     * Besides building the call arguments, this calls addToAsset for the background image and for
     * each image decoration, and it does so on every show or update.
     */
    private PoiContent parsePoiContent(MapPOI poi) {

        PoiContent poiContent = new PoiContent();

        // The native functions take WTM x and y, so the position is converted here whatever
        // coordinate type it was created with.
        PlainCoordinate wtm = poi.getPosition().getWTMCoord();
        poiContent.x = wtm.getX();
        poiContent.y = wtm.getY();

        // Without a background image, assetId keeps the empty string that PoiContent starts with.
        if (poi.hasBackgroundImage()) {
            poiContent.assetId = mMediator.addToAsset(
                new AssetOptions().setSource(poi.getImageResourceId())
                    .setSource(poi.getImageAssetPath())
                    .setSource(poi.getImageBitmap()));
        }

        if (poi.hasText()) {
            // Each text line gets its own slot. REGEX splits on "\n" or "\r\n", so "A\r\nB" gives
            // two labels, while "A\n" gives one because split drops trailing empty strings.
            int labelLength = poi.getText().split(REGEX).length;
            poiContent.textArray = new String[labelLength];
            poiContent.fontSizeArray = new int[labelLength];
            poiContent.colorArray = new int[labelLength];
            poiContent.strokeColorArray = new int[labelLength];
            poiContent.strokeWidthArray = new int[labelLength];

            int index = 0;
            // Each MapText's lines are written in order, and each line copies that MapText's font
            // size, colors and stroke width, so all five arrays stay aligned by index.
            for (MapText mapText : poi.getMapText()) {
                for (String label : mapText.getText().split(REGEX)) {
                    poiContent.textArray[index] = label;
                    poiContent.fontSizeArray[index] = mapText.getFontSize();
                    poiContent.colorArray[index] = mapText.getTextColor();
                    poiContent.strokeColorArray[index] = mapText.getStrokeColor();
                    poiContent.strokeWidthArray[index] = mapText.getStrokeThickness();
                    index++;
                }
            }
        }

        if (poi.hasDecoration()) {
            // Image decorations get their asset id set through the mediator before the decoration
            // array is passed to native code.
            for (MapPOIDecoration decoration : poi.decorations) {
                if (decoration instanceof MapPOIDecoration.Image) {
                    MapPOIDecoration.Image image = (MapPOIDecoration.Image) decoration;
                    image.setAssetId(mMediator);
                }
            }
        }

        return poiContent;
    }

    /**
     * Holds the converted values for one native call; the text arrays stay null when the POI has
     * no text.
     */
    class PoiContent {
        String assetId = "";
        String[] textArray = null;
        int[] fontSizeArray = null;
        int[] colorArray = null;
        int[] strokeColorArray = null;
        int[] strokeWidthArray = null;
        double x;
        double y;
    }

    /**
     * Native functions identify a POI by view name, id and type; mapPtr is the engine handle
     * obtained from the mediator.
     */
    static native void createPoi(long mapPtr, String viewName, String poiId, String poiType, String assetId,
                                 int rank, double hAnchor, double vAnchor, double wtmX, double wtmY,
                                 MapPOIDecoration[] decorations, boolean focus);

    static native void createTextPoi(long mapPtr, String viewName, String poiId, String poiType, String assetId,
                                     int rank, double hAnchor, double vAnchor, double wtmX, double wtmY,
                                     MapPOIDecoration[] decorations, String[] textArray, int[] fontSizeArray,
                                     int[] colorArray, int[] strokeColorArray, int[] strokeWidthArray, boolean focus);

    static native void removePoi(long mapPtr, String viewName, String poiId, String poiType);

    static native void updatePoi(long mapPtr, String viewName, String poiId, String poiType, String assetId,
                                 int rank, double hAnchor, double vAnchor, double wtmX, double wtmY,
                                 MapPOIDecoration[] decorations, boolean focus);
    static native void updateTextPoi(long mapPtr, String viewName, String poiId, String poiType, String assetId,
                                     int rank, double hAnchor, double vAnchor, double wtmX, double wtmY,
                                     MapPOIDecoration[] decorations, String[] textArray, int[] fontSizeArray,
                                     int[] colorArray, int[] strokeColorArray, int[] strokeWidthArray, boolean focus);

    static native void setFontScale(long mapPtr, String viewName, float scale);

    static native float getFontScale(long mapPtr, String viewName);

    static native void setMarkerTypeVisible(long mapPtr, String viewName, String poiType, boolean visible);
}
