/*
 * Calls the home screen presenter makes on its view: rendering an AppHome, login and join guides,
 * tutorials, edit mode and paging. HomeMainPresenterImpl drives them from user actions and bus
 * events.
 */
package net.daum.android.cafe.activity.homemain;

import net.daum.android.cafe.activity.guide.TutorialType;
import net.daum.android.cafe.activity.homemain.eventbus.CafeShortcutItemViewEvent;
import net.daum.android.cafe.model.apphome.AppHome;

public interface HomeMainView {
    void requestLogin();
    void updateView(AppHome appHome);
    void cafeShortcutItemAction(CafeShortcutItemViewEvent event);
    void showTutorial(TutorialType tutorialType);
    void showEditFragment();
    /**
     * Called with 0 when the app-home tab is reselected.
     */
    void movePage(int page);
    void bgUpdateWhenDownloadFinish();
    void disableEditMode(boolean isReloadAppHome);
    void showJoinGuide();
    void showLoginGuideLayer(boolean isVisible);
    void hideJoinGuide();
}
