/*
 * GET request that puts parameters in the query string and never writes a body. Extra headers
 * passed to addRequestHeaderSetting are stored and applied after the defaults, so
 * setRequestProperty lets them replace defaults such as User-Agent.
 */
package net.daum.android.cafe.dao.base.requesthandler;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.Set;

import net.daum.android.cafe.util.CafeStringUtil;

public class GetRequestHandler extends BaseRequestHandler {
    /**
     * Null unless addRequestHeaderSetting was called; HttpRequestExecutor.requestWithHeaders calls
     * it, and it must run before invoke.
     */
    private Map<String, String> requestPropertySettings;

	@Override
	protected URL getUrl(String url, String paramsString) throws MalformedURLException {
		if (CafeStringUtil.isNotEmpty(paramsString))
			return new URL(url + "?" + paramsString);
		
		return new URL(url);
	}

	@Override
	protected void initUrlConnectionSetting() {
		initDefaultSetting(DEFAULT_SOCKET_TIMEOUT_SEC);
        addHeaderIfNeeded();
	}

	private void addHeaderIfNeeded() {
        // With no headers stored, only the defaults are sent.
        if (requestPropertySettings == null) return;
        Set<String> headerKeys = requestPropertySettings.keySet();
        for (String key : headerKeys) {
            urlConnection.setRequestProperty(key, requestPropertySettings.get(key));
        }
    }

    @Override
	protected void sendPostParams(String paramsString) throws IOException {
		// GET 메쏘드인 경우 PostParams를 보내지 않는다.
	}

    @Override
    public void addRequestHeaderSetting(Map<String, String> requestPropertySettings) {
        this.requestPropertySettings = requestPropertySettings;
    }
}
