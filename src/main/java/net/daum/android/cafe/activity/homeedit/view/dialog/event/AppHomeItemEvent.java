/*
 * Wraps one AppHomeItem so it can travel through the app's event bus. Each of the three factories
 * builds the item from a different source: a favorite folder, a cafe, or a cafe with a chosen
 * board list. Each factory then stamps the item with the x and y of a Point before storing it.
 * Only the factories assign the field, so an instance made with the implicit constructor returns
 * null from getAppHomeItem.
 */
package net.daum.android.cafe.activity.homeedit.view.dialog.event;

import android.graphics.Point;

import java.util.List;

import net.daum.android.cafe.event.Event;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Cafe;
import net.daum.android.cafe.model.FavoriteFolder;
import net.daum.android.cafe.model.apphome.AppHomeItem;

public class AppHomeItemEvent implements Event {
    private AppHomeItem appHomeItem;

    public AppHomeItem getAppHomeItem() {
        return appHomeItem;
    }

    public static AppHomeItemEvent newBoardInstance(Point point, FavoriteFolder favoriteFolder) {
        AppHomeItemEvent event = new AppHomeItemEvent();
        event.appHomeItem = makeAppHomeItem(point, AppHomeItem.newInstance(favoriteFolder));
        return event;
    }

    public static AppHomeItemEvent newCafeInstance(Point point, Cafe cafe) {
        AppHomeItemEvent event = new AppHomeItemEvent();
        event.appHomeItem = makeAppHomeItem(point, AppHomeItem.newInstance(cafe));
        return event;
    }

    public static AppHomeItemEvent newFolderInstance(Point point, Cafe cafe, List<Board> boardList) {
        AppHomeItemEvent event = new AppHomeItemEvent();
        event.appHomeItem = makeAppHomeItem(point, AppHomeItem.newInstance(cafe, boardList));
        return event;
    }

    /**
     * Copies point.x and point.y onto the item and returns that same item, so the factories can
     * assign the result directly. A null point throws NullPointerException here, before any event
     * is built.
     */
    private static AppHomeItem makeAppHomeItem(Point point, AppHomeItem appHomeItem) {
        appHomeItem.setLocationX(point.x);
        appHomeItem.setLocationY(point.y);
        return appHomeItem;
    }
}
