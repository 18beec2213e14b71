/*
 * Wraps an old-style open search read link without parsing it. getCafeScheme hands the whole link
 * to OldOpenSearchScheme, while startScheme does nothing and the initial data is empty. matches()
 * and useNewActivity() both return true.
 */
package net.daum.android.cafe.util.scheme.pattern;

import android.app.Activity;
import android.net.Uri;

import java.util.regex.Pattern;

import net.daum.android.cafe.model.CafeInitialData;
import net.daum.android.cafe.util.scheme.CafeScheme;
import net.daum.android.cafe.util.scheme.OldOpenSearchScheme;

public class OldOpenSearchRestUrl implements UrlPattern {

    /**
     * Accepts an optional "m." or "cluster1." prefix, then "cafe." or "cafe" followed by three
     * digits, before daum.net.
     */
    public static final Pattern PATTERN = Pattern.compile("http(s)?://(m.|cluster1.)?(cafe.|cafe[0-9]{3}.)?daum.net/_c21_/bbs_search_read", Pattern.CASE_INSENSITIVE);
    private final Uri uri;

    public OldOpenSearchRestUrl(Uri uri) {
        this.uri = uri;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        return new CafeInitialData();
    }

    @Override
    public void startScheme(Activity activity) {
    }

    @Override
    public CafeScheme getCafeScheme() {
        return new OldOpenSearchScheme(uri);
    }

    @Override
    public boolean matches() {
        return true;
    }

    @Override
    public boolean useNewActivity() {
        return true;
    }
}
