package net.daum.mf.browser.scheme.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.daum.mf.browser.BrowserView;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public final class PluginManager {
    /**
     * Static, so the service table is shared by every PluginManager. Plugin instances are per
     * manager and keyed by class name, so two services naming the same class share one instance.
     */
    private static HashMap<String, String> services = new HashMap<String, String>();
    
    private HashMap<String, IPlugin> plugins = new HashMap<String, IPlugin>();

    private final BrowserView app;
    private final Activity ctx;

    protected HashMap<String, String> urlMap = new HashMap<String, String>();
    
    public PluginManager(BrowserView app, Activity ctx) {
        this.ctx = ctx;
        this.app = app;
    }

    /**
     * Init when loading a new HTML page into webview.
     */
    public void reinit() {

        // Stop plugins on current HTML page and discard plugin objects
        this.onPause(false);
        // Old plugins get onPause and then onDestroy before they are dropped. New instances are
        // created lazily on the next getPlugin. The services and urlMap entries are kept.
        this.onDestroy();
        this.plugins = new HashMap<String, IPlugin>();

    }

    /**
     * Register a plugin.
     * 
     * @param name The name of service
     * @param clazz The plugin class
     * @deprecated use plugin.xml instead
     */
    @Deprecated
    public static void registerPlugin(String name, Class<?> clazz) {
        addService(name, clazz.getName());
    }


	/**
     * Load plugins from res/xml/plugins.xml (this is a deprecated method of declaring plugins)
     * @deprecated use plugin.xml instead
     */
    @Deprecated
	public void loadPlugins()
    {
        // getIdentifier returns 0 when no such resource exists.
        int id = this.ctx.getResources().getIdentifier("plugins", "xml", this.ctx.getPackageName());
        if (id == 0) {
            this.pluginConfigurationMissing();
            return;
        }
        XmlResourceParser xml = this.ctx.getResources().getXml(id);
        // Starting at -1 makes the first pass only advance the parser.
        int eventType = -1;
        String service = "", pluginClass = "";
        while (eventType != XmlResourceParser.END_DOCUMENT) {
            if (eventType == XmlResourceParser.START_TAG) {
                String strNode = xml.getName();
                if (strNode.equals("plugin")) {
                    pluginClass = xml.getAttributeValue(null, "value");
                    service = xml.getAttributeValue(null, "name");
                    addService(service, pluginClass);
                    if ("true".equals(xml.getAttributeValue(null, "onload"))) {
                        // A plugin marked onload is created now instead of on first use.
                        getPlugin(service); // add it to the PluginManager
                    }
                } else if (strNode.equals("url-filter")) {
                	// A url-filter maps to the service of the nearest preceding plugin tag. Before
                	// any plugin tag, that service is the empty string.
                	this.urlMap.put(xml.getAttributeValue(null, "value"), service);
                }
            }
            try {
                eventType = xml.next();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
	} 

	/**
	* Receives a request to execute a plugin command.  Sends the request to the
	* plugin, and returns the plugin's response.
	*
	* @param service 		The name of the service.
	* @param action 		The action to execute.
	* @param callbackId		The callback id used when calling back into JavaScript.
	* @param options     	The exec() options.
	* @param args     		The exec() arguments.
	* @param async 		Whether to execute the plugin asynchronously.
	* @return 				The JSON string of the PluginResult, or an empty string.
	*/
	public String exec(final String service, final String action, final String callbackId, final JSONObject options, final JSONObject args, final boolean async) {
	 PluginResult cr = null;
	 boolean runAsync = async;
	 try {
	     final IPlugin plugin = this.getPlugin(service);
	     final Activity ctx = this.ctx;
	     final BrowserView app = this.app;
	     if (plugin != null) {
	         // Runs synchronously if the caller did not ask for async or the plugin claims the
	         // action with isSynch.
	         runAsync = async && !plugin.isSynch(action);
	         if (runAsync) {
	             // Run on the UI thread; the result is delivered through the callback.
	             ctx.runOnUiThread(new Runnable() {
	                 public void run() {
	                     try {
	                         PluginResult cr = plugin.execute(action, options, args, callbackId);
	                         int status = cr.getStatus();
	                         if( status ==  PluginResult.Status.NO_RESULT.ordinal() && cr.getKeepCallback())
	                             return;
	                         else if( status != PluginResult.Status.OK.ordinal() &&
	                                  status != PluginResult.Status.NO_RESULT.ordinal()) {
	                             app.sendJavascript(cr.toErrorCallbackString(callbackId));
	                         } else
	                             app.sendJavascript(cr.toSuccessCallbackString(callbackId));
	                     } catch (Exception e) {
	                         PluginResult cr = new PluginResult(PluginResult.Status.ERROR, e.getMessage());
	                         app.sendJavascript(cr.toErrorCallbackString(callbackId));
	                     }
	                 }
	             });
	             return "";
	         }
	         else {
	             cr = plugin.execute(action, options,  args, callbackId);
	             // NO_RESULT with keepCallback set returns "" so the caller gets no result now.
	             if( cr.getStatus() == PluginResult.Status.NO_RESULT.ordinal() && cr.getKeepCallback()){
	                 return ""; //no result case
	             }
	         }
	     }
	 } catch (Exception e) {
	     System.out.println("ERROR: " + e.toString());
	     cr = new PluginResult(PluginResult.Status.JSON_EXCEPTION);
	 }
	 // runAsync is still true here only if no plugin was found or an exception came before the
	 // runnable was posted. The error callback is then sent, and the JSON is also returned.
	 if (runAsync) {
	     if (cr == null)
	         cr = new PluginResult(PluginResult.Status.CLASS_NOT_FOUND_EXCEPTION);
	     
	     this.app.sendJavascript(cr.toErrorCallbackString(callbackId));
	 }
	 // A synchronous request for an unknown service gets this fixed string.
	 return cr!=null?cr.getJSONString():"{ status: 0, message: 'all good' }";
	}
	
	/**
	* Get the class for a class name
	* 
	* @param clazz
	* @return
	* @throws ClassNotFoundException
	*/
	private Class<?> getClassByName(String clazz) throws ClassNotFoundException {
		Class<?> c = null;
		if (clazz != null) {
			c = Class.forName(clazz);
		}
		return c;
	}
	
	/**
	* Check if a class is assignable from Plugin or IPlugin 
	* 
	* @param c
	* @return
	*/
	private boolean isBowserPlugin(Class<?> c) {
		if (c != null && (Plugin.class.isAssignableFrom(c) || IPlugin.class.isAssignableFrom(c))) {
			return true;
		}
		return false;
	}
	
	/**
	* Add a plugin and its class to the PluginManager
	* 
	* @param service       The service name
	* @param className     The plugin class name
	*/
	private IPlugin addPlugin(String service, String className) {
	 try {
	     // Need to instantiate plugin
	     Class<?> c = getClassByName(className);

	     if (isBowserPlugin(c)) {
	         // The class needs an accessible no-argument constructor. Any failure here is caught
	         // below and yields null.
	         IPlugin plugin = (IPlugin)c.newInstance();
	         // The key is the class name, not the service name, which is why getPlugin looks up
	         // the class name first.
	         this.plugins.put(className, plugin);
	         plugin.setContext(this.ctx);
	         plugin.setView(this.app);
	         return plugin;
	     }
	 } catch (Exception e) {
	     e.printStackTrace();
	     System.out.println("Error adding plugin " + className + ".");
	 }
	 return null;
	}
	
	/**
	* Get the plugin object that implements the service.
	* If the plugin object does not already exist, then create it.
	* If the service doesn't exist, then return null.
	*
	* @param service           The name of the service.
	* @return                   The plugin object.
	*/
	private IPlugin getPlugin(String service) {
	 IPlugin plugin = null;
	 // First, look up the plugin class in the service table
	 String className = PluginManager.services.get(service);
	 if (className != null) {
	     // Check if plugin object has already been instantiated
	     if (this.plugins.containsKey(className)) {
	         plugin = this.plugins.get(className);
	     }
	     else {
	         // Need to instantiate plugin
	         plugin = this.addPlugin(service, className);
	     }
	 }
	 return plugin;
	}
	
	/**
	* Add a plugin class that implements a service to the service entry table.
	* This does not create the plugin object instance.
	* 
	* @param service       The service name
	* @param className     The plugin class name
	*/
	public static void addService(String service, String className) {
	 PluginManager.services.put(service, className);
	}
	 
	/**
	* When the WebView is paused, give all plugins a chance to pause
	*/
	public void onPause(boolean multitasking) {
	 // Lifecycle callbacks reach every instantiated plugin, in HashMap order.
	 for (IPlugin plugin : this.plugins.values()) {
	     plugin.onPause(multitasking);
	 }
	}

	/**
	* When the WebView is resumed, give all plugins a chance to resume
	*/
	public void onResume(boolean multitasking) {
	 for (IPlugin plugin : this.plugins.values()) {
	     plugin.onResume(multitasking);
	 }
	}

	/**
	* When the WebView is destroyed, give all plugins a chance to clean up
	*/
	public void onDestroy() {
	 for (IPlugin plugin : this.plugins.values()) {
	     plugin.onDestroy();
	 }
	}
	
	public void postMessage(String id, Object data) {
	 for (IPlugin plugin : this.plugins.values()) {
	     plugin.onMessage(id, data);
	 }
	}

    public void onNewIntent(Intent intent) {
     for (IPlugin plugin : this.plugins.values()) {
         plugin.onNewIntent(intent);
     }
    }
    
    public boolean onOverrideUrlLoading(String url) {
    	 for (Map.Entry<String, String> pairs : this.urlMap.entrySet()) {
    		 // The first prefix that matches in HashMap iteration order wins. HashMap gives no
    		 // defined order among overlapping prefixes.
    		 if(url.startsWith(pairs.getKey())) {
    			 IPlugin plugin = getPlugin(pairs.getValue());
    			 return plugin != null && plugin.onOverrideUrlLoading(url);
    		 }
    	 }
    	 return false;
     }
    
   /**
    * pluginConfigurationMissing
    * Prints a notice that the plugins xml resource is missing
    */
    private void pluginConfigurationMissing() {
     System.err.println("=====================================================================================");
     System.err.println("ERROR: plugin.xml is missing.  Add res/xml/plugins.xml to your project.");
     System.err.println("https://raw.github.com/phonegap/phonegap-android/master/framework/res/xml/plugins.xml");
     System.err.println("=====================================================================================");
    }
}
