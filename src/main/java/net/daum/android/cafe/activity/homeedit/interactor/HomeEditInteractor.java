/*
 * Declares what an edit screen does with an app home: read it, apply page and item changes, track
 * the current page, manage that page's background, save with a close callback, and detect unsaved
 * edits.
 */
package net.daum.android.cafe.activity.homeedit.interactor;

import java.util.List;

import net.daum.android.cafe.activity.homeedit.bgmanager.EditCloseListener;
import net.daum.android.cafe.activity.homeedit.eventbus.AppHomePage;
import net.daum.android.cafe.activity.homeedit.eventbus.HomePageViewEvent;
import net.daum.android.cafe.model.apphome.AppHome;
import net.daum.android.cafe.model.apphome.AppHomeItem;

/***
 * View 에서 필요한 데이터를 제공하고
 * 각 페이지별 액션(삭제,...를 포함한 모든 동작들을 처리한다.
 */
public interface HomeEditInteractor {
    AppHome getAppHomeData();

    AppHome updatePage(HomePageViewEvent event);

    AppHome updateItem(AppHomeItem item);

    int getCurrentPageNum();

    void setCurrentPageNum(int defaultPageNum);

    void updateBackgroundImage(String path);

    void changeDefaultBackgroundImage();

    String getBackgroundImage();

    void save(EditCloseListener closeListener);

    List<AppHomePage> getPageListFromAppHome();

    /**
     * Returns true when the current page can take no more items.
     */
    boolean skipAddItem();

    boolean isEdited();

    void clearTempFile();

}
