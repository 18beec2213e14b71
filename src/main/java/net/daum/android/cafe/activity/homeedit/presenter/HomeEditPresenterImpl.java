/*
 * Connects the home editing screen to its interactor. Each user action changes the home data
 * through HomeEditInteractor and then redraws HomeEditView with the whole AppHome, the current
 * page number and the page list. The interactor owns the data and the current page index, and the
 * presenter reads both again after every change. Tutorials are chosen from item and panel counts.
 * Closing goes through removeWithSave, which clears temporary files and hands back either the
 * edited data or null.
 */
package net.daum.android.cafe.activity.homeedit.presenter;

import net.daum.android.cafe.activity.guide.TutorialType;
import net.daum.android.cafe.activity.homeedit.bgmanager.EditCloseListener;
import net.daum.android.cafe.activity.homeedit.eventbus.HomeCafeItemViewEvent;
import net.daum.android.cafe.activity.homeedit.eventbus.HomePageViewEvent;
import net.daum.android.cafe.activity.homeedit.interactor.HomeEditInteractor;
import net.daum.android.cafe.activity.homeedit.view.HomeEditView;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.model.apphome.AppHomeItem;
import net.daum.android.cafe.model.apphome.AppHomePanel;
import net.daum.android.cafe.resoruce.CafeString;

public class HomeEditPresenterImpl implements HomeEditPresenter {

    private final HomeEditView homeEditView;
    private final HomeEditInteractor homeEditInteractor;
    public HomeEditPresenterImpl(HomeEditView homeEditView, HomeEditInteractor homeEditInteractor) {
        this.homeEditView = homeEditView;
        this.homeEditInteractor = homeEditInteractor;
    }

    @Override
    public void selectBackgroundImage() {
        homeEditView.changeBackgroundImage();
    }

    @Override
    public void changeDefaultBackgroundImage() {
        homeEditInteractor.changeDefaultBackgroundImage();
        AppHome appHome = homeEditInteractor.getAppHomeData();
        homeEditView.updateView(appHome, homeEditInteractor.getCurrentPageNum(), homeEditInteractor.getPageListFromAppHome());
    }

    @Override
    public void showBackgroundAlert() {
        // Reads the panel at the current page index, so that index must be valid for the panel
        // list; the alert differs by whether that panel uses the default background.
        AppHomePanel panel = homeEditInteractor.getAppHomeData().getAppHomePanels().get(homeEditInteractor.getCurrentPageNum());
        homeEditView.showAlertWithImage(panel.isDefaultBakcgroundImage());
    }

    @Override
    public void updateBackgroundImage(String imagePath) {
        homeEditInteractor.updateBackgroundImage(imagePath);
        AppHome appHome = homeEditInteractor.getAppHomeData();
        homeEditView.updateView(appHome, homeEditInteractor.getCurrentPageNum(), homeEditInteractor.getPageListFromAppHome());
    }

    @Override
    public void loadAppHomeData() {
        AppHome appHome = homeEditInteractor.getAppHomeData();
        homeEditView.updateView(appHome, homeEditInteractor.getCurrentPageNum(), homeEditInteractor.getPageListFromAppHome());

        //해당 페이지가 아이템이 없으면 튜토리얼 호출
        if (appHome.getAppHomePanels().get(homeEditInteractor.getCurrentPageNum()).getItems().size() == 0) {
            homeEditView.showTutorial(TutorialType.ADD_SHORTCUT_BUTTON);
        }
    }

    @Override
    public void updatePage(HomePageViewEvent event) {
        homeEditInteractor.setCurrentPageNum(event.getNewPageNum());

        // An add event while exactly one panel exists shows the panel-moving tutorial and still
        // falls through to the update below. A select event only moves the current page, and the
        // pager too if the event asks for it, then returns before any data change or redraw.
        if (isShowTutorialOnce(event)) {
            homeEditView.showTutorial(TutorialType.MOVE_PANEL_ACTION);
        } else if (event.isSelectEvent()) {
            if(event.isUpdateView()) {
                homeEditView.selectPage(event.getNewPageNum());
            }
            return;
        }

        homeEditInteractor.setCurrentPageNum(event.getNewPageNum());

        // The interactor applies the page event and returns the resulting AppHome, which is drawn
        // at once.
        AppHome appHome = homeEditInteractor.updatePage(event);
        homeEditView.updateView(appHome, homeEditInteractor.getCurrentPageNum(), homeEditInteractor.getPageListFromAppHome());
    }

    private boolean isShowTutorialOnce(HomePageViewEvent event) {
        // The panel count is taken before the interactor applies the event, so this sees the count
        // as it was before the add.
        return event.isAddEvent() && homeEditInteractor.getAppHomeData().getAppHomePanels().size() == 1;
    }

    @Override
    public void updateItem(AppHomeItem item) {
        AppHome appHome = homeEditInteractor.updateItem(item);

        homeEditView.updateView(appHome, homeEditInteractor.getCurrentPageNum(), homeEditInteractor.getPageListFromAppHome());

        // The shortcut-moving tutorial follows an update that leaves exactly one item on the
        // current page.
        if (isCurrentPageHasOneShortcutItem()) {
            homeEditView.showTutorial(TutorialType.MOVE_SHORTCUT_ACTION);
        }
    }

    private boolean isCurrentPageHasOneShortcutItem() {
        return homeEditInteractor.getAppHomeData().getAppHomePanels().get(homeEditInteractor.getCurrentPageNum()).getItems().size() == 1;
    }

    @Override
    public void updateCurrentPage(int currentPage) {
        homeEditInteractor.setCurrentPageNum(currentPage);
    }

    @Override
    public void cafeItemClick(HomeCafeItemViewEvent event) {
        // Add events stop here when the interactor says to skip adding; every other event reaches
        // the view together with the current background image.
        if (event.isAddEvent() && homeEditInteractor.skipAddItem()) {
            return;
        }

        homeEditView.cafeItemClick(event, homeEditInteractor.getBackgroundImage());
    }

    @Override
    public void showCancelDialog() {
        // Without edits there is nothing to confirm, so the screen closes at once without handing
        // back data.
        if (homeEditInteractor.isEdited()) {
            homeEditView.confirmRemove();
        } else {
            removeWithSave(false);
        }
    }

    @Override
    public void showApplyDialog() {
        // Same rule as cancelling: the confirmation appears only after edits.
        if (homeEditInteractor.isEdited()) {
            homeEditView.confirmApply();
        } else {
            removeWithSave(false);
        }
    }

    @Override
    public void apply() {
        // The progress dialog stays up until save reports back. On close the screen finishes with
        // the edited data. On uploadError the dialog is hidden and a network error toast is shown
        // while the screen stays open.
        homeEditView.displayProgressDialog(true);

        homeEditInteractor.save(new EditCloseListener() {
            @Override
            public void close() {
                removeWithSave(true);
            }

            @Override
            public void uploadError() {
                homeEditView.displayProgressDialog(false);
                homeEditView.showErrorToast(CafeString.getInstance().unknown_host_exception);
            }
        });
    }

    @Override
    public void removeWithSave(boolean isApplyHomeData) {
        homeEditInteractor.clearTempFile();

        homeEditView.displayProgressDialog(false);
        // Passing null closes without applying changes, while true hands over the interactor's
        // current AppHome.
        homeEditView.remove(isApplyHomeData ? homeEditInteractor.getAppHomeData() : null);
    }

}
