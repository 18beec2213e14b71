/*
 * Result of a home download request that wraps one AppHomeBody alongside the RequestResult status.
 * appHome stays null until it is set.
 */
package net.daum.android.cafe.model.homeedit;

import net.daum.android.cafe.model.RequestResult;

public class AppHomeDownloadResult extends RequestResult{
    private AppHomeBody appHome;

    public AppHomeBody getAppHome() {
        return appHome;
    }

    public void setAppHome(final AppHomeBody appHome) {
        this.appHome = appHome;
    }
}
