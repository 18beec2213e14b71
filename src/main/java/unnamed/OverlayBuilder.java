/*
 * Abstract fluent builder for an OverlayConfig: each setter returns a builder for chaining, and
 * build returns the resulting configuration.
 */
package unnamed;

import android.app.Activity;

public abstract class OverlayBuilder  {
  public abstract OverlayBuilder setActivity(Activity activity);

  public abstract OverlayBuilder setOverlayListener(com.google.android.gms.ads.internal.overlay.b overlayListener);

  public abstract OverlayBuilder setPrimaryText(String primaryText);

  public abstract OverlayBuilder setSecondaryText(String secondaryText);

  public abstract OverlayConfig build();
}
