/*
 * Callback that receives a request to run a favorite action on a board.
 */
package net.daum.android.cafe.activity.myhome.listener;

import net.daum.android.cafe.favorite.FavoriteActionInfoForBoard;

public interface OnRequestBoardFavoriteActionListener {
    void onRequestBoardFavoriteAction(FavoriteActionInfoForBoard favoriteActionInfoForBoard);
}
