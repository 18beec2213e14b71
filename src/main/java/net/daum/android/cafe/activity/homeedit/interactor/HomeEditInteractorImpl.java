/*
 * Holds the edited AppHome and a current-page index. It applies page add, swap and remove events
 * and item upserts to the panel list in place. It hands per-panel backgrounds, uploads on save and
 * temp-file cleanup to a BackgroundImageManager. A Gson snapshot taken at construction lets
 * isEdited compare the present state with the starting one. Most calls read the panel at
 * currentPage, so that index must stay within the panel list.
 */
package net.daum.android.cafe.activity.homeedit.interactor;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.daum.android.cafe.activity.homeedit.bgmanager.BackgroundImageManager;
import net.daum.android.cafe.activity.homeedit.bgmanager.EditCloseListener;
import net.daum.android.cafe.activity.homeedit.eventbus.AppHomePage;
import net.daum.android.cafe.activity.homeedit.eventbus.HomePageViewEvent;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.model.apphome.AppHomeItem;
import net.daum.android.cafe.model.apphome.AppHomePanel;

/***
 * View 에서 필요한 데이터를 제공하고
 * 각 페이지별 액션(삭제,...를 포함한 모든 동작들을 처리한다.
 */
public class HomeEditInteractorImpl implements HomeEditInteractor {

    /**
     * Item cap per page, 3 by 4; skipAddItem reports a full page once this many items remain after
     * duplicates are dropped.
     */
    private final int MAX_ITEM_SIZE = 3 * 4;

    private final Gson gson = new Gson();

    private final BackgroundImageManager backgroundImageManager;

    private AppHome appHome;

    /**
     * JSON of the AppHome as received, before any edit; isEdited compares against it, so a change
     * that serializes identically counts as unedited.
     */
    private String previusApphomeJson;

    private int currentPage;

    public HomeEditInteractorImpl(AppHome appHome, int currentPage, BackgroundImageManager backgroundImageManager) {
        this.appHome = appHome;
        previusApphomeJson = gson.toJson(appHome);
        this.currentPage = currentPage;
        this.backgroundImageManager = backgroundImageManager;
    }

    @Override
    public AppHome getAppHomeData() {
        // A null model is replaced by a default one built on the manager's default background, and
        // currentPage is reset to 0.
        if (appHome == null) {
            resetAppHome();
            return appHome;
        }
        return appHome;
    }

    @Override
    public AppHome updatePage(HomePageViewEvent event) {
        // With no model yet, the event is not applied; a default model is created and returned
        // instead.
        if (appHome == null) {
            appHome = AppHome.createDefaultAppHome(backgroundImageManager.getDefaultBackground());
            return appHome;
        }

        List<AppHomePanel> appHomePanels = appHome.getAppHomePanels();

        // An add event appends a panel only when its target index is past the end; an add aimed at
        // an existing index changes nothing.
        if (event.isAddEvent() && event.getNewPageNum() >= appHomePanels.size()) {
            appHome.createPanel(backgroundImageManager.getDefaultBackground());
        } else if (event.isSwapEvent()) {
            pageSwap(event, appHomePanels);
        } else if (event.isRemoveEvent()) {
            // Panels after the removed one shift down by one index.
            appHomePanels.remove(event.getTargetPageNum());

            if (appHomePanels.size() == 0) { //마지막 패널 삭제시 display를 위해
                resetAppHome();
            } else if (appHomePanels.size() <= event.getNewPageNum()) {
                currentPage = appHomePanels.size() - 1;
            }
        }

        return appHome;
    }

    private void resetAppHome() {
        appHome = AppHome.createDefaultAppHome(backgroundImageManager.getDefaultBackground());
        currentPage = 0;
    }

    @Override
    public AppHome updateItem(AppHomeItem newItem) {
        List<AppHomeItem> items = getCurrentAppHomePanel().getItems();

        int size = items.size();
        boolean isChanged = false;

        // Every item equal to newItem by AppHomeItem.equals is replaced, so an edited item keeps
        // its slot; if none matches, it is appended to the current page.
        for (int i = 0; i < size; i++) {
            if (newItem.equals(items.get(i))) {
                items.set(i, newItem);
                isChanged = true;
            }
        }

        if (!isChanged) {
            items.add(newItem);
        }

        return appHome;
    }

