/*
 * Turns a cafe URI into navigation: the grpcode query parameter selects the group, getCafeInitData
 * wraps it as cafe-home initial data, and startActivityByScheme opens the cafe activity for that
 * group.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.model.CafeInitialData;

public final class CafeUriScheme3 extends CafeScheme {
    @Override // unnamed.CafeScheme
    public CafeInitialData getCafeInitData() {
        return new CafeInitialData(CafeFragmentType.CAFE_HOME, this.uri.getQueryParameter("grpcode"), "", "");
    }

    public CafeUriScheme3(Uri uri) {
        super(uri);
    }

    @Override // unnamed.CafeScheme
    public void startActivityByScheme(Context context) {
        Uri uri = this.uri;
        // Without a non-empty grpcode nothing is launched and the call returns silently.
        if (CafeTextUtils.isNotEmpty(uri.getQueryParameter("grpcode"))) {
            CafeActivity.intent(context).grpCode(uri.getQueryParameter("grpcode")).start();
        }
    }
}
