/*
 * Turns a cafe's flat board list into a collapsible side menu with three sections: recent boards,
 * favorite boards and all boards. Loaded boards are grouped into allChildItems, and the favorite
 * list is rebuilt from it whenever it changes. Changes flow allChildItems → favoriteChildItems →
 * favoriteFolder → menuItemListLiveData, which flattens everything again through getVisibleItems.
 * Favorite insert, modify and delete go to the repository, and on success updateFavoriteState
 * swaps in updated board copies. Recent boards load after the board list, so getBoardList comes
 * first and unbind detaches the source chain.
 */
package net.daum.android.cafe.activity.cafe.menu

import net.daum.android.cafe.db.RecentBoardRepository
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.favorite.FavoriteActionHandler
import net.daum.android.cafe.favorite.FavoriteActionInfo
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Boards
import net.daum.android.cafe.model.FolderType
import net.daum.android.cafe.model.MenuItem
import net.daum.android.cafe.model.MenuItem.MenuBoard
import net.daum.android.cafe.model.MenuItem.MenuFolder
import net.daum.android.cafe.model.MenuItem.MenuSeparator
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.BoardListLoader
import unnamed.EventLiveData
import unnamed.FavoriteBoardRepository
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.indexOfOrNull
import net.daum.android.cafe.v5.presentation.base.BaseViewModel
import net.daum.android.cafe.activity.cafe.menu.NonNullMediatorLiveData
import net.daum.android.cafe.activity.cafe.menu.NonNullMutableLiveData
import net.daum.android.cafe.model.legacy.SavedBoard

class MenuViewModel : BaseViewModel() {

    private val boardRepository = BoardListLoader()
    private val recentBoardRepository = RecentBoardRepository()
    private val favoriteRepository = FavoriteBoardRepository()

    /**
     * Besides carrying the last response, a null value here tells getRecentBoardList that boards
     * have not been loaded yet.
     */
    val boardsLiveData = MutableLiveData<Boards>()

    // 최근 방문 게시판 목록 아이템
    private val recentFolder = NonNullMutableLiveData(MenuFolder(FolderType.RECENT))

    // 즐겨찾기 게시판 목록 아이템
    private val favoriteFolder = NonNullMediatorLiveData(MenuFolder(FolderType.FAVORITE))

    // 전체 게시판 목록 아이템
    private val allFolder = NonNullMutableLiveData(MenuFolder(FolderType.ALL))

    /**
     * Top-level items of the "all" section, in server order: boards outside any title, sub-folders
     * that own their boards, and separators.
     */
    private val allChildItems = NonNullMutableLiveData<ArrayList<MenuItem>>(arrayListOf())
    /**
     * Written only by its source on allChildItems in init, so it always mirrors the favorites
     * found in the full list.
     */
    private val favoriteChildItems = NonNullMediatorLiveData<List<MenuBoard>>(arrayListOf())

    // 메뉴 리스트에 보여질 아이템
    val menuItemListLiveData: MediatorLiveData<List<MenuItem>> = MediatorLiveData<List<MenuItem>>().apply {
        addSource(recentFolder) {
            value = getVisibleItems()
        }
        addSource(favoriteFolder) {
            value = getVisibleItems()
        }
        addSource(allFolder) {
            value = getVisibleItems()
        }
    }

    val showSuggestDialogEvent = EventLiveData<FavoriteActionInfo.Board>()
    val toastEvent = EventLiveData<Int?>()
    val errorEvent = EventLiveData<ErrorLayoutType>()
    val emptyEvent = EventLiveData<Unit>()

    init {
        favoriteFolder.addSource(favoriteChildItems) {
            // The same folder object is mutated and then reassigned, because setting value is what
            // notifies menuItemListLiveData.
            favoriteFolder.value = favoriteFolder.value.apply { resetChildList(ArrayList(it)) }
        }
        // Favorites are always derived from the full board list. MenuBoard entries, top-level or
        // inside sub-folders, whose state is FAVORITE are kept.
        favoriteChildItems.addSource(allChildItems) { list ->
            val favoriteList = list.flatMap { if (it is MenuFolder) it.childList else listOf(it) }
                .filterIsInstance<MenuBoard>().filter { it.board.favoriteState.isFavorite }
            favoriteChildItems.value = favoriteList
        }
    }

