/*
 * Handles a cafe scheme URI by opening the home activity with the home tab selected.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab;

public final class HomeMainSchemeHandler extends CafeScheme {
    @Override
    public void startActivityByScheme(Context context) {
        // The two trailing nulls are passed straight to the intent factory.
        context.startActivity(HomeMainActivity.newIntentForUserSelectedTab(context, MainTab.HOME, null, null));
    }

    public HomeMainSchemeHandler(Uri uri) {
        super(uri);
    }
}
