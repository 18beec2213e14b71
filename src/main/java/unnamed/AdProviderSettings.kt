package unnamed

import net.daum.android.cafe.util.ad.AdProvider

/**
 * The ad networks the popular list currently draws its native and banner ads from. The banner
 * provider is chosen per load from the server's ad proportion; both start at AdFit.
 */
object AdProviderSettings {
    @JvmStatic
    var currentAdProviderNative: AdProvider = AdProvider.ADFIT

    @JvmStatic
    var currentAdProviderBanner: AdProvider = AdProvider.ADFIT
}