    // 직전 아이템이 구분선이면 그 자리를 폴더로 대체함
    private fun appendFolder(list: ArrayList<MenuItem>, folder: MenuFolder) {
        // This only happens when a separator is followed directly by a title. For example, [S]
        // followed by title T with boards b1 and b2 ends as [T{b1,b2}], so the separator
        // disappears.
        if (list.isNotEmpty() && list.last() is MenuSeparator) {
            list[list.lastIndex] = folder
        } else {
            list.add(folder)
        }
    }

    fun updateFavoriteState(info: FavoriteActionInfo.Board) {
        // 최근 열람한 게시판 변경
        val recentChildList = recentFolder.value.childList
        // Boards are matched by fldid, and the match is replaced by a copy carrying the new state
        // rather than changed in place.
        val recentBoard = recentChildList.firstOrNull { it.fldid == info.fldId }
        if (recentBoard != null) {
            val recentIndex = recentChildList.indexOfOrNull(recentBoard)
            if (recentIndex != null) {
                val prevRecentValue = recentFolder.value
                prevRecentValue.childList[recentIndex] = recentBoard.copy().apply { setBoardFavoriteState(info.afterState) }
                // The same folder object is reassigned so observers fire and the visible list is
                // recomputed.
                recentFolder.value = prevRecentValue
            }
        }

        // 전체 게시판 목록 변경
        for (item in allChildItems.value) {
            when (item) {
                is MenuFolder -> {
                    val t = item.childList.firstOrNull { it.fldid == info.fldId }
                    if (t != null) {
                        val index = item.childList.indexOfOrNull(t) ?: continue

                        val list = allChildItems.value
                        // The sub-folder's child list is changed in place, and the outer list is
                        // reassigned only to notify observers.
                        item.childList[index] = t.copy().apply { setBoardFavoriteState(info.afterState) }
                        allChildItems.value = list
                        break
                    }
                }
                is MenuBoard -> {
                    if (info.fldId == item.fldid) {
                        val index = allChildItems.value.indexOfOrNull(item) ?: continue

                        val list = allChildItems.value
                        list[index] = item.copy().apply { setBoardFavoriteState(info.afterState) }
                        allChildItems.value = list
                        break
                    }

                }
                else -> Unit
            }
        }

        // 즐겨찾기 게시판 변경은 favoriteChildItems에서 처리함


        if (info.canSuggestSubscribe()) {
            showSuggestDialogEvent.value = info
        } else {
            toastEvent.value = FavoriteActionHandler.getSuccessMessageResId(info)
        }
    }

    /**
     * Recent and favorite headers are added only when their folders are non-empty, and their
     * children only when expanded. The "all" header is always added. For example, with "all"
     * expanded and sub-folder F expanded, the result reads [ALL, b3, F, f1, f2], and a collapsed F
     * shows just its header.
     */
    fun getVisibleItems(): ArrayList<MenuItem> {
        return arrayListOf<MenuItem>().apply {
            val recentValue = recentFolder.value as MenuFolder
            if (recentValue.isNotEmpty()) {
                add(recentValue)
                if (recentValue.isExpand) {
                    addAll(recentValue.childList)
                }
            }
            val favoriteValue = favoriteFolder.value as MenuFolder
            if (favoriteValue.isNotEmpty()) {
                add(favoriteValue)
                if (favoriteValue.isExpand) {
                    addAll(favoriteValue.childList)
                }
            }
            val allValue = allFolder.value as MenuFolder
            add(allValue)
            if (allValue.isExpand) {
                for (item in allChildItems.value) {
                    add(item)

                    if (item is MenuFolder && item.isExpand) {
                        addAll(item.childList)
                    }
                }
            }
        }
    }

