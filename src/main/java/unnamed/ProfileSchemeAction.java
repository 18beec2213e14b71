/*
 * Opens the profile screen for the group code and user id in the scheme URI, reusing an existing
 * profile activity on the back stack.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import net.daum.android.cafe.activity.profile.ProfileActivity;

public final class ProfileSchemeAction extends CafeScheme {

    public ProfileSchemeAction(Uri uri) {
        super(uri);
    }

    @Override
    public void startActivityByScheme(Context context) {
        Long time = null;
        // A missing or non-numeric "datatime" parameter makes Long.valueOf throw, which leaves
        // time null.
        try {
            time = Long.valueOf(uri.getQueryParameter("datatime"));
        }
        catch (Exception ignored) {

        }
        // SINGLE_TOP with CLEAR_TOP brings an existing instance forward and drops the activities
        // above it.
        ProfileActivity.intent(context)
                       .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                       .grpcode(uri.getQueryParameter("grpcode"))
                       .userid(uri.getQueryParameter("userid"))
                       .datetime(time)
                       .start();
    }
}
