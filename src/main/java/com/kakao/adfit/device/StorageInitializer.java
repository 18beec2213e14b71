/*
 * Runs the SDK's one-time setup on the first start call and hands every later call to
 * MatrixStarter.
 */
package com.kakao.adfit.device;

import android.content.Context;

import com.kakao.adfit.common.matrix.ExceptionReporter;
import com.kakao.adfit.common.matrix.MatrixStarter;

public final class StorageInitializer {
    private static boolean initialized;

    public static final StorageInitializer INSTANCE = new StorageInitializer();

    private StorageInitializer() {
    }

    public final void start(Context context) {
        if (!initialized) {
            // The flag is set before initialize runs, so a first call that throws still sends
            // later calls to MatrixStarter.
            initialized = true;
            initialize(context);
        } else {
            MatrixStarter.INSTANCE.start(context);
        }
    }

    private final void initialize(final Context context) {
        // Setup stops here with a SecurityException unless PermissionChecker reports the
        // permissions granted.
        if (!PermissionChecker.hasPermissions(context)) {
            throw new SecurityException(
                    "Ensure that you add the INTERNET, ACCESS_NETWORK_STATE in your AndroidManifest.xml");
        }

        AdFitLogger.init(context);
        ConfigLoader.INSTANCE.load(context);
        ResourceInitializer.initialize(context);
        ExceptionReporter.init(context);
    }
}
