// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves (README: Stand-ins).
package com.google.android.gms.ads.mediation;

/**
 * Stand-in: marks a mediation adapter that takes network extras in an AdRequest.
 */
public interface MediationExtrasReceiver {
}
