/*
 * Bus event saying app-home data changed. Each factory sets exactly one flag, and
 * HomeMainPresenterImpl checks the reload flag before the background-download flag.
 */
package net.daum.android.cafe.activity.homemain.eventbus;

import net.daum.android.cafe.event.Event;

public class AppHomeRepositoryUpdateEvent implements Event {

    /**
     * An instance from the bare constructor has neither flag set, and HomeMainPresenterImpl does
     * nothing with it.
     */
    private boolean reload;
    private boolean customBGDownloadFinish;

    public boolean isReload() {
        return reload;
    }

    public boolean isCustomBGDownloadFinish() {
        return customBGDownloadFinish;
    }

    public static AppHomeRepositoryUpdateEvent reload(){
        AppHomeRepositoryUpdateEvent event = new AppHomeRepositoryUpdateEvent();
        event.reload = true;
        return event;
    }

    public static AppHomeRepositoryUpdateEvent customBgDownloadFinish() {
        AppHomeRepositoryUpdateEvent event = new AppHomeRepositoryUpdateEvent();
        event.customBGDownloadFinish = true;
        return event;
    }
}