    fun deleteFavoriteBoard(info: FavoriteActionInfo.Board) {
        val grpId = info.grpId
        val fldId = info.fldId
        // On success the menu is updated locally with info.afterState rather than reloaded. On
        // failure the error is cast to Throwable to pick the toast text.
        favoriteRepository.deleteFavoriteBoard(grpId, fldId,
                { updateFavoriteState(info) },
                { e: Any? -> toastEvent.value = FavoriteActionHandler.getErrorMessageResId(info, e as Throwable) }
        )
    }

    fun getBoardList(grpCode: String) {
        // The result and errors come back through handleBoardsResponse and handleError.
        boardRepository.getBoardList(grpCode, ::handleBoardsResponse, ::handleError)
    }

    /**
     * A title opens a new folder, a separator closes the current one, and other boards go into the
     * open folder or else the top level. A folder enters the list only when it closes. Example:
     * [T1, b1, b2, S, b3] becomes [F1{b1,b2}, S, b3].
     */
    private fun handleBoardsResponse(boards: Boards) {
        boardsLiveData.value = boards
        if (boards.board.isNotEmpty()) {
            val list: ArrayList<MenuItem> = ArrayList(boards.board.size)
            var folder: MenuFolder? = null
            for (it in boards.board) {
                when {
                    it.isTitle -> {
                        folder?.setChildListLastItem()
                        folder?.let { prevFolder -> appendFolder(list, prevFolder) }
                        // A folder starts expanded unless the server marks its group as folded.
                        folder = MenuFolder(FolderType.ALL_CHILD, it.fldid!!, it.name!!, isExpand = !it.isGroupFold)
                    }
                    it.isSeparator -> {
                        folder?.setChildListLastItem()
                        folder?.let { prevFolder -> appendFolder(list, prevFolder) }
                        list.add(MenuSeparator(FolderType.ALL_CHILD, it.fldid!!))
                        folder = null
                    }
                    else -> {
                        var board = MenuBoard(FolderType.ALL_CHILD, it)
                        val childList = folder?.childList
                        if (childList != null) {
                            childList += board
                        } else {
                            list.add(board)
                        }
                    }
                }
            }
            // This closes the folder still open at the end of the input, which otherwise would
            // never be added.
            folder?.setChildListLastItem()
            folder?.let { lastFolder -> appendFolder(list, lastFolder) }
            // Recent boards are requested right after, since boardsLiveData is already set above
            // and getRecentBoardList will not reload.
            allChildItems.postValue(list)

            val currentGrpCode = boards.cafeInfo.grpcode
            getRecentBoardList(currentGrpCode)
        } else {
            // On an empty list the existing menu items are left untouched and only the empty event
            // fires.
            emptyEvent.call()
        }
    }

    /**
     * Both the board load and the recent-board load report here. If items are already shown, a
     * toast is enough; otherwise the full error layout is requested.
     */
    private fun handleError(e: Throwable) {
        val errorLayoutType = ExceptionCode.getErrorLayoutType(e)
        if (allChildItems.value.isNotEmpty()) {
            toastEvent.postValue(
                when (errorLayoutType) {
                    ErrorLayoutType.BAD_NETWORK -> R.string.ErrorLayout_description_bad_network
                    else -> R.string.ErrorLayout_description_common_exception_dao
                }
            )
        } else {
            errorEvent.postValue(errorLayoutType)
        }
    }

    /**
     * When the user hides recent boards, the recent folder keeps its current content. If boards
     * are not loaded yet, they are loaded instead, and their response calls back into this method.
     */
    fun getRecentBoardList(currentGrpCode: String) {
        // 사용자 설정에 따라 최근 방문 게시판 목록 파악
        if (AppSettings.isHideRecentBoardSetting()) {
            return
        }
        if (boardsLiveData.value === null) {
            return getBoardList(currentGrpCode)
        }
        recentBoardRepository.getRecentBoardList(currentGrpCode, ::handleRecentBoardListResponse, ::handleError)
    }

