package net.daum.mf.browser.scheme.plugin;

import android.app.Activity;
import android.content.Intent;

import net.daum.mf.browser.BrowserView;

import org.json.JSONObject;

/**
 * PluginManager creates one instance per plugin class name and calls setContext, then setView,
 * right after construction.
 */
public interface IPlugin
{  
    /**
     * This function must distinguish between synchronous plugin requests and asynchronous plugin requests.
     * Synchronous requests will block all other incoming and outgoing requests.
     * Only return true from this if you wish to do something in the current thread.
     * 
     * @param action The action that the plugin should execute.
     * @return T=returns value
     */
    public boolean isSynch(String action);
    
	/**
	 * Executes the request and returns PluginResult.
	 *
	 * @param action 		The action to execute.
	 * @param options		The exec() options.
	 * @param args			The exec() arguments.
	 * @param callbackId	The callback id used when calling back into JavaScript.
	 * @return 				A PluginResult object with a status and message.
	 */
	public PluginResult execute(String action, JSONObject options, JSONObject args, String callbackId);
	
	/**
	 * Called when the system is about to start resuming a previous activity.
	 *
	 * @param multitasking	Flag indicating if multitasking is turned on for app.
	 */
	public void onPause(boolean multitasking);
	
	/**
	 * Called when the activity will start interacting with the user.
	 *  
	 * @param multitasking	Flag indicating if multitasking is turned on for app.
	 */
	public void onResume(boolean multitasking);
	
    /**
     * Called when the activity receives a new intent.
     *
     * @param intent	The new intent.
     */
	public void onNewIntent(Intent intent);

    /**
     * Called when the view navigates.
     */
	public boolean onOverrideUrlLoading(String url);

	/**
	 * The final call you receive before your activity is destroyed.
	 */
	public void onDestroy();

	/**
     * Called when an activity you launched exits, giving you the requestCode you started it with,
     * the resultCode it returned, and any additional data from it. 
     * 
     * @param requestCode	The request code originally supplied to startActivityForResult(), 
     * 						allowing you to identify who this result came from.
     * @param resultCode	The integer result code returned by the child activity through its setResult().
     * @param intent		An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
     */
	public void onActivityResult(int requestCode, int resultCode, Intent intent);
	/**
	 * Called when a message is sent to plugin.
	 * 
	 * @param id            The message id
	 * @param data          The message data
	 */
	public void onMessage(String id, Object data);
	
	/**
	 * Sets the context of the Plugin. This can then be used to do things like
	 * get file paths associated with the Activity.
	 *
	 * @param ctx
	 */
	public void setContext(Activity ctx);
	
	/**
	 * Sets the BrowserView the plugin works with.
	 * 
	 * @param webView 		The BrowserView
	 */
	public void setView(BrowserView webView);
}
