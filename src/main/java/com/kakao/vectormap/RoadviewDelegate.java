/*
 * Backs a roadview panorama viewport. Each public operation first checks that the shared mediator
 * reports initialization, throwing UnInitializeException if not, then forwards to the native
 * MapEngineController with the engine handle and this view's name. setLinkedMapView records which
 * map viewport the roadview is tied to, and requestRoadview and moveToRoadview send that name
 * along; before any link they send the empty string. Engine outcomes arrive through the
 * event-delegate callbacks, which post a task to eventHandler that calls the registered request
 * listener only while the mediator is still initialized. onMapDestroy clears the listener, rect,
 * handler and mediator.
 */
package com.kakao.vectormap;

import android.graphics.Rect;
import android.util.Log;

import java.util.ArrayList;

class RoadviewDelegate extends ViewportDelegate implements IRoadviewDelegate, IRoadviewEventDelegate {
    /**
     * Listener for request outcomes. The callbacks read it before posting and again inside the
     * posted task, so clearing it between the two suppresses delivery.
     */
    private Roadview.OnRoadviewRequestListener _roadviewRequestListener;
    /**
     * Name of the linked map viewport. It stays "" until setLinkedMapView is given a name the
     * mediator knows.
     */
    private String _targetViewName;
    private int _mapType;

    /**
     * The mediator is assigned here rather than by the superclass constructor. Every operation
     * below dereferences it, so it must be non-null until onMapDestroy.
     */
    RoadviewDelegate(String viewName, Rect viewRect, int mapType, IMediator mediator) {
        super(viewName, viewRect);
        _mapType = mapType;
        _targetViewName = "";

        this.mediator = mediator;
    }

    @Override
    public void setLinkedMapView(String targetViewName) throws RuntimeException {
        if (!mediator.isInitialized()) {
            throw new UnInitializeException("Initialization Failed, Reload Map Required.");
        }

        // An unknown name is ignored without an error: the previous link stays and no engine call
        // is made.
        if (mediator.getViewport(targetViewName) != null) {
            _targetViewName = targetViewName;
            MapEngineController.bindToRoadview(mediator.getAppEngineHandle(), this.viewName, _targetViewName);
        }
    }

    @Override
    public void requestRoadview(RoadviewRequest request) throws RuntimeException {
        if (!mediator.isInitialized()) {
            throw new UnInitializeException("Initialization Failed, Reload Map Required.");
        }

        // The position is converted to WTM coordinates because the engine call takes plain x/y
        // doubles.
        PlainCoordinate p = request.roadviewPosition.getWTMCoord();
        double wtmX = p.getX();
        double wtmY = p.getY();

        // Copies the marker list into an array of exactly its size; an empty list yields a
        // zero-length array, not null.
        RoadviewRequest.MarkerPosition[] markerPosition = new RoadviewRequest.MarkerPosition[request.markerPositions.size()];
        request.markerPositions.toArray(markerPosition);

        // Sends the panorama id ("0" for coordinate requests), the search radius (default 70), the
        // markers and the look-at target, which is null unless setLookAtPosition was called; the
        // final flag is always true here.
        MapEngineController.requestRoadview(mediator.getAppEngineHandle(),
                this.viewName,
                _targetViewName,
                request.panoramaId,
                wtmX,
                wtmY,
                request.searchRadius,
                markerPosition,
                request.lookAtPosition,
                true);
    }

    @Override
    public void moveToRoadview(int pov) throws RuntimeException {
        if (!mediator.isInitialized()) {
            throw new UnInitializeException("Initialization Failed, Reload Map Required.");
        }

        // pov is forwarded unchanged together with the linked map view name.
        MapEngineController.moveToRoadview(mediator.getAppEngineHandle(), this.viewName, this._targetViewName, pov);
    }

    @Override
    public void setOnRoadviewRequestListener(Roadview.OnRoadviewRequestListener listener) {
        _roadviewRequestListener = listener;
    }

