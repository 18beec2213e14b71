// Stand-in for the reprint fingerprint library, which only jitpack serves (README: Stand-ins).
package com.github.ajalt.reprint.core;

/**
 * Stand-in for the library's authentication outcome, with the field the project reads.
 */
public final class AuthenticationResult {
    public enum Status {
        SUCCESS,
        NONFATAL_FAILURE,
        FATAL_FAILURE
    }

    public final Status status;
    public final CharSequence errorMessage;

    public AuthenticationResult(Status status, CharSequence errorMessage) {
        this.status = status;
        this.errorMessage = errorMessage;
    }
}
