// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves (README: Stand-ins).
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

/**
 * Stand-in: the AdMob network adapter, named by the app only as the key of its network extras
 * (e.g. "npa" = "1" for non-personalized ads).
 */
public final class AdMobAdapter implements MediationExtrasReceiver {
}