    @Override
    public boolean isVisible() throws RuntimeException {
        if (!mediator.isInitialized()) {
            throw new UnInitializeException("Initialization Failed, Reload Map Required.");
        }
        // Visibility is read from the engine on each call, not cached here.
        return MapEngineController.getVisible(mediator.getAppEngineHandle(), this.viewName);
    }

    @Override
    public void setVisible(boolean visible) throws RuntimeException {
        if (!mediator.isInitialized()) {
            throw new UnInitializeException("Initialization Failed, Reload Map Required.");
        }
        MapEngineController.setVisible(mediator.getAppEngineHandle(), viewName, visible);
    }

    @Override
    public void setGestureEnable(GestureType gestureType, boolean enabled) {
        if (!mediator.isInitialized()) {
            throw new UnInitializeException("Initialization Failed, Reload Map Required.");
        }
        // GestureType is passed as its integer value to the panorama variant of the gesture call.
        MapEngineController.setPanoramaGestureEnable(mediator.getAppEngineHandle(), this.viewName, gestureType.getValue(), enabled);
    }

    @Override
    public void refresh() throws RuntimeException {
        if (!mediator.isInitialized()) {
            throw new UnInitializeException("Initialization Failed, Reload Map Required.");
        }
        MapEngineController.refresh(mediator.getAppEngineHandle(), this.viewName);
    }

    @Override
    public void setOnGuiClickListener(Gui.OnClickListener listener) {
        // The listener setters only store into inherited fields and skip the initialization check,
        // so they work before the engine is ready.
        guiClickListener = listener;
    }

    @Override
    public void setOnViewClickListener(final Viewport.OnViewClickListener listener) {
        onViewClickListener = listener;
    }

    @Override
    public void setOnViewDoubleClickListener(Viewport.OnViewDoubleClickListener listener) {
        onViewDoubleClickListener = listener;
    }

    @Override
    public void setOnViewLongClickListener(Viewport.OnViewLongClickListener listener) {
        onViewLongClickListener = listener;
    }

    @Override
    public void setOnViewFocusChangeListener(Viewport.OnViewFocusChangeListener listener) {
        onViewFocusChangeListener = listener;
    }

    @Override
    public void onRoadviewRequestResultReceived(final String panoID, final ArrayList<String> panoIDs, final ArrayList<String> panoNames, final MapPoint position) {
        // With no listener there is nothing to deliver, so no task is posted. This check also
        // keeps the method from reaching the nulled eventHandler after onMapDestroy, which clears
        // the listener.
        if (_roadviewRequestListener == null) return;

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                Roadview.OnRoadviewRequestListener listener = _roadviewRequestListener;
                if (listener == null) return;
                // The check runs at delivery time: a result that arrives after destroy, or after
                // initialization is lost, is logged instead of delivered.
                if (mediator != null && mediator.isInitialized()) {
                    listener.onRoadviewResultReceived(panoID, panoIDs, panoNames, position);
                } else {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                }

            }
        });
    }

    @Override
    public void onRoadviewNoResultReceived() {
        // Same post-and-recheck pattern as the result callback, with no payload.
        if (_roadviewRequestListener == null) return;

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                Roadview.OnRoadviewRequestListener listener = _roadviewRequestListener;
                if (listener == null) return;
                if (mediator != null && mediator.isInitialized()) {
                    listener.onRoadviewNoResultReceived();
                } else {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                }
            }
        });
    }

    @Override
    public void onRoadviewRequestFailed() {
        // Same post-and-recheck pattern as the result callback, reporting failure.
        if (_roadviewRequestListener == null) return;

        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                Roadview.OnRoadviewRequestListener listener = _roadviewRequestListener;
                if (listener == null) return;
                if (mediator != null && mediator.isInitialized()) {
                    listener.onRoadviewRequestFailed();
                } else {
                    Log.e("VectorMap", "Initialization Failed, Reload Map Required.");
                }
            }
        });
    }

    @Override
    public void onMapDestroy() {
        // The listener is cleared first so that later engine callbacks return early, before they
        // touch the nulled eventHandler.
        _roadviewRequestListener = null;
        viewportRect = null;
        eventHandler = null;
        mediator = null;
    }
}
