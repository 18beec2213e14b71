/*
 * Describes one user action on a cafe item of the home edit screen, as one of two kinds: an add
 * request tagged with an on-screen x/y position, or a folder edit carrying the item. Each factory
 * sets eventType and only the fields that kind uses, leaving the others at their defaults (null
 * item, zero location), so a receiver should test isAddEvent or isEditEvent before reading fields.
 */
package net.daum.android.cafe.activity.homeedit.eventbus;

import net.daum.android.cafe.model.apphome.AppHomeItem;

public final class HomeCafeItemViewEvent {
    public AppHomeItem appHomeItem;
    public CafeItemViewEventType eventType;
    public int locationX;
    public int locationY;

    public enum CafeItemViewEventType {
        ADD_ITEM,
        EDIT_FOLDER,
    }

    public static HomeCafeItemViewEvent createAddItemEvent(int locationX, int locationY) {
        HomeCafeItemViewEvent address = new HomeCafeItemViewEvent();
        address.eventType = CafeItemViewEventType.ADD_ITEM;
        address.locationX = locationX;
        address.locationY = locationY;
        return address;
    }

    public static HomeCafeItemViewEvent createEditItemEvent(AppHomeItem appHomeItem) {
        HomeCafeItemViewEvent address = new HomeCafeItemViewEvent();
        address.eventType = CafeItemViewEventType.EDIT_FOLDER;
        address.appHomeItem = appHomeItem;
        return address;

    }

    public AppHomeItem getAppHomeItem() {
        return appHomeItem;
    }

    public int getLocationX() {
        return locationX;
    }

    public int getLocationY() {
        return locationY;
    }

    public boolean isAddEvent() {
        return eventType == CafeItemViewEventType.ADD_ITEM;
    }

    public boolean isEditEvent() {
        return eventType == CafeItemViewEventType.EDIT_FOLDER;
    }
}
