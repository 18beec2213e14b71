/*
 * Creates a qrj from a target Handler, a Context, an aspect ratio calculator and web view
 * customizations, passing them through in that order.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public class HandlerContextFactory {

  public qrj create(
      Handler targetHandler,
      Context context,
      AspectRatioCalculator aspectRatioCalculator,
      crj remoteAdWebViewCustomizations) {
    return new qrj(
        targetHandler, context, aspectRatioCalculator, remoteAdWebViewCustomizations);
  }
}
