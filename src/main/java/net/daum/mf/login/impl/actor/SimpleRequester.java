/*
 * Sends one GET request with the current login cookies and returns the HTTP status, or FAIL when
 * both attempts fail. It retries once with keep-alive on, and sets the http.keepAlive system
 * property to false while the request runs.
 */
package net.daum.mf.login.impl.actor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

import net.daum.mf.login.common.net.HttpProtocolUtils;
import net.daum.mf.login.common.net.WebClient;
import net.daum.mf.login.util.LoginCookieUtils;

public class SimpleRequester {
    public static final int SUCCESS = 200;
    public static final int FAIL = 500;

    public int request(Context context, String url, String serviceName, int connectionTimeout, int socketTimeout) throws IOException {
        // Saved so the process-wide setting can be put back after the request.
        final String biServerPreKeepAliveBefore = System.getProperty("http.keepAlive");
        System.setProperty("http.keepAlive", "false");

        WebClient client = new WebClient();
        client.setUserAgent(HttpProtocolUtils.getUserAgent(context, serviceName));
        setKeepAliveIfNeeded(client, false);

        if(connectionTimeout > 0) {
            client.setConnectionTimeout(connectionTimeout);
        }
        if(socketTimeout > 0) {
            client.setSocketTimeout(socketTimeout);
        }

        // Starts as failure so an exception thrown before an attempt completes still yields FAIL.
        boolean isTimeoutError = true;
        try {
            isTimeoutError = !client.requestGetWithCookie(url, LoginCookieUtils.getLoginCookies());
            if (isTimeoutError) {
                // 쿠키가 변경될 수 있으므로 재시도에 쿠키를 재사용하면 안된다.
                setKeepAliveIfNeeded(client, true);

                // Cookies are fetched again because they may have changed since the first attempt.
                isTimeoutError = !client.requestGetWithCookie(url, LoginCookieUtils.getLoginCookies());
            }
        } catch (Exception e) {
        }

        // Only a non-empty earlier value is restored; if none was set, the property stays "false".
        if(!TextUtils.isEmpty(biServerPreKeepAliveBefore)) {
            System.setProperty("http.keepAlive", biServerPreKeepAliveBefore);
        }
        
        if (isTimeoutError) {
            return FAIL;
        }
        
        return client.getStatusCode();
    }

    private void setKeepAliveIfNeeded(WebClient client, boolean isKeepAlive) {
        // Keep-alive is left untouched on this one device model.
        if(Build.MODEL.equalsIgnoreCase("IM-A830S")) {
            // 이 기종에서는 KeepAlive 설정을 바꾸지 않는다.
        } else {
            client.setKeepAlive(isKeepAlive);
        }
    }
}
