package adunit

import androidx.fragment.app.Fragment
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import net.daum.android.cafe.util.ad.CafeAdManager
import unnamed.DevModeChecker

/** Builds the AdFit loader of an ad unit, with the dev or prod client id as CafeAdManager picks it. */
object AdUnitProvider {
    fun get(fragment: Fragment, type: CafeAdManager.Type): AdFitNativeAdLoader =
        AdFitNativeAdLoader(fragment.requireContext(), fragment.getString(type.getClientResId(DevModeChecker.isDev())))
}
