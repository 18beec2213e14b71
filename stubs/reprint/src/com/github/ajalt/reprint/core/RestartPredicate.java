// Stand-in for the reprint fingerprint library, which only jitpack serves (README: Stand-ins).
package com.github.ajalt.reprint.core;

/**
 * Stand-in: decides whether a failed authentication is tried again.
 */
public interface RestartPredicate {
    boolean invoke(AuthenticationResult.Status status, int restartCount);
}
