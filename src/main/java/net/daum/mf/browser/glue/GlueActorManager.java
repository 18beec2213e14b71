/*
 * Keeps one shared registry that maps namespace strings to GlueActor classes, and sends glue
 * errors back to a web page as a JavaScript callback. The single instance is created lazily on
 * first getInstance call. loadGlueError builds an error object literal, wraps it in a call to the
 * page's callback and loads it as a javascript: URL on the main thread.
 * shouldHandleCustomDataAttributes routes URIs that carry the dg_a_id query parameter to
 * GlueLoader.findTarget.
 */
package net.daum.mf.browser.glue;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Set;

import net.daum.mf.browser.MobileBrowserLibrary;
import net.daum.mf.browser.glue.core.script.GlueLoader;

/**
 * 
 * @discussion 액터들은 네임스페이스로 등록되고 이 네임스페이스 목록을 가지고 커맨드와 페어링을 결정한다. GlueActorManager 은 커맨드와 네임스페이스의 조화에 수립
 *
 */
public final class GlueActorManager {
	
	private volatile static GlueActorManager instance = null;
	
	/**
	 * Adding a class under a namespace that is already present replaces the earlier class, and
	 * addGlueActorClass returns true in both cases.
	 */
	private HashMap<String, Class<? extends GlueActor>> glueActorMap = new HashMap<String, Class<? extends GlueActor>>();

	private static final String DG_A_ID = "dg_a_id";
	
	private GlueActorManager() {
	}
	
	public static GlueActorManager getInstance() {
		if(instance == null) {
			synchronized(GlueActorManager.class) {
				// The second null check inside the lock stops two threads that both saw null from
				// each creating an instance, and volatile makes the finished object visible to
				// them.
				if(instance == null) {
					instance = new GlueActorManager();
				}
			}
		}
		return instance;
	}

	public boolean addGlueActorClass(String namespace, Class<? extends GlueActor> cls) {
		glueActorMap.put(namespace, cls);
		return true;
	}

	public void removeGlueActorClass(String namespace) {
		glueActorMap.remove(namespace);
	}
	
	public void removeAllGlueActorClasses() {
		glueActorMap.clear();
	}
	
	public Set<String> getAllNamespaces() {
		// The key set is a live view of the map, so later add or remove calls show through it.
		return glueActorMap.keySet();
	}
	
	public Class<? extends GlueActor> getActorClass(String namespace) {
		return glueActorMap.get(namespace);
	}
	
	/**
	 * GlueActor 쪽 로직에서 에러가 발생했을 경우 호출하여 웹뷰의 에러 콜백 스크립트를 실행한다.
	 * WebView의 경우도 GlueView 참조 시 해당 로직을 그대로 호출해주면 된다.
	 * 
	 * @param webView
	 * @param callback
	 * @param errorCode
	 * @param errorMsg
	 * @param extensionStr
	 */
	public void loadGlueError(final WebView webView, final String callback, int errorCode, String errorMsg, String extensionStr)
	{
		final String appName = MobileBrowserLibrary.getInstance().getAppName();
		final String version = MobileBrowserLibrary.getInstance().getAppVersionName();
		
		final StringBuffer errorMessage = new StringBuffer(100);
		// With code 10005, message "Not supported error" and no extension, the result is
		// {name:"GlueApiError", message:"Not supported error", code:10005,
		// glueApp:"name/version"}. extensionStr is inserted as given.
		errorMessage.append("{name:").append("\"GlueApiError\"");
		if(extensionStr != null) {
			errorMessage.append(", ").append(extensionStr);
		}
		
		errorMessage.append(", message:\"").append(errorMsg).append('"'); 
		errorMessage.append(", code:").append(errorCode);
		errorMessage.append(", glueApp:\"").append(appName).append('/').append(version).append('"');
		errorMessage.append('}');
		
		final String scriptString = String.format("%s(%s)", callback, errorMessage.toString());
		// From any thread other than the main one, the load is posted to the main looper and runs
		// after this method returns.
		if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
			
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					if (webView != null) {
						String url = "javascript:" + scriptString;
						webView.loadUrl(url);
					}
				}
			});
		} else {
			if (webView != null) {
				String url = "javascript:" + scriptString;
				webView.loadUrl(url);
			}
		}
	}
	
	public boolean shouldHandleCustomDataAttributes(WebView webView, Uri uri, GlueLoader js) {
		// 다이얼로그 내에서 전달된 요청인지 체크한다.
		if(uri.isHierarchical()) {
			String id = uri.getQueryParameter(DG_A_ID);
			if(id != null) {
				js.findTarget(webView, id, uri.toString());
				return true;
			}
		}
		
		return false;
	}
}
