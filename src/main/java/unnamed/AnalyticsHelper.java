/*
 * Holds one shared FirebaseAnalytics, created lazily from the application context and replaceable
 * through setANALYTICS. logEvent and setConsent let a caller's builder fill a fresh BundleParams
 * or ConsentBuilder, then hand the result to the given FirebaseAnalytics.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function12;
import com.google.firebase.analytics.ConsentBuilder;

public abstract class AnalyticsHelper {
    public static volatile FirebaseAnalytics ANALYTICS;
    public static final Object LOCK = new Object();

    public static final FirebaseAnalytics getANALYTICS() {
        return ANALYTICS;
    }

    public static final FirebaseAnalytics getAnalytics(AppProvider appProvider) {
        // Double-checked locking: the unlocked test avoids taking LOCK once the volatile field is
        // set, and the second test stops racing threads from each calling getInstance.
        if (ANALYTICS == null) {
            synchronized (LOCK) {
                if (ANALYTICS == null) {
                    ANALYTICS = FirebaseAnalytics.getInstance(AppHolder.getApp(AppProvider.INSTANCE).getApplicationContext());
                }
            }
        }
        FirebaseAnalytics firebaseAnalytics = ANALYTICS;
        return firebaseAnalytics;
    }

    public static final Object getLOCK() {
        return LOCK;
    }

    public static final void logEvent(FirebaseAnalytics firebaseAnalytics, String name, Function12 builder) {
        BundleParams bundleParams = new BundleParams();
        // Filling must finish before getBundle is read below, so the event carries whatever the
        // builder put in.
        builder.invoke(bundleParams);
        firebaseAnalytics.logEvent(name, bundleParams.getBundle());
    }

    public static final void setANALYTICS(FirebaseAnalytics firebaseAnalytics) {
        ANALYTICS = firebaseAnalytics;
    }

    public static final void setConsent(FirebaseAnalytics firebaseAnalytics, Function12 builder) {
        ConsentBuilder consent = new ConsentBuilder();
        builder.invoke(consent);
        firebaseAnalytics.setConsent(consent.asMap());
    }
}
