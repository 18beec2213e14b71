/*
 * Bus event from a shortcut page: either a tap on one cafe item, which carries that AppHomeItem,
 * or a long press asking for edit mode. CafeShortcutItemView posts it, and HomeMainPresenterImpl
 * passes it unchanged to the view.
 */
package net.daum.android.cafe.activity.homemain.eventbus;

import net.daum.android.cafe.event.Event;
import net.daum.android.cafe.model.apphome.AppHomeItem;

public class CafeShortcutItemViewEvent implements Event{
    private boolean requestEdit;
    private AppHomeItem appHomeItem;

    public AppHomeItem getAppHomeItem() {
        return appHomeItem;
    }

    public boolean isRequestEdit() {
        return requestEdit;
    }

    public static CafeShortcutItemViewEvent createEvent(AppHomeItem appHomeItem){
        CafeShortcutItemViewEvent event = new CafeShortcutItemViewEvent();
        event.appHomeItem = appHomeItem;
        return event;
    }

    /**
     * Carries no item, so getAppHomeItem returns null for these events.
     */
    public static CafeShortcutItemViewEvent requestEdit(){
        CafeShortcutItemViewEvent event = new CafeShortcutItemViewEvent();
        event.requestEdit = true;
        return event;
    }
}
