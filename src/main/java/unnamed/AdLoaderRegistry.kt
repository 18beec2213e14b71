package unnamed

import android.content.Context
import com.kakao.adfit.ads.na.AdFitNativeAdLoader
import net.daum.android.cafe.util.ad.CafeAdManager
import unnamed.DevModeChecker

/**
 * AdFit native ad loaders by ad unit type, with the dev or prod unit id as CafeAdManager picks it.
 */
object AdLoaderRegistry {
    @JvmStatic
    fun get(context: Context, type: CafeAdManager.Type): AdFitNativeAdLoader =
        AdFitNativeAdLoader(context, context.getString(type.getClientResId(DevModeChecker.isDev())))
}
