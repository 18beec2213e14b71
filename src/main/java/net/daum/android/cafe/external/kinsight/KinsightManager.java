/*
 * Wraps one analytics session built from the application context and forwards open, close, event
 * and screen calls to it. The constructor creates the session at once, then looks up the Google
 * advertising ID. When the lookup succeeds, it passes the ID and the limit-ad-tracking flag to the
 * session. Callers open the session, add events or screen tags, then close it. Every forwarding
 * method does nothing while the session is null.
 */
package net.daum.android.cafe.external.kinsight;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.kakao.kinsight.sdk.android.KinsightSession;

import java.io.IOException;
import java.util.HashMap;

import net.daum.android.cafe.MainApplication;

public class KinsightManager {
    /**
     * Stays null only if construction of the session failed. Every public forwarding method checks
     * for that.
     */
    private KinsightSession kinsightSession;

    public KinsightManager() {
        initKinsight();
    }

    public void initKinsight() {
        // The session is created once per manager; later calls to initKinsight skip both creation
        // and the advertising-ID lookup.
        if (kinsightSession == null) {
            synchronized (KinsightSession.class) {
                if (kinsightSession == null) {
                    kinsightSession = new KinsightSession(MainApplication.getInstance());
                }
            }
            AdvertisingIdClient.Info adInfo = null;
            // Any exception or error thrown by the lookup is caught, so a failure never propagates
            // and the session simply gets no advertising ID.
            try {
                adInfo = AdvertisingIdClient.getAdvertisingIdInfo(MainApplication.getInstance().getApplicationContext());
            } catch (IOException e) {
                if (adInfo != null) {
                    kinsightSession.setADID(adInfo.getId());
                    kinsightSession.setDoNotTrackADID(adInfo.isLimitAdTrackingEnabled());
                }
            } catch (GooglePlayServicesNotAvailableException e) {
                if (adInfo != null) {
                    kinsightSession.setADID(adInfo.getId());
                    kinsightSession.setDoNotTrackADID(adInfo.isLimitAdTrackingEnabled());
                }
            } catch (GooglePlayServicesRepairableException e) {
                if (adInfo != null) {
                    kinsightSession.setADID(adInfo.getId());
                    kinsightSession.setDoNotTrackADID(adInfo.isLimitAdTrackingEnabled());
                }
            } catch (Throwable e) {
                if (adInfo != null) {
                    kinsightSession.setADID(adInfo.getId());
                    kinsightSession.setDoNotTrackADID(adInfo.isLimitAdTrackingEnabled());
                }
            }
            // The ID is sent only when the lookup returned a result; the do-not-track flag is sent
            // with it so the session can honour the user's ad-tracking choice.
            if (adInfo != null) {
                kinsightSession.setADID(adInfo.getId());
                kinsightSession.setDoNotTrackADID(adInfo.isLimitAdTrackingEnabled());
            }
        }
    }

    public void open() {
        if (kinsightSession != null) {
            kinsightSession.open();
        }
    }

    public void close() {
        if (kinsightSession != null) {
            kinsightSession.close();
        }
    }

    public void sendEvent(String action) {
        sendEvent(action, null);
    }

    /**
     * A null map sends a bare event; otherwise the map is forwarded as the event's attributes.
     */
    public void sendEvent(String action, HashMap<String, Object> attributes) {
        if (kinsightSession != null) {
            if (attributes == null) {
                kinsightSession.addEvent(action);
            } else {
                kinsightSession.addEvent(action, attributes);
            }
        }
    }

    public void sendScreen(String screen) {
        if (kinsightSession != null) {
            kinsightSession.tagScreen(screen);
        }
    }
}
