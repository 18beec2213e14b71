/*
 * Handles a folder URI scheme by reading grpcode, fldid and, when launching, dataid from the
 * query, then targeting CafeActivity's FOLDER_FROM_SCHEME fragment.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

public final class FolderSchemeHandler extends CafeScheme {
    public FolderSchemeHandler(Uri uri) {
        super(uri);
    }

    @Override
    public CafeInitialData getCafeInitData() {
        // dataid is not read here, unlike startActivityByScheme; any absent query parameter
        // reaches the constructor as null.
        return new CafeInitialData(CafeFragmentType.FOLDER_FROM_SCHEME, this.uri.getQueryParameter("grpcode"), this.uri.getQueryParameter("fldid"), "");
    }

    @Override
    public void startActivityByScheme(Context context) {
        // Builder calls chain on one intent, and start is the last call, so every value is set
        // before launch.
        CafeActivity.intent(context).startFragment(CafeFragmentType.FOLDER_FROM_SCHEME).grpCode(this.uri.getQueryParameter("grpcode")).fldId(this.uri.getQueryParameter("fldid")).dataId(this.uri.getQueryParameter("dataid")).start();
    }
}
