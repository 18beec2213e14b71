package net.daum.android.cafe.model;

import java.io.Serializable;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;

/**
 * The home notice of the start call; topsheet asks for it to be shown once as a dialog.
 */
public class InitNotice implements Serializable {
    private String title;
    private String permlink;
    private boolean topsheet;
    private boolean outterWebBrowser;
    private String viewType;

    public String getTitle() {
        return title;
    }

    public String getPermlink() {
        return permlink;
    }

    public boolean isTopsheet() {
        return topsheet;
    }

    public boolean isOutterWebBrowser() {
        return outterWebBrowser;
    }

    /**
     * viewType "N" maps to NotOpenForever, "D" to NotOpenToday (either case), anything else to
     * Default.
     */
    public WebBrowserType getTypeForWebBrowser() {
        return Event.typeForViewType(viewType);
    }
}
