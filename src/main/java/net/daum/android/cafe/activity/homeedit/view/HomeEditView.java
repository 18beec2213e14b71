/*
 * Contract for the home-edit screen: it refreshes pages and panels, shows removal and apply
 * confirmations and error toasts, and selects a page. It also changes the background, shows
 * tutorials and progress, and reacts to item clicks posted by HomeCafeItemView.
 */
package net.daum.android.cafe.activity.homeedit.view;

import java.util.List;

import net.daum.android.cafe.activity.guide.TutorialType;
import net.daum.android.cafe.activity.homeedit.eventbus.AppHomePage;
import net.daum.android.cafe.activity.homeedit.eventbus.HomeCafeItemViewEvent;
import net.daum.android.cafe.model.apphome.AppHome;

public interface HomeEditView {
    void updateView(AppHome appHome, int panelCount, final List<AppHomePage> appHomePages);
    void remove(AppHome appHome);
    void showErrorToast(final String message);
    void selectPage(final int panelNumber);
    void confirmRemove();
    void confirmApply();
    void changeBackgroundImage();
    void showTutorial(final TutorialType tutorialType);
    /**
     * Receives the event together with the item's display name.
     */
    void cafeItemClick(HomeCafeItemViewEvent homeCafeItemViewEvent, String itemName);
    void displayProgressDialog(boolean visible);

    void showAlertWithImage(boolean isChange);
}
