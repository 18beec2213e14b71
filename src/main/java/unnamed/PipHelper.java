/*
 * One shared, stateless instance builds picture-in-picture parameters holding only the given
 * source rect hint and sets them on the activity; these platform classes need API 26 or later.
 */
package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.graphics.Rect;

public final class PipHelper {
    public static final PipHelper INSTANCE = new PipHelper();

    public final void setPipParamsSourceRectHint(Activity activity, Rect sourceRectHint) {
        PictureInPictureParams build;
        build = new PictureInPictureParams.Builder().setSourceRectHint(sourceRectHint).build();
        activity.setPictureInPictureParams(build);
    }
}
