package net.daum.android.cafe;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The test run's stand-in for the default uncaught-exception handler that a device's runtime always installs:
 * Firebase Crashlytics (which MainApplication starts) hands uncaught exceptions on to the default handler and
 * exits the process when there is none, as on a plain JVM.
 */
public class DeviceDefaultExceptionHandler extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            System.err.println("Uncaught exception in " + thread.getName());
            error.printStackTrace();
        });
    }
}
