package net.android.cafe.core.widget.cafelayout;

import net.daum.android.cafe.util.setting.MainTab;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

/**
 * Shows the tab badge on the layout when a notification arrives; notifications may come from a
 * worker thread, so the badge is shown on the layout's handler.
 */
public class CafeLayoutNotificationListener implements NotificationCenter.Listener {
    private final NewCafeLayout layout;

    public CafeLayoutNotificationListener(NewCafeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onReceiveNotification(final MainTab tab) {
        layout.handler.post(new Runnable() {
            @Override
            public void run() {
                layout.showTabBadge(tab);
            }
        });
    }
}
