/*
 * Maps each popular-card kind to a list view type number and the type string it is looked up by.
 * It also groups the ad kinds by provider and by banner or native format. byType and byViewType
 * find an entry and fall back to TYPE_UNKNOWN.
 */
package net.daum.android.cafe.model.popular

enum class PopularCardType(
  val viewType: Int,
  val type: String,
) {
  TYPE_ARTICLE(0, "article"),
  TYPE_ARTICLE_NOIMAGE(1, "article_noimage"),
  TYPE_SIMPLE(2, "simple"),
  TYPE_IMAGE(3, "image"),
  TYPE_ADFIT_NATIVE_AD(5, "ad"),
  TYPE_ADFIT_BANNER_AD(8, "dynamicBaAd"),
  TYPE_GOOGLE_AD_MANAGER_NATIVE_AD(10, "google_ad_manager_native_ad"),
  TYPE_GOOGLE_AD_MANAGER_BANNER_AD(11, "google_ad_manager_banner_ad"),
  TYPE_NAVER_AD_MANAGER_NATIVE_AD(12, "naver_ad_manager_native_ad"),
  TYPE_NAVER_AD_MANAGER_BANNER_AD(13, "naver_ad_manager_banner_ad"),
  TYPE_MORE(99, "loadNextPage"),
  TYPE_LAST(100, "last"),
  TYPE_DAILY_LAST(101, "lastDaily"),
  TYPE_UNKNOWN(-1, "unknown"),
  ;

  fun isAdFitAd(): Boolean {
    return this == TYPE_ADFIT_NATIVE_AD || this == TYPE_ADFIT_BANNER_AD
  }

  fun isGoogleAdManagerAd(): Boolean {
    return this == TYPE_GOOGLE_AD_MANAGER_NATIVE_AD || this == TYPE_GOOGLE_AD_MANAGER_BANNER_AD
  }

  fun isNaverAdManagerAd(): Boolean {
    return this == TYPE_NAVER_AD_MANAGER_NATIVE_AD || this == TYPE_NAVER_AD_MANAGER_BANNER_AD
  }

  /**
   * Each ad kind is either banner or native. Non-ad kinds such as TYPE_MORE are neither.
   */
  fun isBannerAd(): Boolean {
    return this == TYPE_ADFIT_BANNER_AD ||
        this == TYPE_GOOGLE_AD_MANAGER_BANNER_AD ||
        this == TYPE_NAVER_AD_MANAGER_BANNER_AD
  }

  fun isNativeAd(): Boolean {
    return this == TYPE_ADFIT_NATIVE_AD ||
        this == TYPE_GOOGLE_AD_MANAGER_NATIVE_AD ||
        this == TYPE_NAVER_AD_MANAGER_NATIVE_AD
  }

  companion object {

    /**
     * Scans the entries in declaration order with a case-sensitive match. Any string that matches
     * no entry gives TYPE_UNKNOWN, whose view type is -1.
     */
    fun byType(type: String): PopularCardType {
      return entries.firstOrNull { it.type == type } ?: TYPE_UNKNOWN
    }

    /**
     * View numbers are unique across the entries, so 8 gives TYPE_ADFIT_BANNER_AD and the unused 4
     * gives TYPE_UNKNOWN.
     */
    fun byViewType(viewType: Int): PopularCardType {
      return entries.firstOrNull { it.viewType == viewType } ?: TYPE_UNKNOWN
    }
  }
}
