package net.daum.mf.browser;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;

// 특수한 URL을 처리할 UrlSchemeHandler들을 관리한다.
public final class UrlSchemeHandlerManager {
	
	/**
	 * The order of the list decides which handler wins: the first one whose canHandleUrl returns
	 * true.
	 */
	private ArrayList<UrlSchemeHandler> handlerList = new ArrayList<UrlSchemeHandler>();
	private boolean defaultListLoaded = false;
	
	private static volatile UrlSchemeHandlerManager instance = null; 
	private UrlSchemeHandlerManager() {
	}
	/**
	 * 외부에서 UrlSchemeHandlerManager를 얻기 위한 Method
	 * 
	 * @return UrlSchemeHandlerManager Instance
	 */
	public static UrlSchemeHandlerManager getInstance() {
		if (instance == null) {
			synchronized (UrlSchemeHandlerManager.class) {
				if (instance == null) {
					instance = new UrlSchemeHandlerManager();
				}
			}
		}
		return instance;
	}
	
	// handler list에서 url을 처리할 수 있는 핸들러를 찾아서 있으면 반환, 없으면 null
	private synchronized UrlSchemeHandler getUrlHandler(Uri url) {
		// URLs without a scheme are never handed to a handler, which protects handlers that call
		// getScheme without a null check.
		String scheme = url.getScheme();
		if(scheme != null) {
			Iterator<UrlSchemeHandler> it =  handlerList.iterator();
			while(true) {
				if(false == it.hasNext()) break;
				UrlSchemeHandler handler = it.next();
				if(true==handler.canHandleUrl(url)) {
					return handler;
				}
			}
		}
		
		return null;

	}
	
	public synchronized void loadDefaultHandlers() {
		
		// Clearing first lets repeated calls leave no duplicate defaults, but it also drops
		// handlers added by addHandlerClass.
		handlerList.clear();
		
		// 애플 앱 다운로드 페이지
		handlerList.add(new UrlSchemeHandler.AppleAppsDownloadPageUrlHandler());
		
		// 구글 마켓 내 특정상세/검색 페이지
		handlerList.add(new UrlSchemeHandler.AndroidMarketPageUrlHandler());
		
		defaultListLoaded = true;
	}
	
	/**
	 * The class needs an accessible no-argument constructor; otherwise false is returned and
	 * nothing is added.
	 */
	public synchronized boolean addHandlerClass(Class<? extends UrlSchemeHandler> handlerClass) {
		UrlSchemeHandler handler = null;
		try {
			handler = handlerClass.newInstance();
			if(null!=handler) {
				handlerList.add(handler);
			} else {
				return false;
			}
			
		} catch (InstantiationException e) {
			return false;
		} catch (IllegalAccessException e) {
			return false;
		}
		return true;
	}
	
	boolean processUrlHandler(Activity activity, WebView view, String url, String lastUrl) {
		// Handlers are loaded lazily on first use; handlers added before that point are kept
		// after the defaults.
		if(!defaultListLoaded) {
			synchronized (this) {
				if(!defaultListLoaded) {
					ArrayList<UrlSchemeHandler> added = new ArrayList<UrlSchemeHandler>(handlerList);
					loadDefaultHandlers();
					handlerList.addAll(added);
				}
			}
		}
		
		Uri nUrl = Uri.parse(url);	
		UrlSchemeHandler handler = getUrlHandler(nUrl);
		
		if(null!=handler) {
			return handler.handleUrl(activity, view, nUrl);
		} else {
			return false;
		}
	}
}
