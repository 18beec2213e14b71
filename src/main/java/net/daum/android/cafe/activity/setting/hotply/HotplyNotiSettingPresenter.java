package net.daum.android.cafe.activity.setting.hotply;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;

/**
 * Actions the hotply notification settings screen sends to its presenter: loading the board list,
 * subscribing and unsubscribing boards by position, changing a board's count, and setting whether
 * more boards can be added.
 */
public interface HotplyNotiSettingPresenter {
    void loadData();

    void subscribe(Cafe cafe, Board board);

    void onUnsubscribePressed(int itemPosition);

    void unSubscribe(int itemPosition);

    void selectCount(int itemPosition, int currentCount);

    void updateCount(int itemPosition, Integer newCount);

    void setAddable(boolean isAddable);

    void initLoad();

    void retryRequestBoards();
}
