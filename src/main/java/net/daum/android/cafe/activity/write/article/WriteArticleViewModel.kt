/*
 * Holds the state of the article editor screen and drives its network calls through
 * WriteArticleRepository. Construction reads the write type and ids from SavedStateHandle and
 * starts one of three paths: loading the board list, loading the article to modify, or setting up
 * a reply. Repository results come back through callback objects that hold this model. Screen
 * state is exposed as LiveData, and one-shot signals as SingleLiveEvent, while the three
 * attachment lists are plain mutable lists edited only here. initWithCafeInfo must have run before
 * member, cafeInfo, applySelected or postArticle are used, because member and cafeInfo are
 * lateinit.
 */
package net.daum.android.cafe.activity.write.article

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import callback.MemoSuccessHandler
import com.google.gson.Gson
import com.kakao.keditor.plugin.attrs.item.Location
import com.kakao.keditor.plugin.attrs.item.Uploadable
import com.kakao.keditor.plugin.attrs.text.ColorType
import com.kakao.keditor.plugin.itemspec.file.FileItem
import com.kakao.keditor.plugin.itemspec.video.VideoItem
import livedata.SingleLiveEvent
import net.daum.android.cafe.activity.write.article.data.LoadingStatus
import net.daum.android.cafe.activity.write.article.data.Mode
import net.daum.android.cafe.activity.write.article.data.Setting
import net.daum.android.cafe.activity.write.article.data.WriteType
import net.daum.android.cafe.activity.write.article.data.dto.ArticleForModify
import net.daum.android.cafe.activity.write.article.data.dto.Content
import net.daum.android.cafe.activity.write.article.data.dto.PostDraftRequest
import net.daum.android.cafe.activity.write.article.data.dto.article.AddedFilesFromDraft
import net.daum.android.cafe.activity.write.article.data.dto.article.AttachFile
import net.daum.android.cafe.activity.write.article.data.dto.article.AttachFileFromDraft
import net.daum.android.cafe.activity.write.article.data.dto.article.ImageFile
import net.daum.android.cafe.activity.write.article.data.dto.article.ImageFileFromDraft
import net.daum.android.cafe.activity.write.article.data.dto.article.MovieFile
import net.daum.android.cafe.activity.write.article.data.dto.article.MovieFileFromDraft
import net.daum.android.cafe.activity.write.article.data.dto.article.UploadableFile
import net.daum.android.cafe.activity.write.article.data.dto.article.UploadableImage
import net.daum.android.cafe.activity.write.article.data.dto.article.UploadableVideo
import net.daum.android.cafe.activity.write.article.data.dto.article.WriteArticleRequest
import net.daum.android.cafe.extension.join
import net.daum.android.cafe.extension.reset
import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType
import net.daum.android.cafe.external.editor.plugin.filterImageUploadable
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.model.write.AttachableFile
import net.daum.android.cafe.model.write.AttachableImage
import net.daum.android.cafe.model.write.AttachableVideo
import net.daum.android.cafe.model.write.WriteArticleEntity
import net.daum.android.cafe.util.ModifyPermissionHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WriteArticleViewModel(handle: SavedStateHandle) : ViewModel() {
    val writeType: WriteType
    private val repository: WriteArticleRepository

    /**
     * Set only by initWithCafeInfo; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cafeInfo: CafeInfo
        private set
    lateinit var member: Member
        private set
    /**
     * postArticle reads its dataid for Modify, isTempSave reads its scrapped flag, and both draft
     * loaders clear its addfiles.
     */
    var articleForUpdate: ArticleForModify? = null
    var hasOldDraftArticles: Boolean = false

    var boards: List<Board> = emptyList()
        private set

    val editMode: MutableLiveData<Mode> = MutableLiveData(Mode.Editable)
    private val _setting = MutableLiveData<Setting>()
    var setting: LiveData<Setting> = _setting

    private val _selectedBoard = MutableLiveData<Board>()
    val selectedBoard: LiveData<Board> = _selectedBoard

    val heads = MediatorLiveData<List<String>>()
    private val _selectedHead = MutableLiveData<String>()
    val selectedHead: LiveData<String> = _selectedHead

    private val _subjectText = MutableLiveData("")
    val subjectText: LiveData<String> = _subjectText

    /**
     * The typed subject; postArticle and requestPostDraft send this, not subjectText, which this
     * class sets only for replies.
     */
    var inputSubjectText = ""

    private val _subjectBold = MutableLiveData(false)
    val subjectBold: LiveData<Boolean> = _subjectBold

    private val _subjectColor = MutableLiveData(ColorType.CLEAR)
    val subjectColor: LiveData<ColorType> = _subjectColor

    /**
     * -1 means no saved draft yet; requestPostDraft updates an existing draft only when this is
     * above 0, as set through setDraftId.
     */
    private var draftId = -1L

    private val _cdmJson = MutableLiveData<String>()

    val cdmJson: LiveData<String> = _cdmJson

    val draftsCount = MutableLiveData(0)

    // attach files
    private val attachFiles = arrayListOf<UploadableFile>()
    /**
     * Together with attachFiles, these lists are rebuilt from drafts, pruned by
     * removeNotAttachedItem and serialized by postArticle and requestPostDraft.
     */
    private val attachImages = arrayListOf<UploadableImage>()
    private val attachVideos = arrayListOf<UploadableVideo>()

    /**
     * Starts at 20 * 1024 * 1024 = 20,971,520 bytes; setSetting and applySelected reassign it.
     */
    var totalAttachFileBytes: Int = DEFAULT_ATTACH_SIZE
        private set

    val eventLoadingStatus = SingleLiveEvent<LoadingStatus>()
    val eventValidation = SingleLiveEvent<Unit>()
    val eventApiError = SingleLiveEvent<Throwable>()
    val eventDraft = SingleLiveEvent<Unit>()
    val eventComplete = SingleLiveEvent<Article>()
    val eventAskChangeBoard = SingleLiveEvent<Unit>()

    val isBoardManagerOrAdmin: Boolean
        get() {
            // Returns false until initWithCafeInfo has set member, so this getter never touches an
            // uninitialized lateinit.
            if (!this::member.isInitialized) return false

            // True for a cafe admin, for the user recorded on the selected board, or for a member
            // that ModifyPermissionHelper grants modify permission.
            return member.isAdmin || member.userid == selectedBoard.value?.userid || ModifyPermissionHelper.hasModifyPerm(
                member
            )
        }

    var articleForReply: Article? = null

    companion object {
        private val urlPattern = Regex("http[s]?://")

        fun normalizeUrl(url: String): String =
            url.replaceFirst(urlPattern, "")
                .replace("?download", "")

        const val DEFAULT_ATTACH_SIZE = 20 * 1024 * 1024
    }

    init {
        // A missing GRPCODE or WRITE_TYPE throws NullPointerException here; a missing FLDID falls
        // back to an empty string.
        val grpcode: String = handle["GRPCODE"]!!
        val fldId: String = handle["FLDID"] ?: ""
        writeType = handle["WRITE_TYPE"]!!

        val article: Article? = handle["ARTICLE"]
        repository = WriteArticleRepository(grpcode)

        // Keeps heads in step with the chosen board: each change republishes that board's head
        // list, or an empty list when the board or its heads are null.
        heads.addSource(selectedBoard) {
            heads.value = it?.headConts?.headCont
                ?: listOf()
        }

        // Only the Reply branch posts End here; a Reply with no article leaves the status at
        // Loading.
        eventLoadingStatus.postValue(LoadingStatus.Loading)

        when (writeType) {
            WriteType.Write -> {
                // A new article loads the board list and hands fldId to the success callback.
                repository.getBoardList(
                    ToolbarClickListener(this, fldId, 0),
                    ResultCallback(this, 6)
                )
            }
            WriteType.Modify -> {
                // Modify cannot proceed without the article: an error is posted and eventComplete
                // is triggered through call().
                if (article == null) {
                    eventApiError.postValue(Exception("Wrong value"))
                    eventComplete.call()
                } else {
                    repository.getArticleForModify(
                        fldId,
                        article.dataid.toString(),
                        MemoSuccessHandler(21, this, article),
                        ResultCallback(this, 5)
                    )
                }
            }
            WriteType.Reply -> {
                if (article != null) {
                    eventLoadingStatus.postValue(LoadingStatus.End)

                    // No cafe load is needed for a reply, because the cafe and member come from
                    // the parent article.
                    articleForReply = article
                    initWithCafeInfo(article.cafeInfo, article.member)

                    // The subject becomes RE: plus the parent's plain-text name, for example
                    // RE:Hello, and keeps the parent's bold flag and color, falling back to CLEAR
                    // when the color string is not recognized.
                    val subjectString = "RE:${article.plainTextOfName}"
                    val isBold = article.nameBold
                    val colorType = ColorType.getTypeByString(article.nameColor) ?: ColorType.CLEAR

                    _subjectText.value = subjectString
                    setSubjectBold(isBold)
                    setSubjectColor(colorType)

                    // selectedBoard is still empty at this point, so requestSelected passes its
                    // same-board check and loads the parent's board.
                    requestSelected(article.board)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Publishes the setting with setValue, which must run on the main thread.
     */
    fun setSetting(setting: Setting) {
        _setting.value = setting
        // The same limit applies whether or not the cafe is open to search.
        totalAttachFileBytes = if (setting.searchOpen) DEFAULT_ATTACH_SIZE else DEFAULT_ATTACH_SIZE
    }

    // Only use for debug
    fun _setContentForOnlyUseDebug(editorCDM: String) {
        _cdmJson.value = editorCDM
    }

    /**
     * Reads member, so initWithCafeInfo must have run first; headCount becomes the selected head
     * exactly as given.
     */
    fun applySelected(board: Board, headCount: String) {
        val isMine = board.userid == member.userid
        // Outside Modify, a user who does not own the board, is not an admin and lacks modify
        // permission loses the subject's bold and color.
        if (writeType != WriteType.Modify && !isMine && !member.isAdmin && !ModifyPermissionHelper.hasModifyPerm(
                member
            )
        ) {
            // postValue applies these later, after the board and head that are set synchronously
            // below.
            _subjectBold.postValue(false)
            _subjectColor.postValue(ColorType.CLEAR)
        }

        _selectedBoard.value = board
        _selectedHead.value = headCount

        if (writeType != WriteType.Modify) {
            // change mutates the current Setting in place, so reassigning the same object is what
            // notifies observers; if no setting exists yet, null is written back.
            setting.value?.change(board)
            _setting.value = setting.value

            // The same limit applies whether or not the cafe is open to search.
            totalAttachFileBytes =
                if (setting.value?.searchOpen == true) DEFAULT_ATTACH_SIZE else DEFAULT_ATTACH_SIZE
        }
    }

    fun initWithCafeInfo(cafeInfo: CafeInfo, member: Member) {
        this.cafeInfo = cafeInfo
        this.member = member

        // The new Setting is built from the cafe's public flag and is marked as a reply only for
        // WriteType.Reply.
        val setting = Setting.newInstance(cafeInfo.`public`)
        setting.isReply = writeType == WriteType.Reply
        setSetting(setting)

        // The repository receives the group id before the draft list is requested.
        repository.setGrpId(cafeInfo.grpid)
        updateDraftsCount()
    }

    /**
     * Counts what is already held for the type plus the local items of that type: images go
     * through filterImageUploadable, and videos are VideoItem instances.
     */
    fun getCurrentAttachCount(type: KeditorUploadableType, localUploadableItems: List<Uploadable>): Int {
        return when (type) {
            KeditorUploadableType.IMAGE -> attachImages.size + filterImageUploadable(localUploadableItems).size
            KeditorUploadableType.VIDEO -> attachVideos.size + localUploadableItems.filterIsInstance<VideoItem>().size
        }
    }

    fun getCurrentAttachCountWhileEditing(
        type: KeditorUploadableType,
        contents: List<Uploadable>?,
        getAllUploadableItems: List<Uploadable>?
    ): Int {
        // Both inputs are nullable, and join merges them into one list.
        val allItems = join(contents, getAllUploadableItems)


        // Items not yet uploaded, narrowed to the requested type.
        val newContents = allItems
            .filter { it.location != Location.UPLOADED }
            .run {
                if (type == KeditorUploadableType.IMAGE) {
                    filterImageUploadable(this)
                } else {
                    filterIsInstance<VideoItem>()
                }
            }

        // Held attachments of that type, as normalized URLs.
        val knownItems = when (type) {
            KeditorUploadableType.IMAGE -> attachImages.map { normalizeUrl(it.imgUrl) }

            KeditorUploadableType.VIDEO -> attachVideos.map { normalizeUrl(it.source) }
        }

        // Paths of all items of any type, normalized; items without a path are skipped.
        val willToUploadItems = allItems
            .mapNotNull { it.path?.let { path -> normalizeUrl(path) } }
            .toHashSet()

        return newContents.size + knownItems.intersect(willToUploadItems).size
    }

    fun isAlbumBoard(): Boolean = selectedBoard.value?.isAlbumBoard == true

    /**
     * False only when modifying an article marked as scrapped; every other case allows temporary
     * saving.
     */
    fun isTempSave(): Boolean = (writeType == WriteType.Modify
            && articleForUpdate?.isScrapped == true).not()

    /**
     * Needs a setting, a selected board, a subject bold flag and a color, plus articleForUpdate
     * for Modify or articleForReply for Reply; if any of these is null, the !! calls throw
     * NullPointerException.
     */
    fun postArticle(cdmJson: String) {
        eventLoadingStatus.postValue(LoadingStatus.Loading)

        WriteArticleRequest().apply {
            setting(setting.value!!)
            setGrpCode(cafeInfo.grpcode)
            setFldId(selectedBoard.value?.fldid!!)
            setHeadCont(selectedHead.value)
            setSubject(inputSubjectText)
            setSubjectBold(subjectBold.value!!)
            // CLEAR sends an empty color; any other ColorType sends its colorCode.
            setSubjectFontColor(
                when (subjectColor.value!!) {
                    ColorType.CLEAR -> ""
                    else -> subjectColor.value!!.colorCode
                }
            )
            setEditorCdm(cdmJson)
            setAttachFiles(attachFiles.map { AttachFile(it.src, it.mimeType) })
            setImageFiles(attachImages.map {
                ImageFile(
                    it.fileName,
                    it.imgUrl,
                    it.imgSize,
                    it.mimeType
                )
            })
            setMovieFiles(attachVideos.map { MovieFile(it.movieKey, it.movieImgUrl, it.playtime) })

            // Modify sends the edited article's id, Reply sends the parent's id and depth, and
            // other types add neither.
            when (writeType) {
                WriteType.Modify -> articleForUpdate!!.dataid.toString().let {
                    setDataId(it)
                }
                WriteType.Reply -> articleForReply!!.let { replyArticle ->
                    setParentDataId(replyArticle.dataid.toString())
                    setParentBbsDepth(replyArticle.bbsdepth)
                }
                else -> Unit
            }
        }.run { Gson().toJson(this) }
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            .let {
                // The success and error callbacks both wrap this model.
                val onSuccess = ResultCallback(this, 2)
                val onError = ResultCallback(this, 3)

                // Write and Reply create a post and Modify edits one; any other type sends nothing
                // and leaves the Loading status posted above in place.
                when (writeType) {
                    WriteType.Write, WriteType.Reply ->
                        repository.post(it, onSuccess, onError)
                    WriteType.Modify ->
                        repository.modify(it, onSuccess, onError)
                    else -> Unit
                }
            }
    }

    /**
     * Drops held attachments whose URL no longer appears among the editor's items: files compare
     * src after full normalization, images compare with only the scheme removed, and videos need
     * an exact url match.
     */
    fun removeNotAttachedItem(allUploadableItems: List<Uploadable>) {
        allUploadableItems.filterIsInstance<FileItem>().let {
            attachFiles.reset(attachFiles.filter { post ->
                it.any { uploadable ->
                    normalizeUrl(post.src) == normalizeUrl(uploadable.src)
                }
            })
        }

        filterImageUploadable(allUploadableItems).let {
            attachImages.reset(
                attachImages.filter { post ->
                    it.any { uploadable ->
                        post.imgUrl.replaceFirst(urlPattern, "") == uploadable.src.replaceFirst(urlPattern, "")
                    }
                }
            )
        }

        allUploadableItems.filterIsInstance<VideoItem>().let {
            attachVideos.reset(attachVideos.filter { post ->
                it.any { uploadable -> uploadable.url == post.source }
            })
        }
    }

    /**
     * Saves the editor state as a draft, where the content pairs the CDM JSON with the held
     * attachments serialized by Gson.
     */
    fun requestPostDraft(cdmJson: String, showAlarm: Boolean) {
        // Fields of the draft format that this model does not track are sent as 0 or as empty
        // strings.
        val files = attachFiles.map {
            AttachFileFromDraft(
                imageType = 0,
                fileName = "",
                fileSize = it.size,
                clipId = "",
                name = it.src
            )
        }
        val images = attachImages.map {
            ImageFileFromDraft(
                imageType = 0,
                fileName = it.fileName,
                fileSize = it.imgSize,
                clipId = "",
                name = it.imgUrl,
                originHeight = 0,
                originWidth = 0
            )
        }
        val videos = attachVideos.map {
            MovieFileFromDraft(
                imageType = 0,
                movieKey = it.movieKey,
                movieImgUrl = it.movieImgUrl,
                playtime = it.playtime
            )
        }
        val addedFiles = AddedFilesFromDraft(files, images, videos)
        val content = Content(cdmJson, Gson().toJson(addedFiles))
        // This reduces to false only for a Write with draftId still at or below 0; Modify, Reply,
        // other types and any known draft send true.
        val autoSave = draftId > 0 || !(writeType == WriteType.Modify || writeType == WriteType.Write) || writeType == WriteType.Modify
        PostDraftRequest(content, autoSave, inputSubjectText)
            .let { postDraftRequest -> Gson().toJson(postDraftRequest) }
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            .run {
                val onError = ResultCallback(this@WriteArticleViewModel, 4)

                // A known draft is updated in place, otherwise a new one is created; each path
                // hands its own number and showAlarm to the success callback.
                if (draftId > 0) {
                    repository.modifyDraft(
                        draftId,
                        this,
                        PopularListLayerCompanion(1, this@WriteArticleViewModel, showAlarm),
                        onError
                    )
                } else {
                    repository.postDraft(
                        this,
                        PopularListLayerCompanion(0, this@WriteArticleViewModel, showAlarm),
                        onError
                    )
                }
            }
    }

    /**
     * Skips the load when the board is already selected; otherwise it posts Loading and fetches
     * board info, handing headCount to the success callback.
     */
    fun requestSelected(board: Board, headCount: String = "") {
        if (board.fldid == selectedBoard.value?.fldid) {
            return
        }

        eventLoadingStatus.postValue(LoadingStatus.Loading)

        repository.getBoardInfo(
            board.fldid,
            ToolbarClickListener(this, headCount, 1),
            ResultCallback(this, 7)
        )
    }

    /**
     * Replaces every held attachment with the draft's and clears articleForUpdate's addfiles.
     */
    fun setDraftAddedFiles(addedFilesFromDraft: AddedFilesFromDraft) {
        attachFiles.clear()
        attachImages.clear()
        attachVideos.clear()
        articleForUpdate?.addfiles = null

        addedFilesFromDraft.files.forEach {
            attachFiles.add(UploadableFile.convertFrom(it))
        }

        addedFilesFromDraft.images.forEach {
            attachImages.add(UploadableImage.convertFrom(it))
        }

        addedFilesFromDraft.videos.forEach {
            attachVideos.add(UploadableVideo.convertFrom(it))
        }
    }

    fun setDraftId(draftId: Long) {
        this.draftId = draftId
    }

    /**
     * Does the same reset as setDraftAddedFiles, but from an older saved entity; writable data
     * that is not a file, image or video is skipped.
     */
    fun setOldDraftAddedFiles(writeArticleEntry: WriteArticleEntity) {
        attachFiles.clear()
        attachImages.clear()
        attachVideos.clear()
        articleForUpdate?.addfiles = null

        writeArticleEntry.writableDataInfoList.forEach { info ->
            when (val data = info.writableData) {
                is AttachableFile -> attachFiles.add(UploadableFile.convertFrom(data))
                is AttachableImage -> attachImages.add(UploadableImage.convertFrom(data))
                is AttachableVideo -> attachVideos.add(UploadableVideo.convertFrom(data))
            }
        }
    }

    fun setSelectedHead(head: String) {
        _selectedHead.value = head
    }

    fun setSubjectBold(isBold: Boolean) {
        _subjectBold.value = isBold
    }

    fun setSubjectColor(colorType: ColorType) {
        _subjectColor.value = colorType
    }

    /**
     * Renames only the first image whose imgUrl equals originPath exactly; if nothing matches,
     * nothing changes.
     */
    fun updateAttachImageName(originPath: String, changeFileName: String) {
        attachImages.firstOrNull { it.imgUrl == originPath }
            ?.setFileName(changeFileName)
    }

    /**
     * Requests the draft list with two callbacks that wrap this model; initWithCafeInfo calls this
     * after setting the group id.
     */
    internal fun updateDraftsCount() {
        repository.loadDraftList(
            ResultCallback(this, 0),
            ResultCallback(this, 1)
        )
    }
}
