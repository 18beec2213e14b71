/*
 * Builds an article webview URL from a base URL and an ArticleMeta.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import net.daum.android.cafe.model.article.ArticleMeta;

public final class CafeUrlBuilder {
    public static final CafeUrlBuilder INSTANCE = new CafeUrlBuilder();
    public static final int $stable = 0;

    public final String getCafeBaseUrl(String cafeBaseUrl, ArticleMeta meta) {
        Uri.Builder urlBuilder = Uri.parse(cafeBaseUrl).buildUpon();
        // path replaces any path already on the base URL. The grpcode, fldid and dataid segments
        // follow in that order, so for values G, F and D the path becomes /mcafe/webview/v1/G/F/D.
        urlBuilder.path("/mcafe/webview/v1");
        urlBuilder.appendPath(meta.getGrpcode());
        urlBuilder.appendPath(meta.getFldid());
        urlBuilder.appendPath(meta.getDataid());
        Map params = meta.baseUrlParams();
        Collection appended = new ArrayList<>(params.size());
        // Each baseUrlParams entry becomes an encoded query parameter, with key and value cast to
        // String.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            Uri.Builder result = urlBuilder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
            appended.add(result);
        }
        return urlBuilder.toString();
    }
}
