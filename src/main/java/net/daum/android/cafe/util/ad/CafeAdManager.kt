/*
 * Builds AdFit NativeAdLoader instances for fixed ad placements, choosing between dev and prod
 * client ids. Each Type entry pairs two string resource ids; get resolves the pair through
 * DevModeChecker.isDev(), reads the string from the fragment or activity, and in dev mode tags the
 * loader with a test endpoint and the package name. The two overloads differ only in the owner
 * handed to the loader.
 */
package net.daum.android.cafe.util.ad

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.kakao.adfit.ads.media.NativeAdLoader
import net.daum.android.cafe.R
import unnamed.DevModeChecker

object CafeAdManager {
    /**
     * Entries hold string resource ids, not the client ids themselves, so the actual id is read
     * from resources when a loader is built.
     */
    enum class Type(
        private val clientIdDev: Int,
        private val clientIdProd: Int,
    ) {
        MY_FEED_SUBSCRIBE(R.string.ad_id_my_feed_subscribe_dev, R.string.ad_id_my_feed_subscribe_prod),
        POPULAR_LIST_REALTIME(R.string.ad_id_popular_list_realtime_dev, R.string.ad_id_popular_list_realtime_prod),
        POPULAR_LIST_REALTIME_BA(R.string.ad_id_popular_list_realtime_ba_dev, R.string.ad_id_popular_list_realtime_ba_prod),
        POPULAR_LIST_WEEKLY(R.string.ad_id_popular_list_weekly_dev, R.string.ad_id_popular_list_weekly_prod),
        POPULAR_LIST_MONTHLY(R.string.ad_id_popular_list_monthly_dev, R.string.ad_id_popular_list_monthly_prod),
        OCAFE_MAIN_LATEST(R.string.ad_id_ocafe_main_latest_dev, R.string.ad_id_ocafe_main_latest_prod),
        OTABLE_HOME_LATEST(R.string.ad_id_otable_home_latest_dev, R.string.ad_id_otable_home_latest_prod),
        CAFE_HOME_ENTRANCE(R.string.ad_id_cafe_home_entrance_dev, R.string.ad_id_cafe_home_entrance_prod),
        OCAFE_LATEST_LIST(R.string.ad_id_ocafe_latest_dev, R.string.ad_id_ocafe_latest_prod),
        HOME(R.string.ad_id_home_dev, R.string.ad_id_home_prod),
        ;

        /**
         * For example, HOME with isDev true gives R.string.ad_id_home_dev, and with false gives
         * R.string.ad_id_home_prod.
         */
        fun getClientResId(isDev: Boolean): Int {
            return when (isDev) {
                true -> this@Type.clientIdDev
                false -> this@Type.clientIdProd
            }
        }
    }

    /**
     * Picks the dev or prod client id from DevModeChecker.isDev() and loads the ad unit with the fragment
     * as its owner.
     */
    fun get(fragment: Fragment, type: Type): NativeAdLoader {
        val isDev = DevModeChecker.isDev()
        return NativeAdLoader(fragment, fragment.getString(type.getClientResId(isDev))).apply {
            // Dev-only tags: arg1 holds a test endpoint URL and arg2 the app package name; prod
            // loaders carry neither tag.
            if (isDev) {
                setTag(R.id.adfit_dev_arg1, "https://display-test.ad.daum.net/sdk/native")
                setTag(R.id.adfit_dev_arg2, "net.daum.android.cafe")
            }
        }
    }

    /**
     * Same as the fragment overload, but the activity owns the loader.
     */
    fun get(activity: FragmentActivity, type: Type): NativeAdLoader {
        val isDev = DevModeChecker.isDev()
        return NativeAdLoader(activity, activity.getString(type.getClientResId(isDev))).apply {
            if (isDev) {
                setTag(R.id.adfit_dev_arg1, "https://display-test.ad.daum.net/sdk/native")
                setTag(R.id.adfit_dev_arg2, "net.daum.android.cafe")
            }
        }
    }
}
