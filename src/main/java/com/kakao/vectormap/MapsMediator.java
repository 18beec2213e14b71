/*
 * Connects one native map engine to the views described by a list of MapConfig entries. When the
 * engine reports it is ready, onEngineInitialized stores the engine handle and registers each
 * config natively. It then sets the initialized flag, starts the NativeConnector, and builds one
 * Viewport and one ViewportDelegate per config into two maps keyed by view name. The
 * NativeConnector and the controllers are built with this object, and the connector reads the flag
 * and the delegates back from it. Resize events go on to the delegates, and onEngineStopped clears
 * the flag, notifies the owner, calls onMapDestroy on components and views, and drops the configs.
 */
package com.kakao.vectormap;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import com.kakao.vectormap.MapConfig.ConfigType;

class MapsMediator implements IMediator, AppEngineListener {

    private long appEngineHandle;
    /**
     * Holds a copy of the caller's list. onEngineStopped sets it to null, so getMapConfigs and
     * onEngineInitialized must not run after a stop.
     */
    private ArrayList<MapConfig> mapConfigs;
    
    /**
     * Both maps are keyed by the name each Viewport reports, and createViewport fills them
     * together, so a name found in one is also found in the other.
     */
    private final HashMap<String, Viewport> viewportMap;
    private final HashMap<String, ViewportDelegate> delegateMap;

    private INativePolylineDelegate polylineController;
    private INativeConnector nativeConnector;
    private INativePoiController poiController;
    private IInfoWindowController infoWindowController;
    
    private IMapInternalDelegate internalDelegate;
    
    private int width;
    private int height;
    /**
     * Starts at -1, so the first onEngineScreenResized call with any other position passes the
     * change check and resizes.
     */
    private float layoutX = -1;
    private float layoutY = -1;
    
    private boolean isInitialized = false;
    
    public MapsMediator(ArrayList<MapConfig> configs, IMapInternalDelegate internalDelegate) {
        this.viewportMap = new HashMap<String, Viewport>();
        this.delegateMap = new HashMap<String, ViewportDelegate>();

        // Copies the list, so later changes to the caller's list don't change which views get
        // built.
        this.mapConfigs = new ArrayList<MapConfig>(configs);
        polylineController = new WeakReference<INativePolylineDelegate>(new NativePolylineController(this)).get();
		nativeConnector = new WeakReference<INativeConnector>(new NativeConnector(this)).get();
		poiController = new WeakReference<INativePoiController>(new NativePoiController(this)).get();
        infoWindowController = new WeakReference<IInfoWindowController>(new InfoWindowController(this)).get();
		this.internalDelegate = internalDelegate;
    }

    @Override
    public boolean hasValidViewports() {
        // Returns false until createViewport has added at least one view, for example before the
        // engine reports it is initialized.
        if (viewportMap.isEmpty() == true) {
        	return false;
        }
        
        for (Viewport viewport : viewportMap.values()) {
        	if (viewport == null) {
        		return false;
        	}
        }
        
        return true;
    }
    
    @Override
    public Viewport getViewport(String viewName) {
    	if (viewportMap.containsKey(viewName) == true) {
        	return viewportMap.get(viewName);
        }
    	return null;
    }
    
    @Override
    public ViewportDelegate getViewportDelegate(String viewName) {
    	if (delegateMap.containsKey(viewName) == true) {
        	return delegateMap.get(viewName);
        }
    	return null;
    }
    
    @Override
    public MapConfig[] getMapConfigs() {
        // Builds a new array on each call, so onEngineInitialized loops over a snapshot and not
        // the live list.
        return mapConfigs.toArray(new MapConfig[mapConfigs.size()]);
    }
    
    @Override
    public int getLayoutWidth() {
    	return width;
    }
    
    @Override
    public int getLayoutHeight() {
    	return height;
    }
    @Override
    public void setLayout(int width, int height) {
    	this.width = width;
    	this.height = height;
    }
    
