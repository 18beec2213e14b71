package com.naver.gfpsdk.internal;

/**
 * The kind of network failure behind an ad resource error, as ExceptionClassifier works it out
 * from the exception's cause chain.
 */
public enum x3 {
    DNS,
    SSL_INTERCEPT,
    SSL_HANDSHAKE,
    TIMEOUT,
    CONNECT,
    OTHER,
}
