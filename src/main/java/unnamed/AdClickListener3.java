/*
 * Handles an ad click: notifies the listener of a weakly held bundle, then records the click when
 * a boolean setting is on.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class AdClickListener3 implements EventHandler2 {
    /**
     * Weak, so once the bundle is collected, accept does nothing.
     */
    public final WeakReference adRef;

    public AdClickListener3(ServiceBundle3 serviceBundle3) {
        this.adRef = new WeakReference(serviceBundle3);
    }

    @Override
    public final void accept(Object obj, Map map) {
        ServiceBundle3 serviceBundle3 = (ServiceBundle3) this.adRef.get();
        if (serviceBundle3 != null) {
            ClickTracker clickTracker = serviceBundle3.clickTracker;
            serviceBundle3.adListener.onAdClicked();
            AdSetting setting = AdSettings.clickTrackingFlag;
            if (((Boolean) SettingsProvider.getInstance().getValue(setting)).booleanValue()) {
                clickTracker.trackClick();
                // Secondary tracking also needs a non-empty "sccg" value in the event map.
                if (!TextUtils.isEmpty((CharSequence) map.get("sccg"))) {
                    clickTracker.trackSecondaryClick();
                }
            }
        }
    }
}
