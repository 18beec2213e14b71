/*
 * Sends an error report as a GET to the fixed collector address rather than to ApiUrl.getUrl().
 * The report carries service=android, code and host always, and url and cause only when they are
 * non-empty. The bound RequestResult is dropped, so callers get nothing back.
 */
package net.daum.android.cafe.dao;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.dao.base.ObjectJSONBindDAO;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.CafeStringUtil;

public class ExternalDAOImpl extends ObjectJSONBindDAO implements ExternalDAO {
    public static final String ERROR_COLLECTOR_URL = "http://collect.cafe.example/error";

    @Override
    public void sendError(String code, String host, String url, String cause) {
        Map<String, String> params = new HashMap<>();
        params.put("service", "android");
        params.put("code", code);
        params.put("host", host);
        // Empty url or cause values are left out of the query entirely rather than sent blank.
        if(CafeStringUtil.isNotEmpty(url)) {
            params.put("url", url);
        }
        if(CafeStringUtil.isNotEmpty(cause)) {
            params.put("cause", cause);
        }

        // The path argument is an empty string, so the request goes to the collector address
        // itself.
        requestGet(buildRequestURI(ERROR_COLLECTOR_URL, ""), RequestResult.class, params);
    }

    @Override
    public boolean isLoginCheck() {
        return true;
    }
}
