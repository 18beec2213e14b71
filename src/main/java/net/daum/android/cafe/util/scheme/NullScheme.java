package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.net.Uri;

import net.daum.android.cafe.model.CafeInitialData;

/**
 * The scheme of a Uri that no other scheme matches (or of no Uri): it is not a scheme Url, offers
 * no initial data and starts nothing.
 */
public class NullScheme extends CafeScheme {
    private Uri uri;

    @Override
    public CafeInitialData getCafeInitData() {
        return null;
    }

    @Override
    public boolean isSchemeUrl() {
        return false;
    }

    @Override
    protected void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    public void startActivityByScheme(Activity activity) {
    }
}
