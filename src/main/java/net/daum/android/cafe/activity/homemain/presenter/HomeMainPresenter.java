/*
 * Actions the home screen's view passes to its presenter, from data updates to teardown.
 */
package net.daum.android.cafe.activity.homemain.presenter;

import net.daum.android.cafe.model.apphome.AppHome;

public interface HomeMainPresenter {
    void updateLocalAppHome(AppHome appHome);
    void OnClickEditButton();
    void checkUserState();
    void OnClickLoginButton();
    void OnDestory();
}
