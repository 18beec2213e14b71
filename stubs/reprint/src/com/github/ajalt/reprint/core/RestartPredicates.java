// Stand-in for the reprint fingerprint library, which only jitpack serves (README: Stand-ins).
package com.github.ajalt.reprint.core;

/**
 * Stand-in for the library's restart rules, with only the one the project uses.
 */
public final class RestartPredicates {
    private RestartPredicates() {
    }

    /** Tries again after non-fatal failures, up to five times; never after a fatal one. */
    public static RestartPredicate defaultPredicate() {
        return (status, restartCount) -> status == AuthenticationResult.Status.NONFATAL_FAILURE && restartCount < 5;
    }
}
