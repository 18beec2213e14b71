package net.daum.android.cafe.util.scheme;

import android.app.Activity;
import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

public class FolderScheme extends CafeScheme {

    private Uri uri;

    @Override
    public CafeInitialData getCafeInitData() {
        // dataid is left empty in the initial data but passed on in a direct launch. For example,
        // ?grpcode=g&fldid=f&dataid=7 gives data with an empty dataid, yet the launch carries 7.
        return new CafeInitialData(CafeFragmentType.FOLDER_FROM_SCHEME, uri.getQueryParameter(GRPCODE), uri.getQueryParameter(FLDID), "");
    }

    @Override
    public void startActivityByScheme(Activity activity) {
        CafeActivity.intent(activity)
                .startFragment(CafeFragmentType.FOLDER_FROM_SCHEME)
                .grpCode(uri.getQueryParameter(GRPCODE))
                .fldId(uri.getQueryParameter(FLDID))
                .dataId(uri.getQueryParameter(DATAID))
                .start();
    }

    @Override
    public boolean isSchemeUrl() {
        return true;
    }

    @Override
    protected void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    protected Uri getUri() {
        return uri;
    }
}
