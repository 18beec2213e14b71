/*
 * Request result wrapping a list of FavoriteFolder entries plus a showBizBoard flag. The list
 * starts empty and can be swapped out through setList.
 */
package net.daum.android.cafe.model;

import java.util.ArrayList;
import java.util.List;

public class FavoriteFolders extends RequestResult {
    private List<FavoriteFolder> favoriteFolders;
    private boolean showBizBoard;

    public FavoriteFolders() {
        favoriteFolders = new ArrayList<>();
    }

    public List<FavoriteFolder> getList() {
        return favoriteFolders;
    }

    public boolean isShowBizBoard() {
        return showBizBoard;
    }

    /**
     * Accepts null; trimFolderNames then does nothing rather than throwing.
     */
    public void setList(List<FavoriteFolder> favoriteFolders) {
        this.favoriteFolders = favoriteFolders;
    }

    @Override
    public String toString() {
        return super.toString() + " " + new StringBuilder("FavoriteFolders{").append("favoriteFolders=").append(favoriteFolders).append('}').toString();
    }

    /**
     * Changes each folder in place through trimFolderName. A null element in the list throws
     * NullPointerException.
     */
    public void trimFolderNames() {
        if (favoriteFolders != null) {
            for (FavoriteFolder favoriteFolder : favoriteFolders) {
                favoriteFolder.trimFolderName();
            }
        }
    }
}
