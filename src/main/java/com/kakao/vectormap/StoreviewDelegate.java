/*
 * Storeview counterpart of RoadviewDelegate. It checks mediator initialization and forwards to
 * MapEngineController by view name, and posts engine callbacks to eventHandler for the request
 * listener. requestStoreViewWithPanoID returns without effect when uninitialized, while the other
 * operations throw. Each callback captures the listener before posting, so the delivery decision
 * inside the task rests only on the mediator, which onMapDestroy nulls.
 */
package com.kakao.vectormap;

import android.graphics.Rect;
import android.util.Log;

import java.util.ArrayList;

class StoreviewDelegate extends ViewportDelegate implements IStoreviewDelegate, IStoreviewEventDelegate {
	private Storeview.OnStoreviewRequestListener storeviewRequestListener;
	private String targetMapviewName;
	private int mapType;

	StoreviewDelegate(String viewName, Rect viewRect, int mapType, IMediator mediator) {
		super(viewName, viewRect);
		this.mapType = mapType;
		this.targetMapviewName = "";

		this.mediator = mediator;
	}

	@Override
	public void moveToStoreview(int Index) throws RuntimeException {
		// Throws UnInitializeException, which Storeview.moveToStoreview passes straight to its
		// caller.
		if (!mediator.isInitialized()) {
			throw new UnInitializeException("Initialization Failed, Reload Map Required.");
		}
		// Index is forwarded unchanged to the engine.
		MapEngineController.moveToStoreview(mediator.getAppEngineHandle(),this.viewName, Index);
	}

	@Override
	public void requestStoreViewWithPanoID(String panoID) throws RuntimeException {
		if (!mediator.isInitialized()) {
			// Unlike the other operations, an uninitialized engine makes this a no-op rather than
			// an exception.
			return;
		}
		MapEngineController.requestStoreviewWithPanoID(mediator.getAppEngineHandle(),this.viewName, panoID);
	}

	@Override
	public void setOnStoreviewRequestListener(Storeview.OnStoreviewRequestListener listener) {
		storeviewRequestListener = listener;
	}

	@Override
	public boolean isVisible() throws RuntimeException {
		if (!mediator.isInitialized()) {
			throw new UnInitializeException("Initialization Failed, Reload Map Required.");
		}
		return MapEngineController.getVisible(mediator.getAppEngineHandle(),this.viewName);
	}

	@Override
	public void setVisible(boolean visible) throws RuntimeException {
		if (!mediator.isInitialized()) {
			throw new UnInitializeException("Initialization Failed, Reload Map Required.");
		}
		MapEngineController.setVisible(mediator.getAppEngineHandle(),viewName, visible);
	}

	@Override
	public void setGestureEnable(GestureType gestureType, boolean enabled) {
		if (!mediator.isInitialized()) {
			throw new UnInitializeException("Initialization Failed, Reload Map Required.");
		}
		// GestureType is sent as its integer through the panorama gesture call, the same one the
		// roadview uses.
		MapEngineController.setPanoramaGestureEnable(mediator.getAppEngineHandle(),this.viewName, gestureType.getValue(), enabled);
	}

	@Override
	public void refresh() throws RuntimeException {
		if (!mediator.isInitialized()) {
			throw new UnInitializeException("Initialization Failed, Reload Map Required.");
		}
		MapEngineController.refresh(mediator.getAppEngineHandle(),this.viewName);
	}

	@Override
	public void setOnGuiClickListener(Gui.OnClickListener listener) {
		// The listener setters store into inherited fields without an initialization check.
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
	public void onStoreviewRequestResultReceived(final String panoID, final String address, final String placeInfo, final String maintenanceYear, final ArrayList<String> affiliationKakaoId, final MapPoint wtmCoord) {
		// Captured once into a final local, which the task uses even if the field is cleared after
		// posting.
		final Storeview.OnStoreviewRequestListener listener = storeviewRequestListener;
		if(listener==null) return;
		eventHandler.post(new Runnable() {
			@Override
			public void run() {
				// After onMapDestroy the mediator is null, so late tasks log instead of calling
				// the captured listener.
				if(mediator!=null&&mediator.isInitialized()) {
					listener.onStoreviewResultReceived(panoID, address, placeInfo, maintenanceYear, affiliationKakaoId, wtmCoord);
				}else{
					Log.e("VectorMap","Initialization Failed, Reload Map Required.");
				}
			}
		});
	}

	@Override
	public void onStoreviewNoResultReceived() {
		// Same capture-then-post pattern as the result callback.
		final Storeview.OnStoreviewRequestListener listener = storeviewRequestListener;
		if(listener==null) return;
		eventHandler.post(new Runnable() {
			@Override
			public void run() {
				if(mediator!=null&&mediator.isInitialized()) {
					listener.onStoreviewNoResultReceived();
				}else{
					Log.e("VectorMap","Initialization Failed, Reload Map Required.");
				}
			}
		});
	}

	@Override
	public void onStoreviewRequestFailed() {
		// Same capture-then-post pattern, reporting failure.
		final Storeview.OnStoreviewRequestListener listener = storeviewRequestListener;
		if(listener==null) return;
		eventHandler.post(new Runnable() {
			@Override
			public void run() {
				if(mediator!=null&&mediator.isInitialized()) {
					listener.onStoreviewRequestFailed();
				}else{
					Log.e("VectorMap","Initialization Failed, Reload Map Required.");
				}
			}
		});
	}

	@Override
	public void onMapDestroy() {
		// Clearing the listener makes later callbacks return before they reach the nulled
		// eventHandler.
		storeviewRequestListener = null;
		viewportRect = null;
		eventHandler = null;
		mediator = null;
	}

}
