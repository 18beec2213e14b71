// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.ads

/** Listener for an ad's private events; the stand-in shows no ad, so it is never called. */
interface OnPrivateAdEventListener
