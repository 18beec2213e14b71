/*
 * Base type for handlers that take over particular web URLs. canHandleUrl decides by scheme, host,
 * path and query, and handleUrl acts on the URL and returns whether it was consumed. One nested
 * handler opens market detail or search pages with an ACTION_VIEW intent; the other shows a dialog
 * for app pages on an iTunes host. UrlSchemeHandlerManager asks its handlers in order and uses the
 * first one whose canHandleUrl returns true.
 */
package net.daum.mf.browser;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;

public abstract class UrlSchemeHandler {
	
	private static final String MARKET_HOST_NAME = "market.android.com";
	private static final String MARKET_DETAIL_PATH = "/details";
	private static final String MARKET_SEARCH_PATH = "/search";
	
	public static class AndroidMarketPageUrlHandler extends UrlSchemeHandler {

		@Override
		public boolean handleUrl(Activity activity, WebView view, Uri url) {
			
			// Returns true even when no activity can open the URL, so the page is never loaded in
			// the WebView either way.
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, url);
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// Do nothing
			}
			return true;
		}

		@Override
		public boolean canHandleUrl(Uri url) {
			
			// try to compare http/https scheme
			String scheme = url.getScheme();
			if(false==scheme.equalsIgnoreCase("http")&&false==scheme.equalsIgnoreCase("https")) {
				return false;
			}
			
			// try to compare host
			String host = url.getHost();
			if(null==host||0!=host.compareToIgnoreCase(MARKET_HOST_NAME)) {
				return false;
			}
			
			// try to compare path
			String path = url.getPath();
			if(null==path) {
				return false;
			}
			
			if(0==path.compareToIgnoreCase(MARKET_DETAIL_PATH)) {
				String id = url.getQueryParameter("id"); 
				if(null==id) {
					return false;
				} else {
					return true;
				}
				
			} else if(0==path.compareToIgnoreCase(MARKET_SEARCH_PATH)) {
				String qString = url.getQueryParameter("q"); 

				if(null==qString) {
					return false;
				} else {
					return true;
				}
			} 
			return false;
		}
	}
	
	public static class AppleAppsDownloadPageUrlHandler extends UrlSchemeHandler {

		@Override
		public boolean handleUrl(Activity activity, WebView view, Uri url) {
			
			// Substring test on each path segment, e.g. /kr/app/foo matches on "app" and so does
			// "apps"; with no match it returns false and the URL is not consumed.
			List<String> paths = url.getPathSegments();
			Iterator<String> iter = paths.iterator();
			while(true) {
				if(false==iter.hasNext())break;
				
				String seg = iter.next();
				if(seg.contains("app")) {
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setMessage("본 애플리케이션은 아이폰 전용이므로 설치 할 수 없습니다.");
					builder.show();
					return true;
				}
			}
			return false;
		}

		@Override
		public boolean canHandleUrl(Uri url) {
			
			// try to compare http scheme
			String scheme = url.getScheme();
			// Only http is accepted here; https URLs are not matched.
			if(0!=scheme.compareToIgnoreCase("http")) {
				return false;
			}
			
			// try to compare host
			String host = url.getHost();
			// Substring test on the host, so any host containing "itunes.apple.com" matches,
			// subdomains included.
			if(null==host||-1==host.indexOf("itunes.apple.com")) {
				return false;
			}
			
			return true;
		}
	}
	
	public abstract boolean handleUrl(Activity activity, WebView view, Uri url);
	
	public abstract boolean canHandleUrl(Uri url);

}
