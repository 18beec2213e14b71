/*
 * Builds a PictureInPictureParams in a single call, setting every builder field from its
 * arguments. Only actions is checked for null; the other values go to the builder as given.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.Rect;
import android.util.Rational;

import java.util.List;

public final class PipParamsBuilder2 {
    public static final PipParamsBuilder2 INSTANCE = new PipParamsBuilder2();

    public static final PictureInPictureParams create(Rational aspectRatio, List<RemoteAction> actions, Rect sourceRectHint, boolean z, boolean z2, Rational expandedAspectRatio, RemoteAction closeAction, CharSequence title, CharSequence subtitle) {
        actions.getClass();
        // The first two booleans set auto-enter and seamless resize. setExpandedAspectRatio,
        // setCloseAction, setTitle and setSubtitle exist only from API level 33, so this call
        // needs that level.
        PictureInPictureParams build = new PictureInPictureParams.Builder().setAspectRatio(aspectRatio).setActions(actions).setSourceRectHint(sourceRectHint).setAutoEnterEnabled(z).setSeamlessResizeEnabled(z2).setExpandedAspectRatio(expandedAspectRatio).setCloseAction(closeAction).setTitle(title).setSubtitle(subtitle).build();
        build.getClass();
        return build;
    }
}
