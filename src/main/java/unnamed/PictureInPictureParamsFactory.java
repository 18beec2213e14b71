/*
 * Builds Android PictureInPictureParams from an aspect ratio, a list of remote actions and a
 * source rect hint in a single builder chain.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.Rect;
import android.util.Rational;

import java.util.List;

public final class PictureInPictureParamsFactory {
   public static final PictureInPictureParamsFactory INSTANCE = new PictureInPictureParamsFactory();

   public static final PictureInPictureParams create(Rational aspectRatio, List<RemoteAction> actions, Rect sourceRectHint) {
      // A new builder is created on each call, so each result is independent of the others.
      PictureInPictureParams params = (new PictureInPictureParams.Builder()).setAspectRatio(aspectRatio).setActions(actions).setSourceRectHint(sourceRectHint).build();
      return params;
   }
}
