/*
 * Names four cafe home event kinds as constants that carry no data.
 */
package net.daum.android.cafe.activity.cafe.home.base

enum class CafeHomeEventType {
    ReachLimitedHeartCount, Refresh, RefreshBannerAd, UnblockFailure
}
