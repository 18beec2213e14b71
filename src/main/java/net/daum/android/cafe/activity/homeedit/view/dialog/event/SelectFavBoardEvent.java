/*
 * Bus event carrying a chosen FavoriteFolder; getInstance writes the package-visible field
 * directly, so classes in this package could still reassign it after creation.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.event;

import net.daum.android.cafe.event.Event;
import net.daum.android.cafe.model.FavoriteFolder;

public class SelectFavBoardEvent implements Event{
    FavoriteFolder favoriteFolder;

    public FavoriteFolder getFavoriteFolder() {
        return favoriteFolder;
    }

    public static SelectFavBoardEvent getInstance(FavoriteFolder favoriteFolder) {
        SelectFavBoardEvent event = new SelectFavBoardEvent();
        event.favoriteFolder = favoriteFolder;
        return event;
    }
}
