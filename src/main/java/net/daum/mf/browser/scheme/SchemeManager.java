/*
 * Process-wide registry that maps scheme names to actor classes and keeps at most one live actor
 * per scheme in each BrowserView, keyed by view ID. createActor replaces or reuses the actor for a
 * scheme and view. The finish methods call onFinish before removing actors: one actor, all actors
 * in a view, all actors for a scheme, or everything. Both maps are plain HashMaps with no locking,
 * and only the creation of the instance is synchronized.
 */
package net.daum.mf.browser.scheme;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import net.daum.mf.browser.BrowserView;

public final class SchemeManager {

    private static volatile SchemeManager instance = null;

    // <BrowserViewID,<scheme,SchemeActor>>
    private HashMap<String, HashMap<String, SchemeActor>> browserViewIDSchemeActorMap = new HashMap<String, HashMap<String, SchemeActor>>();

    // <scheme, SchemeActorClass>
    private HashMap<String, Class<? extends SchemeActor>> schemeActorClassMap = new HashMap<String, Class<? extends SchemeActor>>();

    private SchemeManager() {
        // Singleton pattern
    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static SchemeManager getInstance() {
        if (instance == null) {
            synchronized (SchemeManager.class) {
                if (instance == null) {
                    instance = new SchemeManager();
                }
            }
        }
        return instance;
    }

    /**
     * A non-empty scheme always overwrites any earlier class for it, without finishing actors
     * already created from that class; an empty or null scheme is rejected with false.
     */
    public boolean registerScheme(String scheme, Class<? extends SchemeActor> schemeActor) {
        boolean result = true;
        if (TextUtils.isEmpty(scheme)) {
        	result = false;
        } else {
        	schemeActorClassMap.put(scheme, schemeActor);
        }
        
        return result;
    }
    
    /**
     * Returns true only when a non-null class was registered under the scheme; it then finishes
     * that scheme's actor in every view so none outlives its registration.
     */
    public boolean unregisterScheme(String scheme) {
    	
    	boolean result = false;
    	Class<? extends SchemeActor> schemeActorClass = null;
    	if(isRegisteredScheme(scheme)) {
    		Set<String> keys = schemeActorClassMap.keySet();
        	Iterator<String> itor = keys.iterator();
        	while(itor.hasNext()) {
        		String key = null;
        		if(itor.next().equals(scheme)) {
        			key = scheme;
        			schemeActorClass = schemeActorClassMap.remove(key);
        			break;
        		}
        	}
        	
        	if(schemeActorClass != null) {
        		_finishSchemeActorInAllBrowserView(scheme);
        		result = true;
        	}
    	}
    	
    	return result;
    }
    
    public boolean isRegisteredScheme(String scheme) {
    	Boolean result = false;
    	
    	Set<String> keys = schemeActorClassMap.keySet();
    	Iterator<String> itor = keys.iterator();
    	while(itor.hasNext()) {
    		String key = itor.next();
    		if(key.equals(scheme)) {
    			result = true;
    			break;
    		}
    	}
    	
    	return result;
    }

    /**
     * If the scheme has no class or instantiation fails, the exception is caught and null is
     * returned.
     */
    public SchemeActor createActor(String scheme, BrowserView browserView) throws InstantiationException, IllegalAccessException {
        SchemeActor schemeActor = null;

        String browserViewID = browserView.getBrowserViewID();
        
        HashMap<String, SchemeActor> actors = browserViewIDSchemeActorMap.get(browserViewID);
        if (actors != null) {
            schemeActor = actors.get(scheme);
        }

        // A single-use actor that already exists is reused as is
        if (schemeActor != null && schemeActor.isSingleUse()) {
            return schemeActor;
        }

        // Any earlier actor for this scheme and view is finished first, even if the new instance
        // then fails, so at most one remains.
        finishSchemeActor(scheme, browserViewID);

        schemeActor = null;
        try {
            schemeActor = (SchemeActor) getSchemeActor(scheme).newInstance();
        } catch (Exception exception) {
            schemeActor = null;
        }

        if (schemeActor != null) {

            schemeActor.setScheme(scheme);
            schemeActor.setBrowserViewId(browserViewID);

            // The per-view table is created lazily when the first actor for that view is stored.
            if (actors == null) {
                actors = new HashMap<String, SchemeActor>();
                browserViewIDSchemeActorMap.put(browserViewID, actors);
            }
            actors.put(scheme, schemeActor);
        }

        return schemeActor;
    }

    public void finishAllSchemeActorInBrowserView(BrowserView browserView) {
        if(browserView != null) {
        	_finishAllSchemeActorInBrowserView(browserView.getBrowserViewID());
        }
    }

    public void finishAllSchemeActor() {
        // Iterates over a copy of the keys because each call removes its view ID from this map,
        // which would break a live key iterator.
        Iterator<String> browserViewIDIter = new ArrayList<String>(browserViewIDSchemeActorMap.keySet()).iterator();
        while (browserViewIDIter.hasNext()) {
            String browserViewID = browserViewIDIter.next();
            _finishAllSchemeActorInBrowserView(browserViewID);
        }
    }

    void finishSchemeActor(String scheme, String browserViewID) {
        _finishSchemeActor(scheme, browserViewID);
    }
    
    /**
     * If exit, release all SchemeActor in BrowserView
     */
    private void _finishAllSchemeActorInBrowserView(String browserViewID) {
        
    	if(browserViewID != null) {
    		HashMap<String, SchemeActor> actors = browserViewIDSchemeActorMap.get(browserViewID);
            if (actors != null) {
                // A copy again, since _finishSchemeActor removes entries from actors while the
                // loop runs.
                Iterator<String> schemeIter = new ArrayList<String>(actors.keySet()).iterator();
                while (schemeIter.hasNext()) {
                    String scheme = schemeIter.next();
                    _finishSchemeActor(scheme, browserViewID);
                }
                browserViewIDSchemeActorMap.remove(browserViewID);
            }
    	}
    }
    
    private void _finishSchemeActorInAllBrowserView(String scheme) {
    	// The live key set is used here because _finishSchemeActor changes only the inner maps;
    	// views left with no actors keep an empty entry.
    	Iterator<String> browserViewIDIter = browserViewIDSchemeActorMap.keySet().iterator();
        while(browserViewIDIter.hasNext()) {
        	String browserViewID = browserViewIDIter.next();
        	_finishSchemeActor(scheme, browserViewID);
        }
    }

    private void _finishSchemeActor(String scheme, String browserViewID) {
        HashMap<String, SchemeActor> actors = browserViewIDSchemeActorMap.get(browserViewID);
        if (actors != null) {
            SchemeActor schemeActor = actors.get(scheme);
            if (schemeActor != null) {
                schemeActor.onFinish();
                actors.remove(scheme);
            }
        }
    }

    private Class<? extends SchemeActor> getSchemeActor(String scheme) {
        return schemeActorClassMap.get(scheme);
    }

}
