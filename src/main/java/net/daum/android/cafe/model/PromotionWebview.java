/*
 * Holds a promotion page link and a view type, and maps that view type to a WebBrowserType.
 */
package net.daum.android.cafe.model;

import java.io.Serializable;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;

public class PromotionWebview implements Serializable {

    private String permlink;
    private String viewType;

    public String getPermlink() {
        return permlink;
    }

    public WebBrowserType getTypeForWebBrowser() {
        // The comparison ignores case, so "n" gives NotOpenForever and "d" gives NotOpenToday; any
        // other value, including "", gives Default. viewType must be set first, because null makes
        // toUpperCase throw.
        if ("N".equals(viewType.toUpperCase())) {
            return WebBrowserType.NotOpenForever;
        } else if ("D".equals(viewType.toUpperCase())) {
            return WebBrowserType.NotOpenToday;
        } else {
            return WebBrowserType.Default;
        }
    }

    public void setPermlink(String permlink) {
        this.permlink = permlink;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }
}
