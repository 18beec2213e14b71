/*
 * Holds the state for choosing which boards a cafe content search covers, plus the query text. The
 * chosen boards, the filtered board list and the multi-select list live in three state flows, and
 * uiState combines them into a SelectedBoardState. Each board list is fetched on first need and
 * kept in its state flow, so later calls reuse it. loadBoardList prefetches both lists without
 * alerts, while the dialog methods fetch with errorHandler and then send a dialog event through
 * uiEvent.
 */
package net.daum.android.cafe.activity.cafe.search

import androidx.lifecycle.SavedStateHandle
import kotlin.math.max
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.stateIn
import net.daum.android.cafe.R
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Boards
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import net.daum.android.cafe.model.search.SearchableBoards
import net.daum.android.cafe.util.RoleHelper
import unnamed.BoardsUseCase
import unnamed.CafeBoardTypes
import unnamed.GetSearchableBoardsUseCase

class SearchContentsViewModel(
    handle: SavedStateHandle,
    getBoardsUseCase: BoardsUseCase,
    getSearchableBoardsUseCase: GetSearchableBoardsUseCase,
) : CafeStateViewModel() {
    private val boardsUseCase = getBoardsUseCase
    private val searchableBoardsUseCase = getSearchableBoardsUseCase

    /**
     * Must be in the saved state; every board fetch is keyed on it, while head text and sort
     * option fall back to empty strings.
     */
    val grpCode = handle.requireGet<String>("GRPCODE")
    val selectedHeadCont = handle.get<String>("HEADCONT").orEmpty()
    val selectedSortOption = handle.get<String>("SORTOPTION").orEmpty()
    var member: Member? = null

    /** The header's field as it is typed (untrimmed); a search takes the trimmed text. */
    var query: String = ""
        private set

    /**
     * Starts from the preset "BOARD", if any; with no preset the list is empty, which means all
     * boards.
     */
    private val selectedBoards = CafeFlow.stateFlow(
        listOfNotNull(SearchContentsBoard.from(handle.get<Board>("BOARD")))
    )

    /**
     * Both lists start as Initial with no data, so the first getter call fetches.
     */
    private val boardsState = CafeFlow.stateFlow<CafeAsyncState<List<Board>>>(CafeAsyncState.Initial)
    private val multiSelectState = CafeFlow.stateFlow<CafeAsyncState<List<SearchContentsBoard>>>(CafeAsyncState.Initial)

    /**
     * The third input's value is ignored; a change to it only triggers a recompute from the same
     * selection and board list.
     */
    val uiState = combine(
        selectedBoards,
        boardsState,
        multiSelectState,
    ) { selectedBoardList, boardListState, _ ->
        // One selected board that the cafe's board list knows is shown as that board (like the
        // preset "BOARD"); several are a multi selection and none means all boards.
        val singleBoard = selectedBoardList.singleOrNull()?.let { selected ->
            boardListState.data?.firstOrNull { it.fldid == selected.fldId }
        }
        // For example, a selection of one board with fldId "A" becomes that Board when the loaded
        // list has "A"; before the list loads, data is null and the one-item list is passed on
        // instead.
        SelectedBoardState.from(singleBoard, if (singleBoard != null) emptyList() else selectedBoardList)
    }.stateIn(
        scope = scope,
        started = SharingStarted.Lazily,
        initialValue = SelectedBoardState.from(
            handle.get<Board>("BOARD")
        ),
    )

    val uiEvent = CafeFlow.sharedFlow<BoardSelectDialogState>()

    /**
     * Shows the API error as an alert and returns true, as the silent default handler used by
     * prefetching also does.
     */
    private val errorHandler: suspend (CafeStateError.Api) -> Boolean = { error ->
        emit(showAlertMessageEvent, CafeStateViewModel.AlertMessage(error))
        true
    }

    // Keeps searchable, unblocked boards; non-admins only see displayed boards they may read.
    private fun filterSearchableBoardList(boards: Boards): List<Board> =
        boards.board
            .filter { CafeBoardTypes.INSTANCE.isSearchable(it.boardType) && !it.isBlocked }
            .filter {
                // Admins keep every searchable board. Otherwise the role code is raised to at
                // least 27 before the read check, so rolecode 20 is checked as "27".
                boards.member.isAdmin ||
                    (it.isDisplay && RoleHelper.hasRole(it.readPerm, max(boards.member.rolecode.toInt(), 27).toString()))
            }

    /**
     * Returns the cached list if present; otherwise it stores the fetch's last state in
     * boardsState and returns that state's data. A state with no data leaves the next call free to
     * fetch again.
     */
    private suspend fun getBoardList(handler: suspend (CafeStateError.Api) -> Boolean = { true }): List<Board>? =
        boardsState.value.data ?: run {
            val fetched = boardsUseCase(grpCode).onError(handler)
                .mapData { boards -> filterSearchableBoardList(boards) }
                .lastOrNull()
                ?.also { emit(boardsState, it) }
                ?.data
            fetched
        }

    private suspend fun getBoardListForMultiSelect(handler: suspend (CafeStateError.Api) -> Boolean = { true }): List<SearchContentsBoard>? {
        return multiSelectState.value.data ?: run {
            val fetched = searchableBoardsUseCase(grpCode).onError(handler)
                .mapData { boards: SearchableBoards -> boards.getBoardList().map { SearchContentsBoard.from(it) } }
                .lastOrNull()
                ?.also { emit(multiSelectState, it) }
                ?.data
            fetched
        }
    }

    /**
     * Both fetches run in separate coroutines at once, with the default handler, so a failure
     * shows no alert here.
     */
    fun loadBoardList() {
        launch {
            getBoardList()
        }
        launch {
            getBoardListForMultiSelect()
        }
    }

    /**
     * Stored untrimmed, as typed.
     */
    fun submitQuery(query: String) {
        this.query = query
    }

    fun setSelectedBoard(board: Board?) {
        setSelectedBoardList(listOfNotNull(SearchContentsBoard.from(board)))
    }

    fun setSelectedBoardList(boardList: List<SearchContentsBoard>) = launch {
        emit(selectedBoards, boardList)
    }

    fun showBoardMultiSelectDialog() = launch {
        val fetched = getBoardListForMultiSelect(errorHandler)
        // Marks each board as checked according to the current selection in uiState: all boards,
        // only the single selected one, or (multi selection) the checks left as they are.
        val selection = uiState.value
        // onEach changes the cached board objects in place, so the checks persist in
        // multiSelectState; a multi selection keeps the checks left from before.
        val boardList = fetched?.onEach { board ->
            when (selection) {
                is SelectedBoardState.AllBoard -> board.isChecked = true
                is SelectedBoardState.SingleBoard -> board.isChecked = board.fldId == selection.selectedBoard.fldid
                is SelectedBoardState.MultiBoard -> Unit
            }
        }

        // A failed fetch gives null and a list without boards gives empty; both show the no-boards
        // alert instead of the dialog.
        if (boardList.isNullOrEmpty()) {
            emit(
                showAlertMessageEvent,
                CafeStateViewModel.AlertMessage(
                    CafeStateError.message(R.string.SearchContent_alert_no_boards_to_detailed_search)
                )
            )
        } else {
            emit(uiEvent, BoardSelectDialogState.ShowBoardMultiSelectDialog(boardList))
        }
    }

    fun showBoardSelectDialog() = launch {
        // When the fetch yields no data, no dialog is sent; an API error has already been alerted
        // by errorHandler.
        getBoardList(errorHandler)?.let {
            emit(uiEvent, BoardSelectDialogState.ShowBoardSelectDialog(it))
        }
    }
}
