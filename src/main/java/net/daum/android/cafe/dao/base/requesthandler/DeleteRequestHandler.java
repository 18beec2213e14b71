/*
 * DELETE request that carries parameters in the query string. The content type is set to form
 * encoding, and sendPostParams is overridden to do nothing, so no body is ever written.
 */
package net.daum.android.cafe.dao.base.requesthandler;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.util.CafeStringUtil;

public class DeleteRequestHandler extends BaseRequestHandler {
	@Override
	protected URL getUrl(String url, String paramsString) throws MalformedURLException {
        if (CafeStringUtil.isNotEmpty(paramsString)) return new URL(url + "?" + paramsString);

		return new URL(url);
	}

	@Override
	protected void initUrlConnectionSetting() {
		initDefaultSetting(DEFAULT_SOCKET_TIMEOUT_SEC);

		try {
			// On a ProtocolException the error is only logged, and the connection keeps
			// HttpURLConnection's default method, GET.
			urlConnection.setRequestMethod("DELETE");
		} catch (ProtocolException e) {
			Logger.e(e);
		}
		urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
	}

    @Override
    protected void sendPostParams(String paramsString) throws IOException {
    }
}
