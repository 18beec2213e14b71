package net.daum.android.cafe;

import net.daum.android.cafe.extension.ViewKt;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * A Robolectric plug-in (META-INF/services) that runs in each test's sandbox before the test. The app's click throttle
 * (extension/ViewKt.kt {@code onClick}) keeps one last-click time for all views, while the class and its time live on
 * for the whole test JVM: a click that the test before made less than the throttle's interval ago would swallow this
 * test's first click. The time is put back here, so no test's taps depend on the tests before it.
 */
public class ClickThrottleAfterReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ViewKt.set_lastClickedTime(0L);
    }
}
