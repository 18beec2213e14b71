/*
 * Backs the article-writing screen for writing a new article, modifying one or replying, and holds
 * subject styling, the selected board and head, editor content and the attachments already
 * uploaded. The constructor starts a load chosen by write type and passes this view model to
 * callback objects that receive the results. Uploads run through uploadItems, and each item's
 * result is added to one of three uploaded lists that postArticle and requestPostDraft serialize
 * with Gson into JSON request bodies. postProgressFlow gates uploading: only Idle allows a new
 * upload, and cancelProgress sets it back to Idle. Results reach the UI as state flows and
 * single-shot live events.
 */
package net.daum.android.cafe.activity.write.article

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.kakao.keditor.plugin.attrs.item.Location
import com.kakao.keditor.plugin.attrs.item.Uploadable
import com.kakao.keditor.plugin.attrs.text.ColorType
import com.kakao.keditor.plugin.itemspec.file.FileItem
import com.kakao.keditor.plugin.itemspec.video.VideoItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import net.daum.android.cafe.activity.write.article.data.LoadingStatus
import net.daum.android.cafe.activity.write.article.data.Mode
import net.daum.android.cafe.activity.write.article.data.Setting
import net.daum.android.cafe.activity.write.article.data.WriteType
import net.daum.android.cafe.activity.write.article.data.WriteType.Modify
import net.daum.android.cafe.activity.write.article.data.WriteType.Reply
import net.daum.android.cafe.activity.write.article.data.WriteType.Write
import net.daum.android.cafe.activity.write.article.data.dto.ArticleForModify
import net.daum.android.cafe.activity.write.article.data.dto.Content
import net.daum.android.cafe.activity.write.article.data.dto.PostDraftRequest
import net.daum.android.cafe.activity.write.article.data.dto.article.AddedFilesFromDraft
import net.daum.android.cafe.activity.write.article.data.dto.article.AttachFile
import net.daum.android.cafe.activity.write.article.data.dto.article.AttachFileFromDraft
import net.daum.android.cafe.activity.write.article.data.dto.article.CafeAttachUploadable
import net.daum.android.cafe.activity.write.article.data.dto.article.ImageFile
import net.daum.android.cafe.activity.write.article.data.dto.article.ImageFileFromDraft
import net.daum.android.cafe.activity.write.article.data.dto.article.MovieFile
import net.daum.android.cafe.activity.write.article.data.dto.article.MovieFileFromDraft
import net.daum.android.cafe.activity.write.article.data.dto.article.UploadableFile
import net.daum.android.cafe.activity.write.article.data.dto.article.UploadableImage
import net.daum.android.cafe.activity.write.article.data.dto.article.UploadableVideo
import net.daum.android.cafe.activity.write.article.data.dto.article.WriteArticleRequest
import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.model.write.AttachableFile
import net.daum.android.cafe.model.write.AttachableImage
import net.daum.android.cafe.model.write.AttachableVideo
import net.daum.android.cafe.model.write.WritableData
import net.daum.android.cafe.model.write.WriteArticleEntity
import net.daum.android.cafe.v5.domain.model.FileUploadStatusModel
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.KeFilesUploadUseCase
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.MultiUploadEvent
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import net.daum.android.cafe.activity.write.article.data.NotValidCause
import net.daum.android.cafe.activity.write.article.data.dto.BoardHasCDMTemplate
import net.daum.android.cafe.livedata.SingleLiveEvent
import unnamed.WriteArticleRepository
import unnamed.BoardListLoadConsumer
import io.reactivex.functions.Consumer
import unnamed.ListUtils
import unnamed.MemberPermissionChecker
import unnamed.DraftResultConsumer
import unnamed.UploadTarget
import unnamed.filterImageUploadable

/**
 * grpCode is used for repository calls and upload targets, while grpId, which is set later from
 * the loaded cafe, is used for draft calls. fldId and article are only read in init, and a reply's
 * article is kept in the private property.
 */
