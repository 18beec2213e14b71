/*
 * Builds picture-in-picture parameters in one builder chain from the aspect ratio, remote actions,
 * source rect hint, and the auto-enter and seamless-resize flags. INSTANCE holds no state, and
 * create is static.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.Rect;
import android.util.Rational;

import java.util.List;

public final class PipParamsBuilder {
    public static final PipParamsBuilder INSTANCE = new PipParamsBuilder();

    public static final PictureInPictureParams create(Rational rational, List<RemoteAction> actions, Rect sourceRectHint, boolean autoEnterEnabled, boolean seamlessResizeEnabled) {
        PictureInPictureParams build = new PictureInPictureParams.Builder().setAspectRatio(rational).setActions(actions).setSourceRectHint(sourceRectHint).setAutoEnterEnabled(autoEnterEnabled).setSeamlessResizeEnabled(seamlessResizeEnabled).build();
        return build;
    }
}
