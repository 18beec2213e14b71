/*
 * Declares cafe-level and board-level favorite operations, along with a folder list and a favorite
 * check per board.
 */
package net.daum.android.cafe.dao;

import net.daum.android.cafe.model.CheckFavoriteRequestResult;
import net.daum.android.cafe.model.FavoriteFolders;
import net.daum.android.cafe.model.RequestResult;

public interface FavoriteDAO {
    RequestResult insertFavoriteCafe(String grpId);

    RequestResult deleteFavoriteCafe(String grpId);

    RequestResult modifyFavoriteCafe(String grpId);

    FavoriteFolders getFavoriteFolders(String grpId);

    /**
     * The board name, type, cafe name and notification flag travel with the insert call, besides
     * the cafe and board ids.
     */
    RequestResult insertFavoriteBoard(String grpId, String fldId, String grpName, String fldType, String fldName, String notiyn);

    RequestResult deleteFavoriteBoard(String grpId, String fldId, String fldName);

    RequestResult modifyFavoriteBoard(String grpId, String fldId, String notiyn);

    CheckFavoriteRequestResult checkFavoriteBoard(String grpId, String fldId);
}
