/*
 * Counts created and started activities from Application lifecycle callbacks and derives the app's
 * foreground state from the started count. The first start after none gives
 * RETURNED_TO_FOREGROUND, each later start gives FOREGROUND, and a stop that brings the count to
 * zero gives BACKGROUND. Each callback moves a counter by exactly one, so the counts are only
 * right if the tracker is registered before any activity is created.
 */
package net.daum.android.cafe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public int startedActivityCount = 0;
    public AppStatus appStatus = AppStatus.BACKGROUND;
    public int createdActivityCount = 0;

    // 앱이 첫 시작인지 확인
    public boolean isFirstActivityCreated() {
        // Because onActivityDestroyed decrements the count, this is also true later whenever the
        // live activities drop back to one.
        return createdActivityCount == 1;
    }

    // 첫 Started Activity 인지 확인
    public boolean isFirstActivityStarted() {
        return startedActivityCount == 1;
    }

    /**
     * 백그라운드에서 돌아왔는지 확인(첫 시작도 백그라운드에서 돌아온 것과 같습니다.)
     * @return appStatus 가 AppStatus.RETURNED_TO_FOREGROUND 이면 true
     */
    public boolean isReturnedToForeground() {
        return appStatus == AppStatus.RETURNED_TO_FOREGROUND;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        createdActivityCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount = startedActivityCount + 1;
        if (startedActivityCount == 1) {
            appStatus = AppStatus.RETURNED_TO_FOREGROUND;
        } else if (startedActivityCount > 1) {
            appStatus = AppStatus.FOREGROUND;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivityCount = startedActivityCount - 1;
        // A stop that leaves other activities started keeps the current status; for example, it
        // stays RETURNED_TO_FOREGROUND until a second start.
        if (startedActivityCount == 0) {
            appStatus = AppStatus.BACKGROUND;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdActivityCount--;
    }
}
