/*
 * Connects one named map viewport to the native engine. Most public methods check that the
 * mediator is initialized, then pass a static MapEngineController call the engine handle and this
 * view's name. The POI, polyline and info window controllers are fetched from the mediator once at
 * construction and are used to create and configure map objects. Listener setters store the
 * listener in a field and register a native hook. The engine's callbacks later read that field and
 * post the user's callback to eventHandler. onMapDestroy drops the shared references, and posted
 * callbacks recheck the mediator before running.
 */
package com.kakao.vectormap;

import android.graphics.Rect;
import android.util.Log;

import java.util.List;

class KakaoMapDelegate extends ViewportDelegate implements IKakaoMapDelegate, IKakaoMapEventDelegate ,ICurrentLocationDelegate{

    /**
     * These three controllers come from the mediator in the constructor and are reused by every
     * call. addMapPOI and addInfoWindow pass their controller on to the objects they create.
     * onMapDestroy sets all three to null.
     */
    private INativePoiController poiController;
    private INativePolylineDelegate polylineController;
    private IInfoWindowController infoWindowController;
    /**
     * Each listener field holds whatever its setter last received, null included. The matching
     * engine callback reads the field once and returns at once when it is null, so clearing a
     * listener needs no native unregistration.
     */
    private KakaoMap.OnMapClickListener onMapClickListener;
    private KakaoMap.OnMapDoubleClickListener onMapDoubleClickListener;
    private KakaoMap.OnMapLongClickListener onMapLongClickListener;
    private KakaoMap.OnCameraMoveListener onCameraMoveListener;
    private KakaoMap.OnPOIClickListener onPOIClickListener;
    private KakaoMap.OnPOIDoubleClickListener onPOIDoubleClickListener;
    private KakaoMap.OnPOILongClickListener onPOILongClickListener;
    /**
     * The three current-location-marker listeners are stored separately, but their setters
     * register the same native POI hook as the POI listeners.
     */
    private KakaoMap.OnCurrentLocationMarkerClickListener onMyLocationMarkerClickListener;
    private KakaoMap.OnCurrentLocationMarkerDoubleClickListener onMyLocationMarkerDoubleClickListener;
    private KakaoMap.OnCurrentLocationMarkerLongClickListener onMyLocationMarkerLongClickListener;
    /**
     * Read by onLineBuilt. It is set through setOnPolylineShowListener, whose name differs from
     * the listener type's.
     */
    private KakaoMap.OnPolylineUpdateListener onPolylineShowListener;

    /**
     * Tracked here so that setSkyViewMode calls the engine only on a real change. The constructor
     * seeds it, enabling sky view stores 0, and disabling stores 1.
     */
    private int mapType;


    /**
     * The mediator must already provide its controllers, because all three are fetched here.
     * viewName and rect go to the superclass, which provides the viewName and viewportRect fields
     * used throughout.
     */
    KakaoMapDelegate(String viewName, Rect rect, int mapType, IMediator mediator) {
        super(viewName, rect);
        this.mapType = mapType;
        // mediator is an inherited field. It is assigned here because the superclass constructor
        // only takes the name and rectangle.
        this.mediator = mediator;
        poiController = mediator.getPoiController();
        polylineController = mediator.getPolylineController();
        infoWindowController = mediator.getInfoWindowController();
    }

    @Override
    public MapPoint getMapPoint(final int x, final int y) throws RuntimeException {
        // Most public methods start with this guard. Using them before the engine is ready, or
        // after it failed, throws UnInitializeException instead of reaching native code.
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }
        else if (!viewportRect.contains((viewportRect.left + x), (viewportRect.top + y))
                && !viewportRect.contains((viewportRect.left + x - 1), (viewportRect.top + y - 1))) {

            // The offset passes if it lies in viewportRect, or if it does when shifted up and left
            // by one pixel. Rect.contains excludes the right and bottom edges, so the second test
            // lets x equal the width. Example: with a viewport of 0,0,100,100, x=100, y=100 fails
            // the first test, but (99,99) passes the second. x=-1 fails both and ends up here.
            Log.w("VectorMap", "Params (offsetX=" + x + ", offsetY=" + y + ") are not Contained.");
            // A rejected offset gives the fixed point built from -10000000 on both WTM axes, not
            // an exception, so callers get a value back either way.
            return MapPoint.newMapPointByWTMCoord(-10000000, -10000000);
        }

