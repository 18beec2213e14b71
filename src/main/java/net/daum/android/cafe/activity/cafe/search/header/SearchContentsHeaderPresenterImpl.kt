/*
 * Keeps the selected board in the interactor and caches the fetched board list for the selector
 * popup; the popup shows an empty list until loadBoardList succeeds, and a failed load closes the
 * search fragment.
 */
package net.daum.android.cafe.activity.cafe.search.header

import net.daum.android.cafe.model.Board

class SearchContentsHeaderPresenterImpl(
    private val headerView: SearchContentsHeaderView,
    private val headerInteractor: SearchContentsHeaderInteractor
) : SearchContentsHeaderPresenter {

    private val boardList: ArrayList<Board> = arrayListOf()

    override fun initBoardSelectorText() {
        val board = headerInteractor.getBoard()
        headerView.setSelectorText(board)
    }

    override fun loadBoardList() {
        headerInteractor.getBoards(
            { boards ->
                boardList.clear()
                // A default-constructed Board always sits first, ahead of the fetched boards.
                boardList.add(Board())
                boardList.addAll(boards)
            },
            {
                headerView.closeSearchFragment()
            }
        )
    }

    override fun setSelectedBoard(board: Board?) {
        headerInteractor.setBoard(board)
    }

    override fun showBoardSelectDialog() {
        // Passes the same cached list instance, not a copy.
        headerView.showBoardListPopup(boardList)
    }
}
