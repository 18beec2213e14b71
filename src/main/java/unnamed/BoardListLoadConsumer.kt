/*
 * Handles the results of board loading for the article writing screen and passes them into the
 * shared view model. The mode given at construction decides how the untyped result is read. Mode 0
 * casts it to Boards and builds the list of boards the member may write to. Any other mode casts
 * it to BoardInfoWithTemplate and applies or posts that one board. Both paths post
 * LoadingStatus.End, and a result of the other type makes the cast throw.
 */
package unnamed

import io.reactivex.functions.Consumer
import net.daum.android.cafe.activity.write.article.CafeWriteArticleViewModel
import net.daum.android.cafe.activity.write.article.data.LoadingStatus
import net.daum.android.cafe.activity.write.article.data.WriteType
import net.daum.android.cafe.activity.write.article.data.dto.BoardInfoWithTemplate
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Boards

/**
 * selectedFldid is the board id to preselect in the list, or the id that is paired with the loaded
 * board info.
 */
class BoardListLoadConsumer(val viewModel: CafeWriteArticleViewModel, private val selectedFldid: String, val mode:Int) : Consumer<Any> {

    override fun accept(result: Any) {
        when(mode){
            0 -> getBoardList(result)
            else -> getBoardInfo(result)
        }
    }

    fun getBoardList(result:Any){
        val boards = result as Boards
        viewModel.eventLoadingStatus.postValue(LoadingStatus.End)
        val cafeInfo = boards.cafeInfo
        val member = boards.member
        viewModel.initCafeAndMember(cafeInfo, member)

        // A board is kept only if the member's rolecode is at least its write permission, it is
        // not ignored for the writable list, it is not blocked, its type is not V, and it is
        // displayed or the member is an admin or has modify permission. Example: write permission
        // 3 with rolecode 2 drops the board.
        viewModel.boards = boards.board.filterTo(ArrayList<Board>()) {
            val isDisplay = it.isDisplay
            // This depends only on the member, so it gives the same answer for every board.
            val hasModifyPerm = member.isAdmin || MemberPermissionChecker.INSTANCE.hasModifyPerm(member)
            val isDisplayOrHasModifyPerm = isDisplay || hasModifyPerm
            val isBlocked = it.isBlocked
            val isIgnoreForWriteableBoardList = it.isIgnoreForWriteableBoardList
            val isValidWritePerm = it.getWritePerm().toInt() <= member.rolecode.toInt()
            val isBlindBoard = it.boardType == "V"
            val isValidBoard = !isIgnoreForWriteableBoardList && isDisplayOrHasModifyPerm && !isBlocked && !isBlindBoard

            (isValidWritePerm && isValidBoard)
        }

        // If the preselected id is not among the kept boards, nothing is selected.
        val selected = viewModel.boards.find {it.fldid == selectedFldid}
        selected?.let {
            viewModel.requestSelected(it)
        }
    }

    fun getBoardInfo(result:Any){
        val writeType = viewModel.writeType
        result as BoardInfoWithTemplate

        // A null board skips selection, but the loading status still ends below.
        if (result.board != null) {
            val boardInfo = result.board!!
            val mutableLiveData = viewModel.eventAskChangeBoard
            // In Write mode, a board with a non-empty template or with nickcover set is posted
            // with its id to eventAskChangeBoard instead of being applied at once.
            if(writeType == WriteType.Write && boardInfo.template.length > 0){
                mutableLiveData.postValue(Pair(boardInfo, selectedFldid))
            } else if (writeType == WriteType.Write && boardInfo.isNickcover){
                mutableLiveData.postValue(Pair(boardInfo, selectedFldid))
            } else {
                viewModel.applySelected(boardInfo, selectedFldid)
            }
        }
        viewModel.eventLoadingStatus.postValue(LoadingStatus.End)
    }
}
