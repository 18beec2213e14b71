/*
 * Converts each cafe data DTO from an RxJava stream into a model once. It hands that model to the
 * view model in this order: cafe info state as Success, then the promotion-check event, then
 * setSignature.
 */
package net.daum.android.cafe.activity.cafe

import net.daum.android.cafe.v5.data.model.cafe.CafeDataDTO
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import io.reactivex.functions.Consumer

class CafeDataDtoConsumer(
    val viewModel: CafeActivityViewModel,
) : Consumer<Any> {
    /**
     * Parameter is typed Any to satisfy Consumer; anything other than a CafeDataDTO throws
     * ClassCastException here.
     */
    override fun accept(cafeDataDto: Any) {
        val cafeDataModel = (cafeDataDto as CafeDataDTO).toModel()

        viewModel.tryEmit(
            viewModel.cafeInfoState,
            CafeAsyncState.Success(cafeDataModel),
        )
        viewModel.tryEmit(
            viewModel.checkPromotionAndLaunchWebViewEvent,
            cafeDataModel,
        )

        viewModel.setSignature(cafeDataModel)
    }
}
