/*
 * Counts failed Google Ad Manager loads and then asks the use case whether all ads have finished
 * loading. The failure counter is a Ref.IntRef, so listeners that share one instance add to a
 * single count. Only the failure callback is overridden here.
 */
package unnamed

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.popular.usecase.LoadGoogleAdManagerPopularAdUseCase

/**
 * Google AdManager 광고 로드 실패 횟수를 집계하고 전체 로딩 완료 여부를 확인하는 리스너입니다.
 */
class PopularAdLoadListener2(
    val totalAdCount: Int,
    val resultHandler: AdLoadResultHandler?,
    val loadedAds: ArrayList<Any?>,
    val failedAds: ArrayList<Any?>,
    val adUnits: List<Any?>,
    val failedCount: Ref.IntRef,
    val adUseCase: LoadGoogleAdManagerPopularAdUseCase,
) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e("PopularImprove", "Google Ad Load Failed: ${error.message} (Code: ${error.code})")
        // Incremented before checkCompletion so that the check already includes this failure in
        // its count.
        this.failedCount.element++
        LoadGoogleAdManagerPopularAdUseCase.checkCompletion(
            resultHandler = this.resultHandler,
            loadedAds = this.loadedAds,
            failedAds = this.failedAds,
            failedCount = this.failedCount,
            totalAdCount = this.totalAdCount,
            useCase = this.adUseCase,
            adUnits = this.adUnits,
        )
    }
}
