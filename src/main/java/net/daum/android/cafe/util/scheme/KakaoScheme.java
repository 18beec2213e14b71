/*
 * Accepts KakaoLink Uris and, when the Uri is stored, rewrites it into the daumcafe form, using
 * the action query value as the host and copying every other parameter. It launches nothing
 * itself. The converted Uri, or null when there is no action, is what goAppHomeWithScheme hands to
 * the home screen.
 */
package net.daum.android.cafe.util.scheme;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;

import java.util.Iterator;
import java.util.Set;

import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.util.CafeStringUtil;

public class KakaoScheme extends CafeScheme {

    private Uri uri;

    @Override
    public CafeInitialData getCafeInitData() {
        return null;
    }

    @Override
    public boolean isSchemeUrl() {
        return true;
    }

    @Override
    public void startActivityByScheme(Activity activity) {
    }

    @Override
    protected void setUri(Uri uri) {
        this.uri = convertUriKakaoToDaum(uri);
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @SuppressLint("NewApi")
    public static Uri convertUriKakaoToDaum(Uri uri) {
        if (uri != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(INTENT_URI_FROM_SCHEME).append("://");

            String action = uri.getQueryParameter("action");
            // Without an action there is no host to route to, so the whole conversion yields null.
            if (CafeStringUtil.isEmpty(action)) {
                return null;
            }

            sb.append(action).append("?");

            Set<String> paramSet = uri.getQueryParameterNames();
            Iterator<String> itr = paramSet.iterator();
            while (itr.hasNext()) {
                String key = itr.next();
                if (!INTENT_URI_ACTION.equals(key)) { // action 인자는 빼준다.
                    sb.append(key).append("=").append(Uri.encode(uri.getQueryParameter(key)));
                    // Parameter order follows the query. If action is the last key, a trailing "&"
                    // is left behind. Values are encoded again after getQueryParameter decodes them.
                    if (itr.hasNext()) {
                        sb.append("&");
                    }
                }
            }

            return Uri.parse(sb.toString());
        }

        return null;
    }
}
