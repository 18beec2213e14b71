/*
 * Caches Google advertising ID info in a static field. init fetches it on a new background thread,
 * stores it, and then runs the callback on that same thread. Until that happens, or if the fetch
 * throws or returns null, isReady is false. In that state getId returns an empty string and
 * getLimitAdTrackingEnabled returns false.
 */
package net.daum.android.cafe.util;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdidUtils {


    private static AdvertisingIdClient.Info googleAdid;

    public static void init(final Context context, final Runnable onFinishRunnable) {
        new Thread( () -> {
            AdvertisingIdClient.Info adInfo;
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                if(adInfo == null) {
                    return;
                }
            } catch (Throwable e) {
                // If the fetch fails or yields null, onFinishRunnable is never run, so callers
                // cannot wait on it to learn that init ended.
                return;
            }
            setGoogleAdid(adInfo);
            onFinishRunnable.run();
        }).start();
    }

    public static AdvertisingIdClient.Info getGoogleAdid() {
        return googleAdid;
    }

    public static void setGoogleAdid(AdvertisingIdClient.Info googleAdid) {
        AdidUtils.googleAdid = googleAdid;
    }

    public static boolean isReady() {
        if(googleAdid == null) {
            return false;
        }
        return true;
    }

    public static String getId() {
        if(!isReady()) {
            return "";
        }
        return googleAdid.getId();
    }

    public static boolean getLimitAdTrackingEnabled() {
        if(!isReady()) {
            return false;
        }
        return googleAdid.isLimitAdTrackingEnabled();
    }
}
