/*
 * Handles a failed ad request within a batch of popular-page ads. It counts the failure in an
 * error counter passed in as a mutable reference. It then hands the batch's loader, item lists, ad
 * maps and counter to the use case's shared completion check.
 */
package unnamed

import com.naver.gfpsdk.GfpError
import kotlin.jvm.internal.Ref
import net.daum.android.cafe.activity.popular.usecase.LoadNaverAdManagerPopularAdUseCase

class PopularAdErrorListener(
    val index: Int,
    val adLoader: AdLoader2,
    val successItems: ArrayList<*>,
    val pendingItems: ArrayList<*>,
    val adList: List<*>,
    val adsByPosition: Map<*, *>,
    val adsById: Map<*, *>,
    val errorCount: Ref.IntRef,
    val loadAdUseCase: LoadNaverAdManagerPopularAdUseCase,
) : AdListener4() {

    override fun onError(request: AdRequest2, error: GfpError, loadInfo: AdLoadInfo) {
        // The count is raised before the check runs, so the check sees this failure.
        errorCount.element++

        LoadNaverAdManagerPopularAdUseCase.checkCompletion(
            adLoader = adLoader,
            successItems = successItems,
            pendingItems = pendingItems,
            errorCount = errorCount,
            index = index,
            adsByPosition = adsByPosition,
            adsById = adsById,
            loadAdUseCase = loadAdUseCase,
            adList = adList,
        )
    }
}
