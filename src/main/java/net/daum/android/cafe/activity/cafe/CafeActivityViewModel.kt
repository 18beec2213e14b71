/*
 * Holds the state of one opened cafe: the cafe's data model as an async state, the ids saved in
 * the SavedStateHandle, and the events that the activity's fragments exchange. The ids are set by
 * init from a passed article, by applyInitialData, or by onDetectUriIntent from a URI, and
 * loadCafeInfo reads grpCode, so an id must be set before the load is started. The load moves
 * cafeInfoState through Loading to Success or Error. The UI's actions go into private shared flows
 * and come out of public flows paired with the model that is loaded at that moment. One-shot
 * LiveData events carry the rest.
 */
package net.daum.android.cafe.activity.cafe

import net.daum.android.cafe.R

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeTab
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.model.CafeInitialData
import net.daum.android.cafe.model.Comment
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.exception.ExceptionCode
import unnamed.BoardChangedInfo
import unnamed.CacheItem
import unnamed.CafeApiProvider
import unnamed.CafeAppInfo
import unnamed.CafeScheme
import unnamed.EventLiveData
import unnamed.SignatureRepository
import unnamed.UrlRouter

class CafeActivityViewModel(
    private val handle: SavedStateHandle,
    private val signatureFeature: SignatureRepository,
) : CafeStateViewModel() {
    /**
     * Starts as Initial; only loadCafeInfo sets Loading, Success and Error, while onUpdateFavorite
     * and updateCafeImages replace an existing Success with an edited copy of its model.
     */
    val cafeInfoState = CafeFlow.stateFlow<CafeAsyncState<CafeDataModel>>(CafeAsyncState.Initial)

    /**
     * Reading this removes the key from the handle, so a stored tab is returned once; later reads
     * give null until the key is set again.
     */
    val cafeHomeStartTab: CafeHomeTab?
        get() = handle.remove<CafeHomeTab>("CAFE_HOME_START_TAB")

    val cafeInfoFlow get() = cafeInfoState

    val checkPromotionAndLaunchWebViewEvent = CafeFlow.sharedFlow<CafeDataModel>()
    val longTimeNoVisitEvent = CafeFlow.sharedFlow<Unit>()
    val inaccessibleCafeExceptionEvent = CafeFlow.sharedFlow<Throwable>()

    /**
     * Read once at construction; init copies its grpcode into the saved grpCode.
     */
    val article: Article? = handle.get<Article>("ARTICLE")

    val navigationBarTitle: String = handle.get<String>("NAVIGATION_TITLE").orEmpty()

    private val cafeActionFlow = CafeFlow.sharedFlow<ArticleListEventType>()
    private val cafeGoActionFlow = CafeFlow.sharedFlow<CafeNavigationEvent>()
    private val articleListEventFlow = CafeFlow.sharedFlow<CafeViewState>()

    /**
     * Each action is paired with the model that is in the state at the moment it passes; actions
     * that arrive while there is no data are dropped, not held until the load ends.
     */
    val cafeGoActionWithCafeInfo = cafeGoActionFlow.mapNotNull { action ->
        val cafeInfo = cafeInfoState().data
        if (cafeInfo != null) action to cafeInfo else null
    }

    /**
     * Unlike the paired flows, this one needs no loaded data, so board navigation passes even
     * before the cafe info arrives.
     */
    val cafeGoBoardAction = cafeGoActionFlow.filter { it is CafeNavigationEvent.GoBoard || it is CafeNavigationEvent.GoBoardId }

    val cafeActionWithCafeInfo = cafeActionFlow.mapNotNull { action ->
        val cafeInfo = cafeInfoState().data
        if (cafeInfo != null) action to cafeInfo else null
    }

    val articleListEventWithCafeInfo = articleListEventFlow.mapNotNull { event ->
        val cafeInfo = cafeInfoState().data
        if (cafeInfo != null) event to cafeInfo else null
    }

    val startCafeSchemeEvent = EventLiveData<CafeScheme>()
    val favoriteChangedEvent = EventLiveData<Boolean>()
    val articleEditEvent = EventLiveData<Unit>()
    val requestShowCommentEvent = EventLiveData<Comment>()
    val returnCommentPhotoEvent = EventLiveData<String?>()
    val requestRefreshListEvent = EventLiveData<Unit>()
    val requestRefreshCommentsEvent = EventLiveData<Unit>()
    val cafeHomeBoardChangedEvent = EventLiveData<BoardChangedInfo>()
    val articleListBoardChangedEvent = EventLiveData<BoardChangedInfo>()

    /**
     * Keyed by System.currentTimeMillis() at the time of each request, in insertion order; two
     * requests in the same millisecond share a key, and the later one replaces the earlier.
     */
    val articleUpdateHistory = LinkedHashMap<Long, CacheItem>()

    /**
     * Kept in the SavedStateHandle rather than in fields, so the value is restored with the
     * handle.
     */
    var dataId: String?
        get() = handle.get<String>("DATAID")
        set(value) = handle.set("DATAID", value)

    var fldId: String?
        get() = handle.get<String>("FLDID")
        set(value) = handle.set("FLDID", value)

    var grpCode: String?
        get() = handle.get<String>("GRPCODE")
        set(value) = handle.set("GRPCODE", value)

    /**
     * A missing key reads as CAFE_HOME.
     */
    var startFragment: CafeFragmentType
        get() = handle.get<CafeFragmentType>("FRAGMENT_TYPE") ?: CafeFragmentType.CAFE_HOME
        set(value) = handle.set("FRAGMENT_TYPE", value)

    private val retrofitManager = RetrofitManager()

    private val cafeApi = CafeApiProvider.cafeApi

    /**
     * When an article was passed, its grpcode replaces any grpCode already in the handle; with no
     * article the handle's value stays.
     */
    init {
        article?.let {
            grpCode = it.grpcode
        }
    }

    /**
     * All four keys are overwritten, null values included, so ids from an earlier intent don't
     * remain; a null type falls back to CAFE_HOME.
     */
    fun applyInitialData(data: CafeInitialData) {
        startFragment = data.type ?: CafeFragmentType.CAFE_HOME
        grpCode = data.grpCode
        fldId = data.fldId
        dataId = data.dataId
    }

    fun articleListEvent(event: CafeViewState) {
        articleListEventFlow.tryEmit(event)
    }

    fun cafeAction(action: ArticleListEventType) {
        cafeActionFlow.tryEmit(action)
    }

    fun cafeGoAction(action: CafeNavigationEvent) {
        cafeGoActionFlow.tryEmit(action)
    }

    fun loadCafeInfo() {
        // A local copy lets the null check smart-cast; a null or empty grpCode sends no request
        // and leaves the state as it was.
        val grpCode = grpCode
        if (!grpCode.isNullOrEmpty()) {
            cafeInfoState.tryEmit(CafeAsyncState.Loading())

            retrofitManager.subscribe(
                cafeApi.getCafeInfo(grpCode, CafeAppInfo.getVersionCode().toString()),
                { dto ->
                    val cafeDataModel = dto.toModel()
                    // The info state is emitted before the promotion event, so its observers see
                    // the same model already in state.
                    cafeInfoState.tryEmit(CafeAsyncState.Success(cafeDataModel))
                    checkPromotionAndLaunchWebViewEvent.tryEmit(cafeDataModel)
                    // The signature write is launched in viewModelScope and not awaited.
                    setSignature(cafeDataModel)
                },
                { exception ->
                    // The error state is emitted for every failure; a long absence then raises its
                    // own event, and any other failure the inaccessible-cafe event.
                    cafeInfoState.tryEmit(CafeAsyncState.Error())
                    // A Throwable that is not an Exception is passed on as null.
                    if (ExceptionCode.getExceptionCode(exception as? Exception).isLongTimeNoVisit) {
                        longTimeNoVisitEvent.tryEmit(Unit)
                    } else {
                        inaccessibleCafeExceptionEvent.tryEmit(exception)
                    }
                },
            )
        }
    }

    fun onArticleEdited() {
        articleEditEvent.call()
    }

    /**
     * Both events are set, so the cafe home and the article list each get the change through their
     * own observers.
     */
    fun onBoardChanged(grpCode: String, fldId: String) {
        cafeHomeBoardChangedEvent.value = BoardChangedInfo(grpCode, fldId)
        articleListBoardChangedEvent.value = BoardChangedInfo(grpCode, fldId)
    }

    fun onCancelGetCommentPhoto() {
        // Null tells the photo observer that no photo was picked.
        returnCommentPhotoEvent.value = null
    }

    fun onClickAddHotple(board: Board?) {
        board?.let { articleListEvent(CafeViewState.BoardSettingsState(it)) }
    }

    fun onClickAddKeyword(board: Board?) {
        board?.let { articleListEvent(CafeViewState.BoardListState(it)) }
    }

    fun onClickJoin() {
        articleListEvent(CafeViewState.NoneState())
    }

    fun onClickMenu() {
        articleListEvent(CafeViewState.IdleState())
    }

    fun onClickProfile(article: Article?) {
        article?.let { articleListEvent(CafeViewState.ArticleMoveState(it)) }
    }

    fun onClickSearch(board: Board? = null, headContent: String? = null, sortType: String? = null) {
        articleListEvent(CafeViewState.BoardSortState(board, headContent, sortType))
    }

    fun onClickWrite(board: Board? = null) {
        when {
            // Only a memo board takes the first branch; any other board, and no board at all, goes
            // to BoardDefaultState.
            board != null && board.isMemoBoard -> {
                articleListEvent(CafeViewState.BoardInfoState(board))
            }

            else -> {
                articleListEvent(CafeViewState.BoardDefaultState(board))
            }
        }
    }

    /**
     * Schemes that can't be handled are ignored. A UrlRouter is resolved to a URL pattern, and a
     * pattern that needs no new activity is checked, then applied to this activity at once.
     * Otherwise the pattern's scheme replaces the event. Schemes meant for the current activity
     * are applied here, and any other is posted for the activity to start.
     */
    fun onDetectUriIntent(data: Uri) {
        var event = CafeScheme.getCafeScheme(data)

        if (event.isHandleableSchemeUrl().not()) return

        if (event is UrlRouter) {
            val urlPattern = UrlRouter.getUrlPattern(data)

            if (urlPattern.useNewActivity().not()) {
                val pattern = UrlRouter.checkDataAndFix(urlPattern.getCafeInitData())
                applyInitialData(pattern)
                return
            }

            event = urlPattern.getCafeScheme()
        }

        if (CafeScheme.useCurrentActivityScheme(event)) {
            val extra = event.getCafeInitData()
            applyInitialData(extra)
        } else {
            startCafeSchemeEvent.value = event
        }
    }

    fun onRequestArticleRemove(article: Article) {
        // The entry records only the remove and the article.
        articleUpdateHistory[System.currentTimeMillis()] = CacheItem(ArticleUpdateEventType.Remove, article)
    }

    fun onRequestArticleUpdate(originalArticle: Article, newArticle: Article) {
        articleUpdateHistory[System.currentTimeMillis()] = CacheItem(
            ArticleUpdateEventType.Update,
            originalArticle,
            newArticle,
        )
    }

    fun onRequestGoAlbumArticle(board: Board?, article: Article) {
        board?.let { articleListEvent(CafeViewState.ArticleEditState(article)) }
    }

    fun onRequestGoArticle(article: Article) {
        articleListEvent(CafeViewState.ArticleWriteState(article))
    }

    fun onRequestGoComment(article: Article) {
        articleListEvent(CafeViewState.ArticleShareState(article))
    }

    /**
     * Sent once the cafe's data is in: the home asks while the data is still loading, and
     * cafeGoActionWithCafeInfo drops events that come before it.
     */
    fun onRequestJoinFromScheme() = viewModelScope.launch {
        // Suspends until the state holds a Success; if it already does, this returns at once.
        // After an Error it keeps waiting for a later Success, or until viewModelScope is
        // cancelled.
        cafeInfoState.first { it is CafeAsyncState.Success }
        // emit suspends until the event is taken, so it is not lost the way a failed tryEmit would
        // be.
        cafeGoActionFlow.emit(CafeNavigationEvent.JoinFromScheme)
    }

    fun onRequestRefreshList() {
        requestRefreshListEvent.call()
    }

    fun onRequestShowComment(comment: Comment) {
        requestShowCommentEvent.value = comment
    }

    /** Sent once the cafe's data is in, as onRequestJoinFromScheme. */
    fun onRequestWriteFromScheme() = viewModelScope.launch {
        cafeInfoState.first { it is CafeAsyncState.Success }
        cafeGoActionFlow.emit(CafeNavigationEvent.WriteFromScheme)
    }

    fun onResultGetCommentPhoto(result: List<String>) {
        // Only the first path is used; an empty list throws IndexOutOfBoundsException.
        returnCommentPhotoEvent.value = result[0]
    }

    fun onReturnArticleFromComments() {
        requestRefreshCommentsEvent.call()
    }

    /**
     * The cafe home's favorite button: adds the loaded cafe to the favorites or removes it, and
     * on success updates the shared state through onUpdateFavorite. Does nothing before the cafe
     * is loaded; a failed request only shows a toast.
     */
    fun toggleFavorite() {
        val model = cafeInfoState.value.data ?: return
        val grpCode = model.cafeInfo.grpcode ?: return
        // Read before the request, so on success the state is set to the opposite of this value,
        // not of whatever the state holds by then.
        val isFavorite = model.isFavorite
        // Removing uses the model's grpid, while adding uses the cafe info's grpcode.
        val request = if (isFavorite) cafeApi.removeFavoriteCafe(model.grpid) else cafeApi.addFavoriteCafe(grpCode)
        retrofitManager.subscribe(
            request,
            { onUpdateFavorite(!isFavorite) },
            { showToastMessageIdEvent.tryEmit(R.string.FavoriteActionTemplateForCafe_toast_failed) },
        )
    }

    fun onClickNoticeButton() {
        cafeGoAction(CafeNavigationEvent.GoCafeNotiSetting)
    }

    fun onClickInfoButton() {
        cafeGoAction(CafeNavigationEvent.GoCafeInfo)
    }

    /**
     * The LiveData event is always set, but the state is changed only when a model is loaded; with
     * none loaded, the new flag is not kept in the state.
     */
    fun onUpdateFavorite(isFavorite: Boolean) {
        favoriteChangedEvent.value = isFavorite

        // The copy keeps every other field, so only the favorite flag differs in the new Success.
        cafeInfoState.value.invoke()?.run {
            cafeInfoState.tryEmit(CafeAsyncState.Success(copy(isFavorite = isFavorite)))
        }
    }

    fun refreshWhenArticleRemove(article: Article) {
        articleListEvent(CafeViewState.ArticleDeleteState(article))
    }

    fun requestRecentFolderUpdateDrawer() {
        articleListEvent(CafeViewState.RecentFolderUpdateState())
    }

    /**
     * Images are checked before movies, so an article with both opens as ArticleReplyState; with
     * neither, or with no addfiles, nothing is sent.
     */
    fun startImageViewer(article: Article?) {
        article?.let {
            it.addfiles?.run {
                when {
                    isHasImage -> articleListEvent(CafeViewState.ArticleReplyState(it))
                    isHasMovie -> articleListEvent(CafeViewState.ArticleMovieState(it))
                }
            }
        }
    }

    fun updateCafeImages(iconImage: String, homeImage: String, isDefaultIconImage: Boolean, isDefaultHomeImage: Boolean) {
        // As in onUpdateFavorite, nothing changes unless a model is loaded; the four image fields
        // are replaced together in one Success.
        cafeInfoState.value.invoke()?.run {
            cafeInfoState.tryEmit(
                CafeAsyncState.Success(
                    copy(
                        iconImage = iconImage,
                        homeImage = homeImage,
                        isDefaultIconImage = isDefaultIconImage,
                        isDefaultHomeImage = isDefaultHomeImage,
                    ),
                ),
            )
        }
    }

    /**
     * Stores the cafe's name through the repository; loadCafeInfo does not wait for this launch to
     * finish.
     */
    fun setSignature(cafeDataModel: CafeDataModel) = viewModelScope.launch {
        signatureFeature.set(cafeDataModel.cafeInfo.name)
    }
}