    @Override
    public synchronized void setAppEngineHandle(long appEngineHandle) {
        this.appEngineHandle = appEngineHandle;
    }
    
    @Override
    public long getAppEngineHandle() {
		return this.appEngineHandle;
	}

    @Override
    public String addToAsset(AssetOptions options) {
    	// Without an id, nothing is registered and the empty string is returned. A bitmap takes
    	// precedence over the byte source, and if getBytes yields null nothing is registered, yet
    	// the id is still returned.
    	if (Strings.isEmpty(options.assetId) == true) {
    		return "";
    	}

    	if(options.bitmap != null) {
    		Bitmap mapBitmap = options.bitmap;
    		MapEngineController.addBitmapToNativeAsset(options.assetId, mapBitmap);
    	} else {
    		byte[] bytes = options.getBytes(internalDelegate.getContext());
    		if (bytes != null) {
    			MapEngineController.addByteArrayToNativeAsset(options.assetId, bytes);
    		}
    	}
    	
        return options.assetId;
    }

	@Override
	public boolean isInitialized() {
		return isInitialized;
	}

	@Override
	public synchronized void setInitialized(boolean isInitialized) {
		this.isInitialized = isInitialized;
	}

	@Override
	public String getConfigKey(String packageName) {
		return MapUtils.getMD5Hash(packageName);
	}

    @Override
    public INativePolylineDelegate getPolylineController() {
        return polylineController;
    }
    
    @Override
    public INativePoiController getPoiController() {
    	return poiController;
    }

    @Override
    public IInfoWindowController getInfoWindowController() {
        return infoWindowController;
    }

    @Override
    public void onEngineInitialized(long appEngineHandle) {
    	// Stored first because nativeConnector.initialize below reads the handle back through
    	// getAppEngineHandle.
    	setAppEngineHandle(appEngineHandle);

    	String configKey = getConfigKey(internalDelegate.getContext().getPackageName());
    	// Formats today as a two-digit year, month and day joined by dots, and passes that to
    	// every native config.
    	SimpleDateFormat transFormat = new SimpleDateFormat("yy.MM.dd", Locale.KOREA);
    	String dateString = transFormat.format(new Date());
    	
    	try {
	    	// Any exception while registering configs leaves the flag false, reports the message
	    	// and returns before the views are built or notifyInitialize is called.
	    	for (MapConfig config : getMapConfigs()) {	    	
	    		Rect rect = config.getViewRect();
	    		PlainCoordinate wtm = config.defaultPosition.getWTMCoord();
	    		ConfigCreator.createConfig(appEngineHandle, configKey, dateString,
	    				config.configName, config.viewName, 
	    				rect.left, rect.top, rect.width(), rect.height(), 
	    				config.type.getValue(),
	    				wtm.x, wtm.y,
	    				config.mapUrl
    			);
	    	}
    	} catch (Exception ex) {
    		setInitialized(false);
			internalDelegate.notifyError(ex.getMessage());
			return;
    	}
    	
    	// Set before the connector starts and the views are built, because NativeConnector ignores
    	// incoming events while the flag is false.
    	setInitialized(true);
    	nativeConnector.initialize();
    	
    	try {
    		// If this fails, the error is reported but the flag stays true, and the views built
    		// before the failure stay in the maps.
    		for (MapConfig config : mapConfigs) {
    			createViewport(config);
    		}
    	} catch (Exception ex) {
    		internalDelegate.notifyError(ex.getMessage());
    		return;
    	}
    	
	    internalDelegate.notifyInitialize();    	    	
    }

	
	@Override
	public void onEngineScreenResized(float layoutX, float layoutY, int width, int height, double backingScale) {
		if(isInitialized() == false) {
			internalDelegate.notifyError("Initialization Failed, Reload Map Required.");
			return;
		}
		
		// Width and height are compared with the values stored by setLayout, while this method
		// stores only layoutX and layoutY. Example: after setLayout(800, 600), a call with (0, 0,
		// 800, 600) still resizes the first time, because the stored position is -1, and does
		// nothing on an identical repeat.
		if(this.layoutX != layoutX || this.layoutY != layoutY || this.width != width || this.height != height) {
			try {
				D3fMapView.nativeOnResizeScreen(appEngineHandle, width, height);
				// The position is stored only after the native resize succeeds, so a failed resize
				// is tried again on the next call with the same values.
				this.layoutX = layoutX;
				this.layoutY = layoutY;
			} catch (Exception ex) {
				internalDelegate.notifyError(ex.getMessage());
				return;
			}
			
			// Delegates are told the new backing scale only after the native resize has succeeded.
			for (ViewportDelegate delegate : delegateMap.values()) {
				delegate.onScreenResize(backingScale);
			}
		}
	}
	
