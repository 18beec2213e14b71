/*
 * Keeps the popular table list state: fetchTableList takes the request type from the current
 * state, loads cards through the use case and writes them back, while read marks go to the
 * delegate.
 */
package net.daum.android.cafe.activity.popular.table

import cards.TableListCards
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest
import unnamed.ReadUnreadDelegateImpl
import net.daum.android.cafe.activity.popular.read.ReadUnreadDelegate
import net.daum.android.cafe.activity.popular.usecase.TableListUseCase
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.v5.presentation.base.CafeStateStoreViewModel
import unnamed.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ReadUnreadDelegate members such as insertReadPost are forwarded to popularReadDelegate.
 */
class PopularTableListViewModel(
    private val popularReadDelegate: ReadUnreadDelegateImpl,
    private val getTableListUseCase: TableListUseCase,
) : CafeStateStoreViewModel<PopularTableState, UiEvent>(PopularTableState()),
    ReadUnreadDelegate<ReadUnreadCheckable> by popularReadDelegate {
    private val _uiState: MutableStateFlow<PopularTableState> = MutableStateFlow(PopularTableState())
    val uiState get() = _uiState

    @OptIn(ExperimentalCoroutinesApi::class)
    fun fetchTableList() {
        // Each emitted TableListCards is folded into the state, with totalCount set to the
        // cardList size, loading ended and the pager shown.
        launchInScopeWithState(
            // Loads the cards for the current request type and maps each page to table cards.
            stateValueFlow { popularTableState ->
                val requestType = popularTableState.requestType

                // Because requestType is reset to TABLE_REQUEST, a fetch under TABLE_REFRESH asks
                // for "RANDOM" with size 5 and the next one for "SCORE" with size 100.
                getTableListUseCase.getTableCardList(
                    requestType = requestType.type,
                    size = requestType.size
                ).mapLatest { page ->
                    TableListCards.from(page.cards)
                }
            }
        ) { cards ->
            copy(
                cards = cards,
                totalCount = cards.cardList.count(),
                isLoading = false,
                isPagerVisible = true,
                requestType = TableRequestType.TABLE_REQUEST
            )
        }
    }

    /**
     * Records the content's read marker in a launched coroutine.
     */
    fun setRead(popularContent: PopularContent) = launch {
        insertReadPost(popularContent.readUnreadCheckable)
    }
}
