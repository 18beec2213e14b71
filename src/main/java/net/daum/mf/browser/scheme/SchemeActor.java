package net.daum.mf.browser.scheme;

import android.app.Activity;

import net.daum.mf.browser.BrowserView;

public abstract class SchemeActor {

    private String scheme = null;
    private String browserViewID = null;

    /**
     * Finishes this actor through the manager, which calls onFinish and drops it from the registry
     * under the scheme and view ID set below.
     */
    final void reqeustFinishToSchemeManager() {
        SchemeManager.getInstance().finishSchemeActor(scheme, browserViewID);
    }

    final void setScheme(String scheme) {
        this.scheme = scheme;
    }

    final void setBrowserViewId(String browserViewID) {
        this.browserViewID = browserViewID;
    }

    final String getBrowserViewID() {
        return browserViewID;
    }

    /**
     * Called with a request freshly parsed from the full URL, so its namespace is the URL host and
     * its action is the first path segment.
     */
    public abstract boolean executeWithBrowserView(Activity activity, BrowserView target, SchemeActorRequest request);

    public abstract void onFinish();

    /**
     * Returning true makes createActor hand back this existing instance instead of finishing it
     * and creating a new one.
     */
    public boolean isSingleUse() {
        return false;
    }

}
