/*
 * Loads the cafe list through GetCafeListUseCase and passes each successful result to the bound
 * WriteCafeSelectView. bind must run before load, because view is lateinit and the flow's onEach
 * writes to it. Collection is launched in the base class's scope.
 */
package net.daum.android.cafe.activity.write.article

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.cafe.model.Cafes
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import unnamed.CafeSelectBinder
import net.daum.android.cafe.v5.domain.usecase.compat.GetCafeListUseCase
import unnamed.WriteCafeSelectView

class WriteCafeSelectViewModel(
    private val getCafeListUseCase: GetCafeListUseCase
) : CafeStateViewModel(), CafeSelectBinder {

    private lateinit var view: WriteCafeSelectView

    override fun bind(view: WriteCafeSelectView) {
        this.view = view
    }

    /**
     * Each call starts a new collection, so calling load twice makes two collectors that both
     * update the view.
     */
    override fun load() {
        // Only successful results reach the view
        getCafeListUseCase()
            .filterIsInstance<CafeAsyncState.Success<Cafes>>()
            .map { it.data }
            .onEach { view.setCafeList(it) }
            .launchIn(scope)
    }

    override fun unsubscribe() {

    }
}
