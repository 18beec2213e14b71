// Stand-in for the reprint fingerprint library, which only jitpack serves (README: Stand-ins).
package com.github.ajalt.reprint.rxjava;

import com.github.ajalt.reprint.core.AuthenticationResult;
import com.github.ajalt.reprint.core.RestartPredicate;

import rx.Observable;

/**
 * Stand-in for the library's RxJava entry point. Without fingerprint hardware every
 * authentication ends at once in a fatal failure, which the caller's subscriber handles.
 */
public final class RxReprint {
    private RxReprint() {
    }

    public static Observable<AuthenticationResult> authenticate(RestartPredicate restartPredicate) {
        return Observable.just(new AuthenticationResult(AuthenticationResult.Status.FATAL_FAILURE, "No fingerprint hardware"));
    }
}
