// Stand-in for the reprint fingerprint library, which only jitpack serves (README: Stand-ins).
package com.github.ajalt.reprint.core;

import android.content.Context;

/**
 * Stand-in for the reprint library's entry point, with only the members the project calls. This
 * device has no fingerprint hardware and no fingerprint registered, so the lock screen never offers
 * fingerprint authentication.
 */
public final class Reprint {
    private Reprint() {
    }

    /** Nothing to set up: there is no fingerprint module. */
    public static void initialize(Context context) {
    }

    public static boolean isHardwarePresent() {
        return false;
    }

    public static boolean hasFingerprintRegistered() {
        return false;
    }
}
