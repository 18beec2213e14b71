package net.daum.mf.common.net.impl;

/**
 * A client that returns redirect responses to the caller instead of following them.
 */
public class NotRedirectWebClient extends DefaultWebClient {
    @Override
    protected boolean followRedirects() {
        return false;
    }
}
