/*
 * Collects native ads as they load into the shared ads list. Once at least minAdCount have
 * arrived, it splits them by category and resumes a waiting coroutine with the assembled data
 * source. Ads fill the daily slot first, then weekly, and the rest form a third group.
 */
package unnamed

import com.google.android.gms.ads.nativead.NativeAd
import kotlin.coroutines.Continuation
import net.daum.android.cafe.activity.popular.usecase.LoadPopularAdUseCase
import net.daum.android.cafe.model.popular.PopularCategoryType

class PopularAdLoadedListener(
    private val ads: ArrayList<NativeAd>,
    private val minAdCount: Int,
    private val categoryCounts: LinkedHashMap<PopularCategoryType, Int>,
    private val loadPopularAdUseCase: LoadPopularAdUseCase,
    private val categoryTypes: List<PopularCategoryType>,
    private val continuation: Continuation<Any?>
) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(ad: NativeAd) {
        ads.add(ad)

        // For example, with minAdCount 5 and two daily and two weekly slots, ads 0–1 go to daily,
        // 2–3 to weekly and ad 4 to the rest; a missing category count counts as 0.
        if (ads.size >= minAdCount) {
            // 요청하려는 광고의 타입과 개수를 가져온다.
            val dailyBestAds = ads.take(categoryCounts[PopularCategoryType.CATEGORY_DAILY] ?: 0)
            val remainAds1 = ads.drop(dailyBestAds.size)
            val weeklyBestAds = remainAds1.take(categoryCounts[PopularCategoryType.CATEGORY_WEEKLY] ?: 0)
            val remainAds2 = ads.drop(dailyBestAds.size + weeklyBestAds.size)

            var resumeWith = loadPopularAdUseCase.dataSource(
                categoryTypes,
                emptyList(),
                emptyList(),
                emptyList(),
                emptyList(),
                dailyBestAds,
                weeklyBestAds,
                remainAds2
            )
            // The continuation receives a success whose value is itself a success wrapping the
            // data source.
            continuation.resumeWith(Result.success(Result.success(resumeWith)))
        }
    }
}