	@Override
    public void onEngineStopped() {    	
    	// The flag is cleared first so the connector stops forwarding events, and notifyDestroy
    	// runs while internalDelegate is still set, before it is nulled below.
    	setInitialized(false);
    	internalDelegate.notifyDestroy();
    	
    	// Because this is an else-if chain, only the first of these four components, in this
    	// order, that implements MapDestroyable gets onMapDestroy.
    	if (nativeConnector instanceof MapDestroyable) {
    		MapDestroyable mapObj = (MapDestroyable)nativeConnector;
    		mapObj.onMapDestroy();
        }
        else if (polylineController instanceof MapDestroyable) {
        	MapDestroyable mapObj = (MapDestroyable)polylineController;
        	mapObj.onMapDestroy();
        }
        else if (poiController instanceof MapDestroyable) {
        	MapDestroyable mapObj = (MapDestroyable)poiController;
        	mapObj.onMapDestroy();
        }
        else if (infoWindowController instanceof MapDestroyable) {
        	MapDestroyable mapObj = (MapDestroyable)infoWindowController;
        	mapObj.onMapDestroy();
        }
        
        for(Viewport element : viewportMap.values()) {
			if( element instanceof MapDestroyable) {
				element.onMapDestroy();
			}
		}
    	
    	for(ViewportDelegate element : delegateMap.values()) {
			if( element instanceof MapDestroyable) {
				element.onMapDestroy();
			}
		}

    	internalDelegate = null;
    	mapConfigs.clear();
    	mapConfigs = null;
    }

    /**
     * Picks the delegate and view classes from the config type and passes each delegate the view
     * name, the view rect, a per-type integer and this mediator. An unknown type throws, and
     * onEngineInitialized catches that and reports it.
     */
    private void createViewport(MapConfig config) throws RuntimeException {
		ViewportDelegate delegate;
		Viewport viewport; 

		ConfigType type = config.getConfigType();
		switch (type) {
		case Map: 
			delegate = new WeakReference<ViewportDelegate>(new KakaoMapDelegate(config.getViewName(), config.getViewRect(), 1, this)).get();
			viewport = new WeakReference<Viewport>(new KakaoMap((KakaoMapDelegate) delegate)).get();
			break;
			
		case RoadView : 
			delegate = new WeakReference<ViewportDelegate>(new RoadviewDelegate(config.getViewName(), config.getViewRect(), 2, this)).get();
			viewport = new WeakReference<Viewport>(new Roadview((RoadviewDelegate) delegate)).get();
			break;
			
		case StoreView : 
			delegate = new WeakReference<ViewportDelegate>(new StoreviewDelegate(config.getViewName(), config.getViewRect(), 3, this)).get();
			viewport = new WeakReference<Viewport>(new Storeview((StoreviewDelegate) delegate)).get();
			break;
			
		default:
			throw new RuntimeException("createViewport Failed. ConfigType is invalid.");
		}

		// A second config with the same view name replaces the earlier entries in both maps.
		viewportMap.put(viewport.getViewName(), viewport);
		delegateMap.put(viewport.getViewName(), delegate);
    }
}
