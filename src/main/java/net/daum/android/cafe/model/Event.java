package net.daum.android.cafe.model;

import java.io.Serializable;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;

/**
 * The event that the start call asks to open before home; the start also makes one of type
 * "needForceUpdate" itself.
 */
public class Event implements Serializable {
    private String type;
    private String permlink;
    private boolean outterWebBrowser;
    private String viewType;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPermlink() {
        return permlink;
    }

    public boolean isOutterWebBrowser() {
        return outterWebBrowser;
    }

    /**
     * viewType "N" maps to NotOpenForever, "D" to NotOpenToday (either case), anything else to
     * Default.
     */
    public WebBrowserType getTypeForWebBrowser() {
        return typeForViewType(viewType);
    }

    static WebBrowserType typeForViewType(String viewType) {
        if ("N".equalsIgnoreCase(viewType)) {
            return WebBrowserType.NotOpenForever;
        } else if ("D".equalsIgnoreCase(viewType)) {
            return WebBrowserType.NotOpenToday;
        }
        return WebBrowserType.Default;
    }
}
