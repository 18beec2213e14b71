/*
 * Opens the write screen inside CafeActivity from a deep link. It passes grpcode, fldid and dataid
 * from the stored link unchanged, so an absent parameter arrives as null.
 */
package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

public class WriteScheme extends CafeScheme {

    private Uri uri;

    @Override
    public void startActivityByScheme(Activity activity) {
        // Clear-top with single-top reuses a CafeActivity already in the task. It closes the
        // screens above it and delivers the new intent to it, instead of stacking another copy.
        CafeActivity.intent(activity).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startFragment(CafeFragmentType.WRITE_FROM_SCHEME)
                .grpCode(uri.getQueryParameter("grpcode"))
                .fldId(uri.getQueryParameter("fldid"))
                .dataId(uri.getQueryParameter("dataid"))
                .start();
    }

    @Override
    protected Uri getUri() {
        return uri;
    }

    @Override
    protected void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public CafeInitialData getCafeInitData() {
        return null;
    }

    @Override
    public boolean isSchemeUrl() {
        return true;
    }
}