        // The engine receives the offset relative to the viewport, not the absolute screen
        // position tested above.
        return MapEngineController.getMapPoint(mediator.getAppEngineHandle(), viewName, x, y);
    }

    @Override
    public int getZoomLevel() throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        // The zoom, rotation and tilt getters read live values from the engine on every call; this
        // class caches none of them.
        return MapEngineController.getZoomLevel(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public int getMinZoomLevel() throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        return MapEngineController.getMinZoomLevel(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public int getMaxZoomLevel() throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        return MapEngineController.getMaxZoomLevel(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public double getRotationAngle() throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        return MapEngineController.getRotationAngle(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public double getTiltAngle() throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        return MapEngineController.getTiltAngle(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }
        else if (left + right > viewportRect.width() || top + bottom > viewportRect.height()) {

            // Padding is rejected only when opposite sides together exceed the viewport. A sum
            // equal to the width or height is accepted and leaves a zero-size area.
            Log.w("VectorMap", "setPadding Failed. Params should not be longer than Viewport width or height.");
            return;
        }

        // Example: a viewport of 0,0,1080,1920 with padding 100,200,100,300 becomes
        // 100,200,980,1620, which the engine receives as origin 100,200 with size 880 by 1420.
        final Rect newRect = new Rect(viewportRect.left + left, viewportRect.top + top, viewportRect.right - right, viewportRect.bottom - bottom);
        // Only the engine's virtual viewport changes; viewportRect keeps the full rectangle. A
        // later setPadding therefore starts again from the full view instead of adding to the
        // earlier padding.
        MapEngineController.setVirtualViewport(mediator.getAppEngineHandle(), viewName, newRect.left, newRect.top, newRect.width(), newRect.height());
    }

    @Override
    public void moveCamera(CameraObject cameraObject) throws RuntimeException {
        // moveCamera uses the same dispatch as animateCamera with animation, immediate and auto
        // elevation all false and a duration of zero. A type outside 0 to 8 matches no case and
        // does nothing.
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        // Types 0, 1 and 8 go through helpers that validate their map points first. Types 2 to 7
        // send the object's raw values straight to the engine.
        switch (cameraObject.type) {
            case 0:
                doNewCenterPoint(cameraObject, false, false, false, 0);
                break;

            case 1:
                doNewCameraPosition(cameraObject, false, false, false, 0);
                break;

            case 2:
                // A NaN tilt or rotation is sent with a false flag next to it, so the engine can
                // tell which of the two angles the object carries. Both can be absent at once.
                MapEngineController.newCameraAngle(mediator.getAppEngineHandle(), viewName,
                        !Double.isNaN(cameraObject.tilt), cameraObject.tilt,
                        !Double.isNaN(cameraObject.rotation), cameraObject.rotation, false, false, 0);
                break;

            case 3:
                MapEngineController.setZoomLevel(mediator.getAppEngineHandle(), viewName, cameraObject.zoomLevel, false, false, 0);
                break;

            case 4:
                MapEngineController.zoomIn(mediator.getAppEngineHandle(), viewName, false, false, 0);
                break;

            case 5:
                MapEngineController.zoomOut(mediator.getAppEngineHandle(), viewName, false, false, 0);
                break;

            case 6:
                MapEngineController.setRotation(mediator.getAppEngineHandle(), viewName, cameraObject.rotation, false, false, 0);
                break;

            case 7:
                MapEngineController.setTilting(mediator.getAppEngineHandle(), viewName, cameraObject.tilt, false, false, 0);
                break;

            case 8:
                doFitMapPoints(cameraObject, false, false, false, 0);
                break;
        }
    }

    @Override
    public void animateCamera(CameraObject cameraObject, boolean immediate, boolean autoElevation, int durationInMillis) throws RuntimeException {
        // immediate reaches only the helper-based types 0, 1 and 8. The engine calls for types 2
        // to 7 take no such flag, so it is ignored for them. autoElevation and durationInMillis
        // reach every type.
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        switch (cameraObject.type) {
            case 0:
                doNewCenterPoint(cameraObject, true, immediate, autoElevation, durationInMillis);
                break;

            case 1:
                doNewCameraPosition(cameraObject, true, immediate, autoElevation, durationInMillis);
                break;

            case 2:
                MapEngineController.newCameraAngle(mediator.getAppEngineHandle(), viewName,
                        !Double.isNaN(cameraObject.tilt), cameraObject.tilt,
                        !Double.isNaN(cameraObject.rotation), cameraObject.rotation, true, autoElevation, durationInMillis);
                break;

            case 3:
                MapEngineController.setZoomLevel(mediator.getAppEngineHandle(), viewName, cameraObject.zoomLevel, true, autoElevation, durationInMillis);
                break;

            case 4:
                MapEngineController.zoomIn(mediator.getAppEngineHandle(), viewName, true, autoElevation, durationInMillis);
                break;

            case 5:
                MapEngineController.zoomOut(mediator.getAppEngineHandle(), viewName, true, autoElevation, durationInMillis);
                break;

            case 6:
                MapEngineController.setRotation(mediator.getAppEngineHandle(), viewName, cameraObject.rotation, true, autoElevation, durationInMillis);
                break;

            case 7:
                MapEngineController.setTilting(mediator.getAppEngineHandle(), viewName, cameraObject.tilt, true, autoElevation, durationInMillis);
                break;

            case 8:
                doFitMapPoints(cameraObject, true, immediate, autoElevation, durationInMillis);
                break;
        }
    }

    /**
     * Converts the target point to WTM coordinates before calling the engine. A null point, or one
     * whose type is Undefined, only logs a warning, so the camera request has no effect and raises
     * no error.
     */
    private void doNewCenterPoint(CameraObject cameraObject, boolean animated, boolean immediate, boolean autoElevation, int durationInMillis) {
        if (cameraObject.mapPoint != null && cameraObject.mapPoint.getType() != MapCoordType.Undefined) {
            PlainCoordinate coord = cameraObject.mapPoint.getWTMCoord();
            final double x = coord.getX();
            final double y = coord.getY();

            // The object's zoomLevel goes with the centre in the same engine call, so centre and
            // zoom change together.
            MapEngineController.newCenterPoint(mediator.getAppEngineHandle(), viewName, x, y, cameraObject.zoomLevel, animated, immediate, autoElevation, durationInMillis);
        } else {
            Log.w("VectorMap", "newCenterPoint Failed. MapPoint is invalid.");
        }
    }

    /**
     * Works like doNewCenterPoint, but also sends tilt and rotation, each with a presence flag
     * that is false when the value is NaN.
     */
    private void doNewCameraPosition(CameraObject cameraObject, boolean animated, boolean immediate, boolean autoElevation, int durationInMillis) {
        if (cameraObject.mapPoint != null && cameraObject.mapPoint.getType() != MapCoordType.Undefined) {
            PlainCoordinate coord = cameraObject.mapPoint.getWTMCoord();
            final double x = coord.getX();
            final double y = coord.getY();

            MapEngineController.newCameraPosition(mediator.getAppEngineHandle(), viewName, x, y, cameraObject.zoomLevel,
                    !Double.isNaN(cameraObject.tilt), cameraObject.tilt,
                    !Double.isNaN(cameraObject.rotation), cameraObject.rotation, animated, immediate, autoElevation, durationInMillis);
        } else {
            Log.w("VectorMap", "newCameraPosition Failed. MapPoint is invalid.");
        }
    }

    /**
     * Both corner points must be non-null and defined, and each is checked on its own.
     * autoZoomLevel receives the autoElevation argument from animateCamera, and false from
     * moveCamera.
     */
    private void doFitMapPoints(CameraObject cameraObject, boolean animated, boolean immediate, boolean autoZoomLevel, int durationInMillis) {
        if (cameraObject.minPoint == null || cameraObject.minPoint.getType() == MapCoordType.Undefined) {
            // Both failure branches log the same text, so the log does not say which of the two
            // points was rejected.
            Log.w("VectorMap", "fitMapPoints Failed. MapPoint is invalid.");

        } else if (cameraObject.maxPoint == null || cameraObject.maxPoint.getType() == MapCoordType.Undefined) {
            Log.w("VectorMap", "fitMapPoints Failed. MapPoint is invalid.");

        } else {
            PlainCoordinate min = cameraObject.minPoint.getWTMCoord();
            PlainCoordinate max = cameraObject.maxPoint.getWTMCoord();

            // min and max go to the engine in the order given, without sorting, together with the
            // object's padding.
            MapEngineController.fitMapPoints(mediator.getAppEngineHandle(), viewName, min.getX(), min.getY(), max.getX(), max.getY(),
                    cameraObject.padding, animated, immediate, autoZoomLevel, durationInMillis);
        }
    }

    @Override
    public CameraPosition getCameraPosition() throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        // The engine returns a general object that is cast here. A result that is not a
        // CameraPosition would throw ClassCastException.
        return (CameraPosition) MapEngineController.getCameraPosition(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public boolean canShowMapPoints(Rect viewportRect, MapPoint[] mapPoints, int levelOffset) throws RuntimeException {
        // The viewportRect parameter hides the field of the same name, so the comparison below
        // must use this.viewportRect to mean the delegate's own viewport.
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }
        else if (viewportRect == null || mapPoints == null) {
            // A null rectangle or array answers true rather than false. So does a single point,
            // which is accepted without computing any span.
            Log.w("VectorMap", "canShowMapPoints Failed. Params are null.");
            return true;
        } else if (mapPoints.length == 1) {
            return true;
        } else {
            // Builds the bounding box of every point in WTM coordinates, starting from the first
            // point. Example: points (100,200) and (300,50) give min (100,50) and max (300,200).
            PlainCoordinate coord = mapPoints[0].getWTMCoord();
            double minX = coord.getX();
            double minY = coord.getY();
            double maxX = minX;
            double maxY = minY;

            for (int i = 1; i < mapPoints.length; i++) {
                coord = mapPoints[i].getWTMCoord();
                final double x = coord.getX();
                final double y = coord.getY();

                minX = Math.min(x, minX);
                minY = Math.min(y, minY);
                maxX = Math.max(x, maxX);
                maxY = Math.max(y, maxY);
            }

            // Whatever the names suggest, latDiff is the X span and lonDiff the Y span, and the
            // engine receives them in that order. For the example above they are 200 and 150.
            final double latDiff = Math.abs(minX - maxX);
            final double lonDiff = Math.abs(minY - maxY);
            // True only when the given rectangle matches this viewport on all four edges. The
            // comparison is by value, so a separate Rect with the same edges counts as the entire
            // screen.
            final boolean placeInEntireScreen = (viewportRect.left == this.viewportRect.left && viewportRect.top == this.viewportRect.top
                    && viewportRect.right == this.viewportRect.right && viewportRect.bottom == this.viewportRect.bottom);

            return MapEngineController.canShowMapPointsAtLevel(mediator.getAppEngineHandle(), viewName, placeInEntireScreen,
                    viewportRect.width(), viewportRect.height(), latDiff, lonDiff, levelOffset);
        }
    }

    @Override
    public void setDataSaveMode(boolean isSaveMode) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.setDataSaveMode(mediator.getAppEngineHandle(), viewName, isSaveMode);
    }

    @Override
    public boolean isDataSaveMode() throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        return MapEngineController.isDataSaveMode(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setEnableCameraAnimation(boolean enabled) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.setEnableCameraAnimation(mediator.getAppEngineHandle(), viewName, enabled);
    }

    @Override
    public void setShowCCTVLayer(boolean isShow) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.setShowCCTVLayer(mediator.getAppEngineHandle(), viewName, isShow);
    }

    @Override
    public void setBuildingScale(float scale) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.setBuildingScale(mediator.getAppEngineHandle(), viewName, scale);
    }

    @Override
    public void setPOILayerEnable(String layerID, boolean enabled) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.setPOILayerEnable(mediator.getAppEngineHandle(), viewName, layerID, enabled);
    }

    @Override
    public boolean isTouchPressed() throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }
        // Answered by the engine's focus state for this view.
        return MapEngineController.isFocused(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setGestureEnable(GestureType gestureType, boolean enabled) {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        // The engine receives the enum's integer value, not the enum itself.
        MapEngineController.setMapGestureEnable(mediator.getAppEngineHandle(), viewName, gestureType.getValue(), enabled);
    }

    @Override
    public void setSkyViewMode(boolean enabled) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }
        else if (mapType == 1 && enabled || mapType == 0 && !enabled) {
            if (enabled)
                mapType = 0;
            else
                mapType = 1;

            MapEngineController.setSkyViewMode(mediator.getAppEngineHandle(), viewName, enabled);
        }
    }

    @Override
    public void setRoadviewLineOnOff(boolean isOn) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        // Layer toggles turn the enum's integer value into the engine's type string for that
        // layer, then switch the layer for this view only.
        String typeString = MapEngineController.getPredefinedLayerTypeString(MapLayerType.RoadviewLineLayer.getValue());
        MapEngineController.setLayerOnOff(mediator.getAppEngineHandle(), viewName, typeString, isOn);
    }

    @Override
    public void setTrafficInfoOnOff(boolean isOn) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        // Traffic info controls two layers, traffic lines and accidents. Both are set to the same
        // state one after the other.
        String typeString = MapEngineController.getPredefinedLayerTypeString(MapLayerType.TrafficLineLayer.getValue());
        String typeString2 = MapEngineController.getPredefinedLayerTypeString(MapLayerType.AccidentLayer.getValue());

        MapEngineController.setLayerOnOff(mediator.getAppEngineHandle(), viewName, typeString, isOn);
        MapEngineController.setLayerOnOff(mediator.getAppEngineHandle(), viewName, typeString2, isOn);
    }

    @Override
    public void setCadastralMapOnOff(boolean isOn) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        String typeString = MapEngineController.getPredefinedLayerTypeString(MapLayerType.LandRegisterLayer.getValue());
        MapEngineController.setLayerOnOff(mediator.getAppEngineHandle(), viewName, typeString, isOn);
    }

    @Override
    public void setBicycleMapOnOff(boolean isOn) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        String typeString = MapEngineController.getPredefinedLayerTypeString(MapLayerType.BicycleLineLayer.getValue());
        MapEngineController.setLayerOnOff(mediator.getAppEngineHandle(), viewName, typeString, isOn);
    }

    @Override
    public void setTopographicalMapOnOff(boolean isOn) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        String typeString = MapEngineController.getPredefinedLayerTypeString(MapLayerType.HillShadingLayer.getValue());
        MapEngineController.setLayerOnOff(mediator.getAppEngineHandle(), viewName, typeString, isOn);
    }

    @Override
    public void setShowScaleBar(boolean show) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.setShowScaleBar(mediator.getAppEngineHandle(), viewName, show);
    }

    @Override
    public void setScaleBarPosition(float x, float y) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.setScaleBarPosition(mediator.getAppEngineHandle(), viewName, x, y);
    }

    @Override
    public MapPOI addMapPOI(MapPOIOptions options) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }
        else if (options == null || options.position == null) {
            Log.w("VectorMap", "addMapPOI Failed. Params are null.");
            return null;
        } else if (Strings.isEmpty(options.poiType)) {
            Log.w("VectorMap", "addMapPOI Failed. PoiType is invalid.");
            return null;
        } else {
            // A fresh id is taken from the POI controller on each successful call. The new MapPOI
            // keeps the controller and the view name so it can act on this view by itself.
            return new MapPOI(poiController, viewName, poiController.getPoiId(), options);
        }
    }

    @Override
    public void setPOIItemTypeVisible(final String poiType, boolean visible) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }
        poiController.setPoiTypeVisible(viewName, poiType, visible);
    }

    @Override
    public MapPolyline addPolyline(int z_order, List<MapPolylineSegment> segments) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }
        // Unlike POIs, the polyline gets the whole mediator; only its id comes from
        // polylineController. z_order and segments are passed on without any check here.
        return new MapPolyline(mediator, viewName, polylineController.getId(), z_order, segments);
    }

    @Override
    public InfoWindow addInfoWindow(InfoWindow.Options options) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        // The info window is created first with an id from getGuiId, then registered with the
        // controller for this view, with two false flags.
        InfoWindow infoWindow = new InfoWindow(infoWindowController, viewName, infoWindowController.getGuiId(), options);
        infoWindowController.createInfoWindow(viewName, infoWindow, false, false);
        return infoWindow;
    }

    @Override
    public CurrentLocationMarker getCurrentLocation() throws RuntimeException {
        // This has no initialization guard and returns a new wrapper around this delegate on every
        // call, so it works before the engine is ready.
        return new CurrentLocationMarker(this);
    }

    @Override
    public void setShowCurrentLocationMarker(boolean show, double x, double y) {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.setShowCurrentLocationMarker(mediator.getAppEngineHandle(), viewName, show, x, y);
    }

    @Override
    public void setShowCurrentLocationMarkerDirection(boolean show) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.setShowCurrentLocationMarkerDirection(mediator.getAppEngineHandle(), viewName, show);
    }

    @Override
    public void setShowCurrentLocationMarkerWave(boolean show) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.setShowCurrentLocationMarkerWave(mediator.getAppEngineHandle(), viewName, show);
    }

    @Override
    public void setCurrentLocationMarkerWaveMaxCount(int value) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.setCurrentLocationMarkerWaveMaxCount(mediator.getAppEngineHandle(), viewName, value);
    }

    @Override
    public void setCurrentLocationMarkerTrackingMode(boolean isTrackingMode) throws RuntimeException {
        // Unlike the other guarded methods, this one returns silently when the engine is not
        // initialized instead of throwing.
        if (!mediator.isInitialized()) return;

        MapEngineController.setCurrentLocationMarkerTrackingMode(mediator.getAppEngineHandle(), viewName, isTrackingMode);
    }

    @Override
    public void moveCurrentLocationMarker(double x, double y, double direction, boolean animated, int durationInMillis) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        // The engine call takes the duration before the animated flag, the reverse of this
        // method's parameter order.
        MapEngineController.moveCurrentLocationMarker(mediator.getAppEngineHandle(), viewName, x, y, direction, durationInMillis, animated);
    }

    @Override
    public void setFontScale(float scale) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        // Font scale is kept by the POI controller per view, not set through MapEngineController.
        poiController.setFontScale(viewName, scale);
    }

    @Override
    public float getFontScale() throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        return poiController.getFontScale(viewName);
    }

    @Override
    public boolean isVisible() throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        return MapEngineController.getVisible(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setVisible(boolean visible) throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.setVisible(mediator.getAppEngineHandle(), viewName, visible);
    }

    @Override
    public void refresh() throws RuntimeException {
        if (!mediator.isInitialized()) { throw new UnInitializeException("Initialization Failed, Reload Map Required."); }

        MapEngineController.refresh(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnMapClickListener(KakaoMap.OnMapClickListener listener) {
        // Listener setters skip the initialization guard but still read the engine handle from the
        // mediator. Passing null clears the field while the native hook stays registered; the
        // callbacks then drop events.
        onMapClickListener = listener;
        // The click, double-click and long-click setters all register this same map-object hook.
        // Which listener runs depends on which callback the engine invokes.
        NativeConnector.setMapObjectClickListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnMapDoubleClickListener(KakaoMap.OnMapDoubleClickListener listener) {
        onMapDoubleClickListener = listener;
        NativeConnector.setMapObjectClickListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnMapLongClickListener(KakaoMap.OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
        NativeConnector.setMapObjectClickListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnCameraMoveListener(KakaoMap.OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
        // One listener serves both the start and the end of a move, so both native hooks are
        // registered together.
        NativeConnector.setCameraMoveStartListener(mediator.getAppEngineHandle(), viewName);
        NativeConnector.setCameraMoveEndListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnPOIClickListener(KakaoMap.OnPOIClickListener listener) {
        onPOIClickListener = listener;
        // Six setters share this one native POI hook: the three POI setters and the three
        // current-location-marker setters.
        NativeConnector.setPoiClickListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnPOIDoubleClickListener(KakaoMap.OnPOIDoubleClickListener listener) {
        onPOIDoubleClickListener = listener;
        NativeConnector.setPoiClickListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnPOILongClickListener(KakaoMap.OnPOILongClickListener listener) {
        onPOILongClickListener = listener;
        NativeConnector.setPoiClickListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnCurrentLocationMarkerClickListener(KakaoMap.OnCurrentLocationMarkerClickListener listener) {
        onMyLocationMarkerClickListener = listener;
        NativeConnector.setPoiClickListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnCurrentLocationMarkerDoubleClickListener(KakaoMap.OnCurrentLocationMarkerDoubleClickListener listener) {
        onMyLocationMarkerDoubleClickListener = listener;
        NativeConnector.setPoiClickListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnCurrentLocationMarkerLongClickListener(KakaoMap.OnCurrentLocationMarkerLongClickListener listener) {
        onMyLocationMarkerLongClickListener = listener;
        NativeConnector.setPoiClickListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnPolylineShowListener(KakaoMap.OnPolylineUpdateListener listener) {
        onPolylineShowListener = listener;
        NativeConnector.setPolylineUpdateListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnGuiClickListener(Gui.OnClickListener listener) {
        // guiClickListener and the view listeners below are inherited fields; these setters fill
        // them in and register the matching native hooks.
        guiClickListener = listener;
        NativeConnector.setGuiClickListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnViewClickListener(Viewport.OnViewClickListener listener) {
        onViewClickListener = listener;
        NativeConnector.setRenderViewSingleTapListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnViewDoubleClickListener(Viewport.OnViewDoubleClickListener listener) {
        onViewDoubleClickListener = listener;
        NativeConnector.setRenderViewDoubleTapListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnViewLongClickListener(Viewport.OnViewLongClickListener listener) {
        onViewLongClickListener = listener;
        NativeConnector.setRenderViewLongTapListener(mediator.getAppEngineHandle(), viewName);
    }

    @Override
    public void setOnViewFocusChangeListener(Viewport.OnViewFocusChangeListener listener) {
        onViewFocusChangeListener = listener;
        NativeConnector.setFocusChangeListener(mediator.getAppEngineHandle(), viewName);
    }


    @Override
    public void onMapPOIClicked(int level, final String poiType, final String poiID, final MapPoint pt) {
        // This is called from the engine side, and level is not used. The listener is read once
        // when the event arrives, and the user's callback runs later through eventHandler.
        final KakaoMap.OnPOIClickListener listener = onPOIClickListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                // This is rechecked when the Runnable runs because onMapDestroy may have set
                // mediator to null between posting and running. A destroyed map logs an error
                // instead of calling the listener.
                if (mediator == null || !mediator.isInitialized()) {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                    return;
                }

                // The listener is the one set when the event arrived, so clearing the field before
                // the Runnable runs does not affect it.
                listener.onPOIClicked((KakaoMap) mediator.getViewport(viewName), poiType, poiID, pt);
            }
        });
    }

    @Override
    public void onMapPOIDoubleClicked(int level, final String poiType, final String poiID, final MapPoint pt) {
        final KakaoMap.OnPOIDoubleClickListener listener = onPOIDoubleClickListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediator == null || !mediator.isInitialized()) {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                    return;
                }

                // The viewport is looked up by name at run time and cast to KakaoMap before it is
                // passed to the listener.
                listener.onPOIDoubleClicked((KakaoMap) mediator.getViewport(viewName), poiType, poiID, pt);
            }
        });
    }

    @Override
    public void onMapPOILongClicked(int level, final String poiType, final String poiID, final MapPoint pt) {
        final KakaoMap.OnPOILongClickListener listener = onPOILongClickListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediator == null || !mediator.isInitialized()) {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                    return;
                }

                listener.onPOILongClicked((KakaoMap) mediator.getViewport(viewName), poiType, poiID, pt);
            }
        });
    }

    @Override
    public void onMapCurrentLocationMarkerClicked() {
        // Marker callbacks carry no arguments from the engine, so the listener receives only the
        // map.
        final KakaoMap.OnCurrentLocationMarkerClickListener listener = onMyLocationMarkerClickListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediator == null || !mediator.isInitialized()) {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                    return;
                }

                listener.onCurrentLocationMarkerClicked((KakaoMap) mediator.getViewport(viewName));
            }
        });
    }

    @Override
    public void onMapCurrentLocationMarkerDoubleClicked() {
        final KakaoMap.OnCurrentLocationMarkerDoubleClickListener listener = onMyLocationMarkerDoubleClickListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediator == null || !mediator.isInitialized()) {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                    return;
                }

                listener.onCurrentLocationMarkerDoubleClicked((KakaoMap) mediator.getViewport(viewName));
            }
        });
    }

    @Override
    public void onMapCurrentLocationMarkerLongClicked() {
        final KakaoMap.OnCurrentLocationMarkerLongClickListener listener = onMyLocationMarkerLongClickListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediator == null || !mediator.isInitialized()) {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                    return;
                }

                listener.onCurrentLocationMarkerLongClicked((KakaoMap) mediator.getViewport(viewName));
            }
        });
    }

    @Override
    public void onMapObjectClicked(final String layerID, final String featureID, final MapPoint pt) {
        // Map-object events forward the layer and feature ids and the point from the engine
        // unchanged.
        final KakaoMap.OnMapClickListener listener = onMapClickListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediator == null || !mediator.isInitialized()) {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                    return;
                }

                listener.onMapClicked((KakaoMap) mediator.getViewport(viewName), layerID, featureID, pt);
            }
        });
    }

    @Override
    public void onMapObjectDoubleClicked(final String layerID, final String featureID, final MapPoint pt) {
        final KakaoMap.OnMapDoubleClickListener listener = onMapDoubleClickListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediator == null || !mediator.isInitialized()) {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                    return;
                }

                listener.onMapDoubleClicked((KakaoMap) mediator.getViewport(viewName), layerID, featureID, pt);
            }
        });
    }

    @Override
    public void onMapObjectLongClicked(final String layerID, final String featureID, final MapPoint pt) {
        final KakaoMap.OnMapLongClickListener listener = onMapLongClickListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediator == null || !mediator.isInitialized()) {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                    return;
                }

                listener.onMapLongClicked((KakaoMap) mediator.getViewport(viewName), layerID, featureID, pt);
            }
        });
    }

    @Override
    public void onMapViewMoveStarted(final MoveBy moveBy) {
        // Start and end events read the same onCameraMoveListener field. The moveBy value is
        // passed to the listener as received.
        final KakaoMap.OnCameraMoveListener listener = onCameraMoveListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediator == null || !mediator.isInitialized()) {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                    return;
                }

                listener.onCameraMoveStarted((KakaoMap) mediator.getViewport(viewName), moveBy);
            }
        });
    }

    @Override
    public void onMapViewMoveEnded(final MoveBy moveBy) {
        final KakaoMap.OnCameraMoveListener listener = onCameraMoveListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediator == null || !mediator.isInitialized()) {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                    return;
                }

                listener.onCameraMoveEnded((KakaoMap) mediator.getViewport(viewName), moveBy);
            }
        });
    }

    @Override
    public void onLineBuilt(final int[] ids) {
        // The ids array goes to the listener as received, and this is the only callback that does
        // not pass the map.
        final KakaoMap.OnPolylineUpdateListener listener = onPolylineShowListener;
        if (listener == null) {
            return;
        }

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mediator == null || !mediator.isInitialized()) {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                    return;
                }

                listener.onPolylineShown(ids);
            }
        });
    }

    @Override
    public void onMapDestroy() {
        // Only the controllers, viewport rectangle, handler and mediator are set to null; the
        // listener fields are left as they are. Runnables already posted see the null mediator and
        // log instead of calling listeners.
        poiController = null;
        polylineController = null;
        infoWindowController = null;
        viewportRect = null;
        eventHandler = null;
        mediator = null;
    }

}