    private AppHomePanel getCurrentAppHomePanel() {
        return appHome.getAppHomePanels().get(currentPage);
    }

    @Override
    public int getCurrentPageNum() {
        return currentPage;
    }

    @Override
    public void setCurrentPageNum(int defaultPageNum) {
        this.currentPage = defaultPageNum;
    }

    @Override
    public void updateBackgroundImage(String localPath) {
        // The chosen local file is registered with the manager for the current panel and its
        // index; save later starts the local image uploads.
        backgroundImageManager.setUploadWaitLocalPath(getCurrentAppHomePanel(), currentPage, localPath);
    }

    @Override
    public void changeDefaultBackgroundImage() {
        backgroundImageManager.rollbackBackground(getCurrentAppHomePanel());
    }

    @Override
    public String getBackgroundImage() {
        return backgroundImageManager.getCurrentBackground(getCurrentAppHomePanel());
    }

    @Override
    public void clearTempFile() {
        backgroundImageManager.deleteCustomBgInDeleteList();
    }

    private void pageSwap(HomePageViewEvent event, List<AppHomePanel> appHomePanels) {
        // The panel is taken out first, so newPageNum indexes the shortened list; moving index 0
        // to 2 in [A,B,C] gives [B,C] and then [B,C,A].
        AppHomePanel appHomePanel = appHomePanels.remove(event.getTargetPageNum());

        if (event.getTargetPageNum() > event.getNewPageNum()) {
            appHomePanels.add(event.getNewPageNum(), appHomePanel);
        } else if (event.getTargetPageNum() < event.getNewPageNum()) {
            appHomePanels.add(event.getNewPageNum(), appHomePanel);
        } else {
            // 같은 위치로 이동한 경우 원래 자리에 되돌린다
            appHomePanels.add(event.getTargetPageNum(), appHomePanel);
        }
    }

    @Override
    public void save(EditCloseListener closeListener) {
        // Starts uploading pending local backgrounds for all panels; the listener is passed
        // through to the manager.
        backgroundImageManager.startLocalImageUpload(appHome.getAppHomePanels(), closeListener);
    }

    @Override
    public List<AppHomePage> getPageListFromAppHome() {
        List<AppHomePanel> appHomePanels = appHome.getAppHomePanels();
        List<AppHomePage> appHomePages = new ArrayList<>();

        for (int i = 0, size = appHomePanels.size(); i < size; i++) {
            // Each panel becomes a page with its index, its current background from the manager,
            // and selected set only for currentPage.
            appHomePages.add(new AppHomePage(i, backgroundImageManager.getCurrentBackground(appHomePanels.get(i)), i == currentPage));
        }

        return appHomePages;
    }

    @Override
    public boolean skipAddItem() {
        AppHomePanel appHomePanel = appHome.getAppHomePanels().get(currentPage);

        // Duplicates are removed first so they do not count toward the cap.
        trimItemData(appHomePanel);

        return appHomePanel.getItems().size() >= MAX_ITEM_SIZE;
    }

    private void trimItemData(AppHomePanel appHomePanel) {
        List<AppHomeItem> data = appHomePanel.getItems();
        int size = data.size();

        // Deduplication relies on AppHomeItem equals and hashCode; when duplicates exist, the list
        // is rebuilt from the set, so the item order then follows HashSet iteration rather than
        // the original order.
        Set<AppHomeItem> set = new HashSet<>();
        for (AppHomeItem appHomeItem : data) {
            set.add(appHomeItem);
        }

        if (size != set.size()) {
            appHomePanel.getItems().clear();
            appHomePanel.getItems().addAll(set);
        }
    }

    @Override
    public boolean isEdited() {
        // Re-serializes the whole model on each call and compares the string with the constructor
        // snapshot.
        return !gson.toJson(appHome).equals(previusApphomeJson);
    }

}
