/*
 * Extends WebViewEx with all constructors passing straight through; its one added behavior places
 * an embedded title view in the parent BrowserView, shifted up by the title bar height, rather
 * than inside the web view. Re-passing the title already held does nothing, an old title is
 * removed before a new one is added, and the parent's vertical scroll is reset to 0 on each
 * change.
 */
package net.daum.mf.browser;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class KitKatWebView extends WebViewEx {

	public KitKatWebView(Context context, AttributeSet set, int defStyle,
			boolean privateBrowsing) {
		super(context, set, defStyle, privateBrowsing);
	}

	public KitKatWebView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
	}

	public KitKatWebView(Context context, AttributeSet set) {
		super(context, set);
	}

	public KitKatWebView(Context context) {
		super(context);
	}
	
	/**
	 * api 14 이상
	 */
    @Override
    @TargetApi(VERSION_CODES.ICE_CREAM_SANDWICH)
    protected void setEmbeddedTitleBarJellyBean(View title)
    {
    	try {
			// The cast requires the web view's direct parent to be a BrowserView.
			BrowserView parent = (BrowserView) this.getParent();
			// tempTitleBar holds the title currently added to the parent, so a repeated call with
			// the same view changes nothing.
			if (tempTitleBar == null || !tempTitleBar.equals(title)) {
			    if (tempTitleBar != null) {
			        parent.removeView(tempTitleBar);
			    }
			
			    tempTitleBar = title;
			    if (tempTitleBar != null) {
			        // Add the title view to the WebView's parent.
			        tempTitleBar.setId(View.NO_ID);
			        // The title is added at full width and its own height; a null title only
			        // removes the old one.
			        parent.addView(tempTitleBar, ViewGroup.LayoutParams.MATCH_PARENT,
			                ViewGroup.LayoutParams.WRAP_CONTENT);
			        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
			                ViewGroup.LayoutParams.MATCH_PARENT,
			                ViewGroup.LayoutParams.MATCH_PARENT);
			        // 타이틀바를 높이만큼 위로 올려 배치한다.
			        tempTitleBar.setY(-getTitleBarHeight());
			        this.setLayoutParams(params);
			        // Both branches reset the parent's scroll to the top after the title changes.
			        parent.setScrollY(0);
			    } else {
			        parent.setScrollY(0);
			    }
			    tempTitleBar = title;
			}
		} catch (IllegalStateException e) {
		}
    }

}
