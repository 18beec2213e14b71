/*
 * Request result that also carries a downloaded AppHomeBody, exposed through a plain getter and
 * setter.
 */
package net.daum.android.cafe.activity.homeedit.model;

import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.model.homeedit.AppHomeBody;

public class AppHomeDownloadResult extends RequestResult {

    AppHomeBody appHome;

    public AppHomeBody getAppHome() {
        return appHome;
    }

    public void setAppHome(AppHomeBody appHome) {
        this.appHome = appHome;
    }
}
