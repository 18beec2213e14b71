package net.daum.android.cafe;

import net.daum.android.cafe.extension.ViewKt;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * A Robolectric plug-in (META-INF/services) that runs in each test's sandbox before the test. The app's click throttle
 * (extension/ViewKt.kt {@code onClick}) keeps one last-click time for all views, read on Robolectric's clock, which
 * each test starts anew, while the class and its time live on for the whole test JVM: a click that an earlier test
 * made at a later clock time would swallow this test's clicks. The time is put back here, so no test's taps depend on
 * the tests before it.
 */
public class ClickThrottleAfterReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ViewKt.set_lastClickedTime(0L);
    }
}
