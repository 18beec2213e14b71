// Stand-in for the AdFit ad SDK, which cannot be had (no registry serves it). It holds only the
// members that the project calls; it loads no ad ("no ad" answers) and calls no server.
package com.kakao.adfit.ads.na

enum class AdFitVideoAutoPlayPolicy {
    WIFI_ONLY,
}
