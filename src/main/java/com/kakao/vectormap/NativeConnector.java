/*
 * Receives events from the native engine, each tagged with a view name, and forwards them to the
 * matching ViewportDelegate held by the mediator. Each public callback first checks that the
 * mediator is still set and initialized, then looks up the delegate by name. It drops the event if
 * no delegate exists or if the delegate lacks the map, roadview or storeview interface the event
 * needs. Integer click types are mapped through ClickType to single, double or long handlers, and
 * native coordinates become MapPoint values built from WTM or WCONG pairs. initialize must run
 * after the mediator holds the engine handle, and onMapDestroy detaches the mediator so later
 * events are ignored.
 */
package com.kakao.vectormap;

import android.graphics.Point;

import java.util.ArrayList;

class NativeConnector implements INativeConnector, MapDestroyable {

    /**
     * Set to null by onMapDestroy. The callbacks handle that through validateMediator.
     */
    private IMediator mediator;

    public NativeConnector(MapsMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void initialize() {
        // Sends the handle currently stored in the mediator, so the handle must already be set;
        // MapsMediator.onEngineInitialized stores it before calling here.
        initializeConnector(mediator.getAppEngineHandle());
    }

    native void initializeConnector(long appEngineHandle);

    private boolean validateMediator() {
        // Turns false after onMapDestroy, and also when the mediator's flag is cleared, as
        // onEngineStopped does first.
        return (mediator != null) && mediator.isInitialized();
    }

    static native void setCameraMoveEndListener(long handle, String viewName);
    static native void setCameraMoveStartListener(long handle, String viewName);
    static native void setFocusChangeListener(long handle, String viewName);
    static native void setGuiClickListener(long handle, String viewName);
    static native void setMapObjectClickListener(long handle, String viewName);
    static native void setPoiClickListener(long handle, String viewName);
    static native void setPolylineUpdateListener(long handle, String viewName);
    static native void setRenderViewDoubleTapListener(long handle, String viewName);
    static native void setRenderViewLongTapListener(long handle, String viewName);
    static native void setRenderViewSingleTapListener(long handle, String viewName);

    @Override
    public void onRenderViewClicked(String viewName, int clickType, int x, int y) {
        if (validateMediator() == false) return;
		ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
		if (delegate == null) return;

		// Render-view clicks reach any delegate type, not only map delegates. Click values outside
		// the three handled cases trigger no call.
		switch(ClickType.getEnum(clickType)) {
    	case SINGLE:
    		delegate.onViewClicked(viewName, new Point(x, y));
    		break;
    		
    	case DOUBLE:
    		delegate.onViewDoubleClicked(viewName, new Point(x, y));
    		break;
    		
    	case LONG: 
    		delegate.onViewLongClicked(viewName, new Point(x, y));
    		break;
		}    	
    }

    @Override
    public void onPOIClicked(String viewName, String type, int id, String name, double x, double y, int eventType) {
        if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
        if(delegate instanceof IKakaoMapEventDelegate == false) return;
        
        // A type of "PCM" goes to the current-location-marker handlers and never reaches the POI
        // handlers. The delegate-type check above runs first, so non-map delegates drop it too.
        if (type.equals("PCM")) {
        	onCurrentLocationMarkerClicked(viewName, eventType);
        	return;
        }
        
        switch(ClickType.getEnum(eventType)) {
		case SINGLE:
			((IKakaoMapEventDelegate) delegate).onMapPOIClicked(id, type, name, MapPoint.newMapPointByWTMCoord(x, y));
			break;
		case DOUBLE:
			((IKakaoMapEventDelegate) delegate).onMapPOIDoubleClicked(id, type, name, MapPoint.newMapPointByWTMCoord(x, y));
			break;
		case LONG:
			((IKakaoMapEventDelegate) delegate).onMapPOILongClicked(id, type, name, MapPoint.newMapPointByWTMCoord(x, y));
			break;
		}
    }
    
    /**
     * Private and reached only from onPOIClicked after validation, so it skips the mediator check
     * but looks the delegate up again.
     */
    private void onCurrentLocationMarkerClicked(String viewName, int eventType) {
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
        if(delegate instanceof IKakaoMapEventDelegate == false) return;
        
        switch(ClickType.getEnum(eventType)) {
		case SINGLE:
			((IKakaoMapEventDelegate) delegate).onMapCurrentLocationMarkerClicked();
			break;
		case DOUBLE:
			((IKakaoMapEventDelegate) delegate).onMapCurrentLocationMarkerDoubleClicked();
			break;
		case LONG:
			((IKakaoMapEventDelegate) delegate).onMapCurrentLocationMarkerLongClicked();
			break;
		}
    }

    @Override
    public void onMapObjectClicked(String viewName, String layerId, String objectId, int eventType, double x, double y) {
        if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
        if(delegate instanceof IKakaoMapEventDelegate == false) return;

        switch(ClickType.getEnum(eventType)) {
		case SINGLE:
			((IKakaoMapEventDelegate) delegate).onMapObjectClicked(layerId, objectId, MapPoint.newMapPointByWTMCoord(x, y));
			break;
		case DOUBLE:
			((IKakaoMapEventDelegate) delegate).onMapObjectDoubleClicked(layerId, objectId, MapPoint.newMapPointByWTMCoord(x, y));
			break;
		case LONG:
			((IKakaoMapEventDelegate) delegate).onMapObjectLongClicked(layerId, objectId, MapPoint.newMapPointByWTMCoord(x, y));
			break;
		}
    }

    @Override
    public void onCameraMoveStart(String viewName, int moveType) {
    	if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
        if(delegate instanceof IKakaoMapEventDelegate == false) return;

		((IKakaoMapEventDelegate) delegate).onMapViewMoveStarted(getMoveByType(moveType));
    }
    
    private MoveBy getMoveByType(int moveByValue) {
    	// Only the value 15 maps to NOT_USER_ACTION; any other value, such as 0 or 14, yields
    	// USER_ACTION.
    	if(moveByValue == 15) {
    		return MoveBy.NOT_USER_ACTION;
		}
		return MoveBy.USER_ACTION;
    }

    @Override
    public void onCameraMoveEnd(String viewName, int moveType) {
        if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
        if(delegate instanceof IKakaoMapEventDelegate == false) return;
        
   		((IKakaoMapEventDelegate) delegate).onMapViewMoveEnded(getMoveByType(moveType));
    }

    @Override
    public void onFocusChanged(String viewName, boolean isFocused, double x, double y) {
        if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
        // Focus changes reach any delegate type, along with the point built from the WTM pair.
        if (delegate != null) {
   			delegate.onFocusChanged(isFocused, MapPoint.newMapPointByWTMCoord(x, y));
        }
    }

	@Override
	public void onRoadviewRequestResultReceived(String viewName, String panoId, ArrayList panoIdList, ArrayList panoImageSizes, int wcongX, int wcongY) {
        if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
		if(delegate instanceof IRoadviewEventDelegate == false) return;
		
		((IRoadviewEventDelegate) delegate).onRoadviewRequestResultReceived(panoId, panoIdList, panoImageSizes, MapPoint.newMapPointByWCONGCoord(wcongX, wcongY));
	}

	@Override
	public void onRoadviewNoResultReceived(String viewName) {
        if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
		if (delegate instanceof IRoadviewEventDelegate == false) return;
		
		((IRoadviewEventDelegate) delegate).onRoadviewNoResultReceived();
	}

	@Override
	public void onRoadviewRequestFailed(String viewName) {
        if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
		if (delegate instanceof IRoadviewEventDelegate == false) return;
		
		((IRoadviewEventDelegate) delegate).onRoadviewRequestFailed();
	}

	@Override
	public void onStoreviewRequestResultReceived(String viewName, String storeId, String linkId,
			String linkDir, String meta, ArrayList panoIdList, int wcongX, int wcongY) {
        if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
		if (delegate instanceof IStoreviewEventDelegate == false) return;
		
		((IStoreviewEventDelegate) delegate).onStoreviewRequestResultReceived(storeId, linkId, linkDir, meta, panoIdList, MapPoint.newMapPointByWCONGCoord(wcongX, wcongY));
	}

	@Override
	public void onStoreviewNoResultReceived(String viewName) {
        if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
		if (delegate instanceof IStoreviewEventDelegate == false) return;
		
		((IStoreviewEventDelegate) delegate).onStoreviewNoResultReceived();
	}

	@Override
	public void onStoreviewRequestFailed(String viewName) {
        if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
		if (delegate instanceof IStoreviewEventDelegate == false) return;
		
		((IStoreviewEventDelegate) delegate).onStoreviewRequestFailed();
	}

	@Override
	public void onLineBuilt(String viewName, int[] lineIds) {
        if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
		if (delegate instanceof IKakaoMapEventDelegate == false) return;

		((IKakaoMapEventDelegate) delegate).onLineBuilt(lineIds);
	}

	@Override
	public void onGuiEvent(String viewName, String layerName, String elementName, int eventId) {
        if (validateMediator() == false) return;
        ViewportDelegate delegate = mediator.getViewportDelegate(viewName);
        // GUI events, like render-view clicks and focus changes, need only a non-null delegate.
        if (delegate == null) return;
        
   		delegate.onGuiEvent(layerName, elementName, eventId);
	}

	@Override
	public void onMapDestroy() {
		// After this, validateMediator returns false, so every callback that checks it ends at
		// once.
		mediator = null;
	}
}