    /**
     * A recent board is kept only if it is also among the current favorites, in saved-list order.
     * For example, saved [x, y] with only y favorited gives a recent folder holding a RECENT-typed
     * copy of y.
     */
    private fun handleRecentBoardListResponse(list: List<SavedBoard>) {
        val recentFolderValue = recentFolder.value as MenuFolder
        val favoriteFolderValue = favoriteChildItems.value as List<MenuBoard>
        val childList = list.mapNotNullTo(ArrayList<MenuBoard>()) { board ->
            favoriteFolderValue.firstOrNull { board.fldid == it.fldid }?.copy(type = FolderType.RECENT, isLastItemInFolder = false)
        }
        recentFolderValue.resetChildList(childList)
        recentFolder.postValue(recentFolderValue)
    }

    fun insertFavoriteBoard(info: FavoriteActionInfo.Board) {
        // The subscribe toggle is sent along, and the callbacks match deleteFavoriteBoard.
        favoriteRepository.insertFavoriteBoard(
                info.grpCode, info.fldId, info.isToggleSubscribeOn(),
                { updateFavoriteState(info) },
                { e: Any? -> toastEvent.value = FavoriteActionHandler.getErrorMessageResId(info, e as Throwable) }
        )
    }

    fun modifyFavoriteBoard(info: FavoriteActionInfo.Board) {
        val grpCode = info.grpCode
        val fldId = info.fldId
        val isToggleSubscribeOn = info.isToggleSubscribeOn()
        val successCallback = { _: Any? -> updateFavoriteState(info) }
        val failCallback = { e: Any? -> toastEvent.value = FavoriteActionHandler.getErrorMessageResId(info, e as Throwable) }
        // Same flow as insertFavoriteBoard, only the repository call differs.
        favoriteRepository.modifyFavoriteBoard(grpCode, fldId, isToggleSubscribeOn, successCallback, failCallback)
    }

    /**
     * The top folders are replaced by toggled copies, so observers get a new object. A sub-folder
     * is looked up by fldid and swapped inside allChildItems, which reaches the menu through the
     * favorites chain. Other types are ignored.
     */
    fun toggleMenuFolder(type: FolderType, id: String) {
        when (type) {
            FolderType.RECENT -> {
                recentFolder.value = (recentFolder.value as MenuFolder).copy().apply { toggle() }
            }
            FolderType.FAVORITE -> {
                favoriteFolder.value = (favoriteFolder.value as MenuFolder).copy().apply { toggle() }
            }
            FolderType.ALL -> {
                allFolder.value = (allFolder.value as MenuFolder).copy().apply { toggle() }
            }
            FolderType.ALL_CHILD -> {
                val target = allChildItems.value.firstOrNull { it is MenuFolder && it.fldid == id }
                if (target is MenuFolder) {
                    val index = allChildItems.value.indexOfOrNull(target)
                    if (index != null) {
                        val list = allChildItems.value
                        list[index] = target.copy().apply { toggle() }
                        allChildItems.value = list
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * After this, changes in the child lists and folders no longer reach menuItemListLiveData, and
     * the listed observers of the given owner are removed.
     */
    fun unbind(lifeCycle: LifecycleOwner) {
        favoriteFolder.removeSource(favoriteChildItems)
        favoriteChildItems.removeSource(allChildItems)
        boardsLiveData.removeObservers(lifeCycle)
        menuItemListLiveData.removeObservers(lifeCycle)
        menuItemListLiveData.removeSource(recentFolder)
        menuItemListLiveData.removeSource(favoriteFolder)
        menuItemListLiveData.removeSource(allFolder)
        toastEvent.removeObservers(lifeCycle)
        errorEvent.removeObservers(lifeCycle)
        emptyEvent.removeObservers(lifeCycle)
    }
}
