/*
 * Sets up the connection as an uncached form POST with the default timeout; WriteRequestHandler
 * reuses initPostSetting with a longer one.
 */
package net.daum.android.cafe.dao.base.requesthandler;

import java.net.ProtocolException;

import net.daum.android.cafe.log.Logger;

/**
 * Sends the parameters form-encoded in the body of a POST.
 */
public class PostRequestHandler extends BaseRequestHandler {
    @Override
    protected void initUrlConnectionSetting() {
        initDefaultSetting(DEFAULT_SOCKET_TIMEOUT_SEC);
        initPostSetting();
    }

    protected void initPostSetting() {
        urlConnection.setUseCaches(false);
        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);
        try {
            // A ProtocolException is only logged, and setup goes on to the content type.
            urlConnection.setRequestMethod("POST");
        } catch (ProtocolException e) {
            Logger.e(e);
        }
        urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    }
}