class CafeWriteArticleViewModel(
    private val keFilesUploadUseCase: KeFilesUploadUseCase,
    private val repository: WriteArticleRepository,
    val writeType: WriteType,
    private val grpCode: String,
    fldId: String,
    article: Article?,
) : CafeStateViewModel() {
    /**
     * Lateinit: isBoardManagerOrAdmin checks that member is initialized, but postArticle,
     * applySelected and the other readers need initCafeAndMember or an equivalent setter to have
     * run first, or they throw.
     */
    lateinit var cafeInfo: CafeInfo
        internal set
    lateinit var member: Member
        internal set
    internal var articleForModify: ArticleForModify? = null
    var hasOldDraftArticles: Boolean = false
        private set
    lateinit var setting: Setting
        internal set
    /**
     * Any value of zero or below means no draft is loaded; requestPostDraft treats only values
     * above zero as an existing draft to update.
     */
    var draftId: Long = -1
    /**
     * Empty until initCafeAndMember copies the cafe's grpid, so draft calls made before that send
     * an empty group id.
     */
    internal var grpId: String = ""
    var boards: List<Board> = emptyList()

    val editMode = CafeFlow.stateFlow(Mode.Editable)
    val subjectBold = CafeFlow.stateFlow(false)
    val subjectText = CafeFlow.stateFlow("")
    var inputSubjectText: String = ""
        private set
    val selectedHead = CafeFlow.stateFlow<String>()
    val subjectColor = CafeFlow.stateFlow(ColorType.CLEAR)
    val cdmJson = CafeFlow.stateFlow<String>()
    val draftsCount = CafeFlow.stateFlow(0)
    /**
     * Idle means no upload or post is running; every other state blocks uploadItems until
     * cancelProgress resets it.
     */
    val postProgressFlow = CafeFlow.stateFlow<PostingState>(PostingState.Idle)
    private val _selectedBoard = MutableLiveData<Board?>()
    val selectedBoard: LiveData<Board?> = _selectedBoard
    /**
     * These three lists are filled by upload results and draft restores, pruned by
     * removeNotAttachedItem, and read when posting or saving a draft.
     */
    internal val uploadedFiles = ArrayList<UploadableFile>()
    internal val uploadedImages = ArrayList<UploadableImage>()
    internal val uploadedVideos = ArrayList<UploadableVideo>()
    /**
     * 10 * 1024 * 1024 * 2 = 20,971,520 bytes, which is 20 MiB.
     */
    var totalAttachFileBytes = 10 * 1024 * 1024 * 2 // default limit
        private set

    // event
    val eventApiError = SingleLiveEvent<Throwable>()
    val eventLoadingStatus = SingleLiveEvent<LoadingStatus>()
    val eventValidation = SingleLiveEvent<NotValidCause>()
    val eventDraft = SingleLiveEvent<DraftEvent>()
    val eventComplete = SingleLiveEvent<Article>()
    val eventAskChangeBoard = SingleLiveEvent<Pair<BoardHasCDMTemplate, String>>()

    private var uploadJob: Job? = null

    // A failed load ends the loading state and shows the error.
    private val loadErrorConsumer = Consumer<Throwable> {
        eventLoadingStatus.postValue(LoadingStatus.End)
        eventApiError.postValue(it)
    }

    // A failed post or draft save shows the error.
    private val apiErrorConsumer = Consumer<Throwable> { eventApiError.postValue(it) }

    // A posted (or modified) article completes the screen.
    private val postedConsumer = Consumer<Article> { eventComplete.postValue(it) }
    // Follows the chosen board; a board without heads gives an empty list.
    val heads = MediatorLiveData<List<String?>>().apply {
        addSource(selectedBoard) { value = it?.headConts?.headCont ?: listOf() }
    }
    private var article: Article? = null // 게시글쓰기 타입이 답글일때 필요한 정보가 이 데이터에 포함 됨.

    /**
     * Write loads the board list for fldId. Modify needs the article and fetches its editable
     * form. Reply fills the subject from the parent article and selects its board right away.
     */
    init {
        eventLoadingStatus.postValue(LoadingStatus.Loading)
        when (writeType) {
            Write -> {
                repository.getBoardList(grpCode, BoardListLoadConsumer(this, fldId, 0), loadErrorConsumer)
            }

            Modify -> {
                if (article == null) {
                    eventApiError.postValue(Exception("Wrong value"))
                    // With no article to modify, the error is reported and the screen is completed
                    // with no article value.
                    eventComplete.call()
                } else {
                    repository.getArticleForModify(
                        grpCode,
                        fldId,
                        article.dataid.toString(),
                        ModifyArticleCallback(this, article),
                        loadErrorConsumer,
                    )
                }
            }

            Reply -> {
                if (article != null) {
                    eventLoadingStatus.postValue(LoadingStatus.End)
                    this.article = article
                    val cafe = article.cafeInfo
                    val mem = article.member
                    initCafeAndMember(cafe, mem)
                    // For example, a parent named "Hello" gives the subject "RE:Hello".
                    val subject = "RE:${article.plainTextOfName}"
                    val nameBold = article.nameBold
                    val nameColor = article.nameColor
                    // An unknown or missing color string falls back to CLEAR, which postArticle
                    // later sends as an empty color.
                    val color = ColorType.getTypeByString(nameColor) ?: ColorType.CLEAR
                    setSubject(subject)
                    setSubjectBold(nameBold)
                    setSubjectColor(color)
                    requestSelected(article.board)
                }
            }
        }
    }

    fun setHasOldDraftArticles(hasOldDraftArticles: Boolean) {
        this.hasOldDraftArticles = hasOldDraftArticles
    }

    fun setInputSubjectText(text: String) {
        inputSubjectText = text
    }

    /**
     * A modified article keeps its original setting, so changing the board only updates the
     * setting for Write and Reply.
     */
    private fun updateSettingIfNeed(board: Board) {
        if (writeType == Modify) return

        setting.change(board)
        setting.searchOpen
        totalAttachFileBytes = 10 * 1024 * 1024 * 2
    }

    fun setSetting(setting: Setting) {
        this.setting = setting
        setting.searchOpen
        totalAttachFileBytes = 10 * 1024 * 1024 * 2
    }

    /**
     * Must run before anything that reads cafeInfo, member, setting or grpId. It builds the
     * setting from the cafe's public flag, marks it as a reply when needed and then refreshes the
     * draft count with the new grpId.
     */
    fun initCafeAndMember(cafe: CafeInfo, mem: Member) {
        cafeInfo = cafe
        member = mem
        val newSetting = Setting.newInstance(cafe.public)
        newSetting.isReply = writeType == Reply
        setSetting(newSetting)
        grpId = cafe.grpid
        updateDraftsCount()
    }

    fun addUploadable(uploadable: CafeAttachUploadable) {
        when (uploadable) {
            is UploadableFile -> uploadedFiles.add(uploadable)
            is UploadableImage -> uploadedImages.add(uploadable)
            is UploadableVideo -> uploadedVideos.add(uploadable)
        }
    }

    /**
     * Waits for any running upload to finish cancelling before it returns the progress state to
     * Idle, so a new upload cannot start while the old job is still active.
     */
    fun cancelProgress(): Job {
        return launch {
            uploadJob?.cancelAndJoin()
            uploadJob = null
            postProgressFlow.tryEmit(PostingState.Idle)
        }
    }

    /**
     * Adds the items already uploaded for this article to the local editor items of the same type.
     * For example, 2 uploaded images and 3 local image items give 5.
     */
    fun getCurrentAttachCount(type: KeditorUploadableType, localUploadableItems: List<Uploadable>): Int {
        return when (type) {
            KeditorUploadableType.IMAGE -> uploadedImages.size + localUploadableItems.filterImageUploadable().size
            KeditorUploadableType.VIDEO -> uploadedVideos.size + localUploadableItems.filterIsInstance<VideoItem>().size
        }
    }

    fun getCurrentAttachCountWhileEditing(
        type: KeditorUploadableType,
        fixedItems: List<Uploadable>,
        updatedItems: List<Uploadable>,
    ): Int {
        val allItems = fixedItems + updatedItems

        // Items with Location.UPLOADED are left out here because they are counted by matching
        // against the uploaded lists below.
        val localUploadableItems = allItems.filter { it.location != Location.UPLOADED }

        val newlyAddedCount = if (type == KeditorUploadableType.IMAGE) {
            localUploadableItems.filterImageUploadable().size
        } else {
            localUploadableItems.filterIsInstance<VideoItem>().size
        }

        // Both sides are normalized and the intersection is taken as sets, so duplicate URLs count
        // once.
        val currentUploadedCount = when (type) {
            KeditorUploadableType.IMAGE -> uploadedImages.map { it.imgUrl.normalizeUrl() }
            KeditorUploadableType.VIDEO -> uploadedVideos.map { it.source.normalizeUrl() }
        }.intersect(
            allItems.mapNotNull { uploadable ->
                uploadable.path?.normalizeUrl()
            }.toSet(),
        ).size

        return newlyAddedCount + currentUploadedCount
    }

    fun isAlbumBoard(): Boolean {
        val board = selectedBoard.value ?: return false
        return board.isAlbumBoard
    }

    /**
     * Returns false until member is set. Otherwise it returns true for an admin, the owner of the
     * selected board, or a member with modify permission.
     */
    fun isBoardManagerOrAdmin(): Boolean {
        return if (this::member.isInitialized) {
            member.isAdmin || (member.userid == selectedBoard.value?.userid) || MemberPermissionChecker.INSTANCE.hasModifyPerm(member)
        } else {
            false
        }
    }

    /**
     * Returns true in every case except modifying a scrapped article. For Write, Reply, or a
     * Modify whose article has not loaded yet, the inner value is false, so the result is true.
     */
    fun isTempSave(): Boolean {
        return !if (writeType == Modify && articleForModify != null) {
            articleForModify!!.isScrapped
        } else {
            false
        }
    }

    /**
     * Needs a selected board (the fldid is force-unwrapped). It also needs articleForModify for
     * Modify and the parent article for Reply, and it throws if either is missing.
     */
    fun postArticle(cdmJson: String) {
        eventLoadingStatus.postValue(LoadingStatus.Loading)

        val request = WriteArticleRequest().apply {
            setting(this@CafeWriteArticleViewModel.setting)
            grpCode = cafeInfo.grpcode
            fldId = selectedBoard.value?.fldid!!
            headCont = selectedHead.value
            subject = inputSubjectText
            subjectBold = this@CafeWriteArticleViewModel.subjectBold.value
            // CLEAR is sent as an empty string rather than a color code.
            subjectFontColor = subjectColor.value.let { if (it == ColorType.CLEAR) "" else it.colorCode }
            editorCdm = cdmJson
            attachFiles = uploadedFiles.map { AttachFile(it.src, it.mimeType) }
            imageFiles = uploadedImages.map { ImageFile(it.fileName, it.imgUrl, it.imgSize, it.mimeType) }
            movieFiles = uploadedVideos.map { MovieFile(it.movieKey, it.movieImgUrl, it.playtime) }
            when (writeType) {
                Write -> {}
                Modify -> {
                    dataId = articleForModify!!.dataid.toString()
                }

                Reply -> {
                    parentDataId = article!!.dataid.toString()
                    parentBbsDepth = article!!.bbsdepth
                }
            }
        }

        // Both post and modify send the same JSON request; only the repository endpoint differs by
        // write type.
        val body = Gson().toJson(request).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        if (writeType == Modify) {
            repository.modify(body, postedConsumer, apiErrorConsumer)
        } else {
            repository.post(body, postedConsumer, apiErrorConsumer)
        }
    }

    /**
     * Keeps only the uploaded entries the editor still contains. Files match on normalized URLs,
     * images only after dropping the http or https scheme, and videos on an exact match between
     * url and source.
     */
    fun removeNotAttachedItem(allUploadableItems: List<Uploadable>) {
        val fileItems = allUploadableItems.filterIsInstance<FileItem>()
        ListUtils.reset(uploadedFiles, uploadedFiles.filter { file ->
            fileItems.any { it.src.normalizeUrl() == file.src.normalizeUrl() }
        })

        ListUtils.reset(uploadedImages, uploadedImages.filter { image ->
            allUploadableItems.filterImageUploadable().map { it.src }
                .map { it.replaceFirst(httpPrefixRegex, "") }
                .any { it == image.imgUrl.replaceFirst(httpPrefixRegex, "") }
        })

        ListUtils.reset(uploadedVideos, uploadedVideos.filter { video ->
            allUploadableItems.filterIsInstance<VideoItem>().map { it.url }.any { it == video.source }
        })
    }

    /**
     * Saves the subject, editor content and uploaded attachments as a draft. The attachments are
     * written as JSON inside the content, with zeros and empty strings for fields this view model
     * does not track.
     */
    fun requestPostDraft(cdmJson: String, successDoFinish: Boolean) {
        val files = uploadedFiles.map {
            AttachFileFromDraft(0, "", it.size, "", it.src)
        }
        val images = uploadedImages.map {
            ImageFileFromDraft(0, it.fileName, it.imgSize, "", it.imgUrl, 0, 0)
        }
        val videos = uploadedVideos.map {
            MovieFileFromDraft(0, it.movieKey, it.movieImgUrl, it.playtime)
        }
        val addedFiles = AddedFilesFromDraft(files, images, videos)

        val content = Content(cdmJson, Gson().toJson(addedFiles))

        // Write with no loaded draft gives false. Any loaded draft, Modify or Reply gives true.
        val parent = when {
            draftId > 0 -> true
            writeType == Write -> false
            else -> true
        }

        val request = PostDraftRequest(content, parent, inputSubjectText)

        val body = Gson().toJson(request).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        val onError = apiErrorConsumer
        // Updates the loaded draft when draftId is set; otherwise it creates a new one. The two
        // result consumers differ only by their last argument.
        if (draftId > 0) {
            //임시저장 수정
            repository.modifyDraft(grpId, draftId, body, DraftResultConsumer(this, successDoFinish, 1), onError)
        } else {
            //임시저장 새글
            repository.postDraft(grpId, body, DraftResultConsumer(this, successDoFinish, 0), onError)
        }
    }

    /**
     * Reselecting the board that is already selected does nothing. Otherwise it shows loading and
     * fetches that board's info, passing the requested head to the consumer.
     */
    fun requestSelected(board: Board, headCount: String = "") {
        if (board.fldid == selectedBoard.value?.fldid) return
        eventLoadingStatus.postValue(LoadingStatus.Loading)
        repository.getBoardInfo(grpCode, board.fldid, BoardListLoadConsumer(this, headCount, 1), loadErrorConsumer)
    }

    /**
     * The attached files the article carries from a loaded draft (or its article being modified).
     */
    val draftAddedFiles: List<UploadableFile>
        get() = uploadedFiles

    fun removeDraftAddedFile(file: UploadableFile) {
        uploadedFiles.remove(file)
    }

    /**
     * Clears all three lists first so that the draft's attachments replace the current ones
     * instead of being merged. It also clears the modified article's own attachment list.
     */
    fun setDraftAddedFiles(addedFilesFromDraft: AddedFilesFromDraft) {
        uploadedFiles.clear()
        uploadedImages.clear()
        uploadedVideos.clear()

        articleForModify?.addfiles = null

        addedFilesFromDraft.files.forEach {
            uploadedFiles.add(UploadableFile.convertFrom(it))
        }
        addedFilesFromDraft.images.forEach {
            uploadedImages.add(UploadableImage.convertFrom(it))
        }
        addedFilesFromDraft.videos.forEach {
            uploadedVideos.add(UploadableVideo.convertFrom(it))
        }
    }

    /**
     * Same replacement as setDraftAddedFiles, but the source is a locally stored article entity
     * whose writable data items are sorted by type.
     */
    fun setOldDraftAddedFiles(writeArticleEntry: WriteArticleEntity) {
        uploadedFiles.clear()
        uploadedImages.clear()
        uploadedVideos.clear()

        articleForModify?.addfiles = null

        writeArticleEntry.writableDataInfoList.forEach {
            handleWritableData(it.writableData)
        }
    }

    private fun handleWritableData(data: WritableData) {
        when (data) {
            is AttachableFile -> uploadedFiles.add(UploadableFile.convertFrom(data))
            is AttachableImage -> uploadedImages.add(UploadableImage.convertFrom(data))
            is AttachableVideo -> uploadedVideos.add(UploadableVideo.convertFrom(data))
        }
    }

    fun setSelectedHead(head: String): Job {
        return launch {
            emit(selectedHead, head)
        }
    }

    internal fun setSubject(text: String) {
        launch {
            emit(subjectText, text)
        }
    }

    fun setSubjectBold(bold: Boolean): Job {
        return launch {
            emit(subjectBold, bold)
        }
    }

    fun setSubjectColor(colorType: ColorType): Job {
        return launch {
            emit(subjectColor, colorType)
        }
    }

    /**
     * For a scrapped article, a manager or admin gets ReadOnly, a member with modify permission
     * gets TitleEditable, and anyone else gets UnEditable. For an article that is not scrapped, a
     * manager or admin editing someone else's article gets ReadOnly and a permitted member gets
     * Editable. In any other case nothing is emitted, so the current mode (initially Editable)
     * stays.
     */
    fun setEditMode(result: ArticleForModify) {
        launch {
            if (result.isScrapped) {
                if (result.isManagerOrAdmin) {
                    emit(editMode, Mode.ReadOnly)
                    return@launch
                }
                if (result.isNotMineButMasterMemberHasModifyPermmision()) {
                    emit(editMode, Mode.TitleEditable)
                    return@launch
                }

                emit(editMode, Mode.UnEditable)
                return@launch
            }

            if (result.isNotMineButManagerOrAdmin()) { // 관리자나 매니저가 남의 글을 수정하는 상황
                emit(editMode, Mode.ReadOnly)
                return@launch
            }
            if (result.isNotMineButMasterMemberHasModifyPermmision()) {
                emit(editMode, Mode.Editable)
                return@launch
            }
        }
    }

    // The editor content of an article being modified.
    internal fun setContent(editorCDM: String) = launch {
        emit(cdmJson, editorCDM)
    }

    /**
     * Emits to the same flow as setContent but does not return the Job.
     */
    fun _setContentForOnlyUseDebug(editorCDM: String) {
        launch {
            emit(cdmJson, editorCDM)
        }
    }

    /**
     * Needs member to be set. When writing or replying on another member's board without admin
     * rights or modify permission, the subject's bold and color are reset before the board and
     * head are applied.
     */
    fun applySelected(board: Board, headCount: String): Job {
        return launch {
            val isMyBoard = board.userid == member.userid
            if (writeType != Modify && !isMyBoard && !member.isAdmin && !MemberPermissionChecker.INSTANCE.hasModifyPerm(member)) {
                emit(subjectBold, false)
                emit(subjectColor, ColorType.CLEAR)
            }

            _selectedBoard.value = board
            emit(selectedHead, headCount)
            // Runs last so the setting follows the newly applied board.
            updateSettingIfNeed(board)
        }
    }

    fun updateDraftCount(count: Int) {
        launch {
            emit(draftsCount, count)
        }
    }

    /**
     * Needs grpId, so it is only useful after initCafeAndMember. The two callbacks differ only by
     * their second argument.
     */
    fun updateDraftsCount() {
        repository.loadDraftList(
            grpId,
            DraftListCallback(this, 0),
            DraftListCallback(this, 1),
        )
    }

    /**
     * Returns without doing anything while a post is in progress or an upload job is active, so
     * only one upload runs at a time. Each uploaded item is added to the uploaded lists as it
     * arrives.
     */
    fun uploadItems(items: List<Uploadable>, action: DraftState) {
        if (isPostProgressing() || uploadJob?.isActive == true) return
        uploadJob = launch {
            // Checked again inside the coroutine in case the state changed between the guard and
            // the job starting.
            if (isPostProgressing()) return@launch
            keFilesUploadUseCase.uploadFiles(items, setting.photoSize, UploadTarget(grpCode)).collect {
                when (it) {
                    is MultiUploadEvent.Progress -> {
                        emit(postProgressFlow, PostingState.Uploading(it.totalCount, it.uploadedCount, it.progress))
                    }

                    is MultiUploadEvent.SingleItemUploaded -> {
                        onSingleItemUploaded(it.status, it.originalFileName)
                    }

                    MultiUploadEvent.Completed -> {
                        // Switches to the posting state with the requested action, then ends this
                        // upload job.
                        emit(postProgressFlow, PostingState.Posting(action))
                        uploadJob?.cancelAndJoin()
                    }

                    is MultiUploadEvent.Error -> {
                        emit(showAlertMessageEvent, CafeStateViewModel.AlertMessage(CafeStateError.message(it.messageId)))
                        // After the alert, the progress state returns to Idle so the user can try
                        // again.
                        cancelProgress()
                    }
                }
            }
        }.also { job -> job.invokeOnCompletion { if (uploadJob === job) uploadJob = null } }
    }

    private fun isPostProgressing(): Boolean {
        return postProgressFlow.value != PostingState.Idle
    }

    /**
     * Builds the attachment entry from the server result. Files and images take their size and
     * content type from the result, images keep the original file name, and videos take id,
     * thumbnail and duration from the upload info.
     */
    private fun onSingleItemUploaded(status: FileUploadStatusModel.Success, originalFileName: String) {
        when (status) {
            is FileUploadStatusModel.Success.File -> {
                addUploadable(
                    UploadableFile(
                        status.src,
                        status.result.fileSize.service,
                        status.result.property.contentType,
                    ),
                )
            }

            is FileUploadStatusModel.Success.Image -> {
                addUploadable(
                    UploadableImage(
                        imgSize = status.result.fileSize.service,
                        imgUrl = status.result.https.image,
                        fileName = originalFileName,
                        mimeType = status.result.property.contentType,
                    ),
                )
            }

            is FileUploadStatusModel.Success.Video -> {
                status.uploadInfo.data.let { data ->
                    addUploadable(UploadableVideo(data.vid, data.thumbnail, status.src, data.durationSec))
                }
            }
        }
    }

    companion object {
        private val httpPrefixRegex = "http[s]?://".toRegex()

        private fun String.normalizeUrl() = this.replaceFirst(httpPrefixRegex, "").replace("?download", "")
    }
}
