// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.ads.media

/** How a video ad plays (given to video ads only); the stand-in plays no video. */
class NativeAdVideoPlayPolicy
