/*
 * Final subclass of b that only forwards its Activity to b's constructor.
 */
package unnamed;

import android.app.Activity;

public final class AdOverlay extends com.google.android.gms.ads.internal.overlay.b {

	public AdOverlay(Activity activity) {
        super(activity);
    }

}
