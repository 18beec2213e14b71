/*
 * Unchecked exception for URL-building failures, carrying either a message or a wrapped cause.
 */
package com.kakao.tv.player.network.url;

public class UrlBuilderException extends RuntimeException {
    private static final long serialVersionUID = 4498412830339316426L;

    public UrlBuilderException(String message) {
        super(message);
    }

    public UrlBuilderException(Exception e) {
        super(e);
    }
}
