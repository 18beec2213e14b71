/*
 * Builds a URL-encoded query string from key-value pairs, either from a map via createQueryHelper
 * or through repeated addParameter calls. getQuery returns the accumulated text.
 */
package com.kakao.tv.player.network.helper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class QueryHelper {
    private StringBuilder queryBuilder;

    public static QueryHelper createQueryHelper(Map<String, String> params) {
        QueryHelper queryHelper = new QueryHelper();

        if (params != null) {
            for (String key : params.keySet()) {
                queryHelper.addParameter(key, params.get(key));
            }
        }
        return queryHelper;
    }

    private QueryHelper() {
        queryBuilder = new StringBuilder();
    }

    public void addParameter(String key, String value) {
        // The separator goes only between pairs, so adding a=1 then b=2 gives "a=1&b=2" with no
        // leading or trailing ampersand.
        if (queryBuilder.length() > 0) {
            queryBuilder.append("&");
        }
        encode(key, value);
    }

    private void encode(String key, String value) {
        try {
            // URLEncoder form-encodes, so a space becomes "+".
            queryBuilder.append(URLEncoder.encode(key, "UTF-8"));
            queryBuilder.append("=");
            queryBuilder.append(URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Broken VM does not support UTF-8");
        }
    }

    public String getQuery() {
        return queryBuilder.toString();
    }
}
