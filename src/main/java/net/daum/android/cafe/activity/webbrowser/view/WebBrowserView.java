/*
 * Defines what a browser view offers its activity: lifecycle and back-press hooks, loading a URL
 * with a WebBrowserType, and setting the title and the return, cancel and ignore URLs.
 */
package net.daum.android.cafe.activity.webbrowser.view;

import android.app.Activity;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;

public interface WebBrowserView {

    void afterSetContentView(Activity activity);

    boolean onBackPressed();

    void clear();

    void load(String url, WebBrowserType type, boolean close);

    void setReturnUrl(String url);

    void setCancelUrl(String url);

    void setTitle(String title);

    void setIgnoreUrl(String ignoreUrl);

    void onResume();

    void onPause();
}
