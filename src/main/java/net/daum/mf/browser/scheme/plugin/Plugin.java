package net.daum.mf.browser.scheme.plugin;

import android.app.Activity;
import android.content.Intent;

import net.daum.mf.browser.BrowserView;

import org.json.JSONObject;

/**
 * Base class for plugins.
 * 
 * The execute method is called by the PluginManager.
 */
public abstract class Plugin implements IPlugin{
    public String id;
    /**
     * Set by PluginManager when the plugin is created, before any execute call.
     */
    public Activity ctx;
    /**
     * All the success, error and sendJavascript helpers below dereference this, so setView must
     * have been called first.
     */
    public BrowserView browserView;
    
    /**
     * @see IPlugin#isSynch(String)
     */
    public boolean isSynch(String action){
        // false sends async exec requests through the UI-thread path, whose result is delivered by
        // callback.
        return false;
    }

    /**
     * @see IPlugin#setContext(Activity)
     */
    public void setContext(Activity ctx) {
        this.ctx = ctx;
    }
    
    /**
     * @see IPlugin#setView(BrowserView)
     */
    public void setView(BrowserView webView) {
        this.browserView = webView;
    }
    
    /**
     * @see IPlugin#execute(String, JSONObject, JSONObject, String)
     */
    public abstract PluginResult execute(String action, JSONObject options, JSONObject callbackContext, String callbackId);
    
    /**
     * @see IPlugin#onPause(boolean)
     */
    public void onPause(boolean multitasking){}
    
    /**
     * @see IPlugin#onResume(boolean)
     */
    public void onResume(boolean multitasking){}

    /**
     * @see IPlugin#onNewIntent(Intent)
     */
    public void onNewIntent(Intent intent){}

    /**
     * {@inheritDoc}
     */
    public void onDestroy(){}
    /**
     * @see IPlugin#onOverrideUrlLoading(String)
     */
    public boolean onOverrideUrlLoading(String url){
        // PluginManager.onOverrideUrlLoading returns this value to its own caller.
        return false;
    }

    /**
     * @see IPlugin#onMessage(String, Object)
     */
    public void onMessage(String id, Object data){

    }
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {}
    
    /**
     * Call javascript from plugin
     * @param statement
     */
    public void sendJavascript(String statement){
        browserView.sendJavascript(statement);
    }
    
    /**
     * Send a success callback to javascript
     * @param result
     * @param callbackId
     */
    public void success(PluginResult result,String callbackId) {
        // Sends the result with whatever status it carries. The JSONObject and String overloads
        // wrap their message with OK for success or ERROR for error.
        browserView.sendJavascript(result.toSuccessCallbackString(callbackId));
    }

    /**
     * Send a success callback to javascript
     * @param message
     * @param callbackId
     */
    public void success(JSONObject message,String callbackId) {
        browserView.sendJavascript(new PluginResult(PluginResult.Status.OK, message).toSuccessCallbackString(callbackId));
    }

    /**
     * Send a success callback to javascript
     * @param message
     * @param callbackId
     */
    public void success(String message,String callbackId) {
        browserView.sendJavascript(new PluginResult(PluginResult.Status.OK, message).toSuccessCallbackString(callbackId));
    }

    /**
     * Send an error callback to javascript
     * @param result
     * @param callbackId
     */
    public void error(PluginResult result,String callbackId) {
        browserView.sendJavascript(result.toErrorCallbackString(callbackId));
    }

    /**
     * Send an error callback to javascript
     * @param message
     * @param callbackId
     */
    public void error(JSONObject message,String callbackId) {
        browserView.sendJavascript(new PluginResult(PluginResult.Status.ERROR, message).toErrorCallbackString(callbackId));
    }

    /**
     * Send an error callback to javascript
     * @param message
     * @param callbackId
     */
    public void error(String message,String callbackId) {
        browserView.sendJavascript(new PluginResult(PluginResult.Status.ERROR, message).toErrorCallbackString(callbackId));
    }
}
