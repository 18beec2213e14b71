/*
 * Loads the search main recommendation through the use case and publishes the outcome to two
 * flows. A success goes to the state flow the fragment renders. An API error's cause goes to the
 * error event flow that drives the fragment's error layout.
 */
package net.daum.android.cafe.activity.search.main

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.daum.android.cafe.v5.domain.model.SearchMainModel
import net.daum.android.cafe.v5.domain.usecase.search.GetSearchRecommendCafesUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

@HiltViewModel
class SearchMainViewModel @Inject constructor(
    private val searchRecommendCafesUseCase: GetSearchRecommendCafesUseCase
) : CafeStateViewModel() {
    val recommendResultFlow = CafeFlow.stateFlow<SearchMainModel?>()
    val showErrorLayoutEvent = CafeFlow.sharedFlow<Throwable>()

    fun loadData() {
        // The use case is invoked fresh on each call, so every retry from the fragment starts a
        // new request.
        searchRecommendCafesUseCase()
            .onSuccess { model: SearchMainModel ->
                recommendResultFlow.tryEmit(model)
            }
            .onError { s: CafeStateError.Api ->
                s.cause?.let { showErrorLayoutEvent.tryEmit(it) }
                // The error is handled here, so the common error handling is skipped.
                true
            }
            .launchInScopeWithState()
    }
}
