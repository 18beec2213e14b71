/*
 * Drives the article write screen, with a Keditor editor for the body and an EditText for the
 * title. onCreate binds the view model's flows and LiveData to the board and head selectors, title
 * styling, drafts count, dialogs and edit mode. Post, draft save and back press first upload any
 * local files through the view model. The upload progress flow then reaches Posting, and
 * doAfterUpload exports the editor JSON and posts the article or the draft. New drafts come back
 * from DraftListActivity results, and older ones go through TempWriteManager. onCreate must assign
 * binding and progressDialog before initDrafts, and must create oldDraftManager before the back
 * handler or activity results use it.
 */
package net.daum.android.cafe.activity.write.article

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.kakao.keditor.Keditor
import com.kakao.keditor.KeditorView
import com.kakao.keditor.keditor
import com.kakao.keditor.plugin.attrs.item.FileUploadable
import com.kakao.keditor.plugin.attrs.item.ImageUploadable
import com.kakao.keditor.plugin.attrs.item.Uploadable
import com.kakao.keditor.plugin.attrs.item.VideoUploadable
import com.kakao.keditor.plugin.attrs.text.ColorType
import com.kakao.keditor.plugin.itemspec.file.FileItem
import com.kakao.keditor.plugin.itemspec.html.HtmlItem
import com.kakao.keditor.util.eventbus.KeEvent
import com.kakao.keditor.util.eventbus.ViewRequest
import com.kakao.kphotopicker.PhotoEditor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.write.article.data.Mode
import net.daum.android.cafe.activity.write.article.data.Setting
import net.daum.android.cafe.activity.write.article.data.WriteType
import net.daum.android.cafe.activity.write.article.data.dto.BoardHasCDMTemplate
import net.daum.android.cafe.activity.write.article.draftlist.DraftListActivity
import net.daum.android.cafe.activity.write.article.opengraph.OpenGraphLoadViewModel
import net.daum.android.cafe.activity.write.article.setting.SettingWriteActivity
import net.daum.android.cafe.activity.write.article.span.CafeSubjectBoldStyleSpan
import net.daum.android.cafe.activity.write.article.span.CafeSubjectTextColorSpan
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.editor.plugin.attach.KeditorAttachConst
import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.util.setting.AppSettings
import unnamed.WriteArticleHiltActivity
import unnamed.WriteArticleBinding
import unnamed.ArticleTitleFormatter
import unnamed.AttachableActivity
import unnamed.AttachableCountRequester
import unnamed.AttachedFileManager
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.activity.write.article.data.LoadingStatus
import net.daum.android.cafe.util.ToastUtil
import unnamed.FileAttachChecker
import unnamed.FileAttachable
import unnamed.LoadingDialog
import unnamed.WriteArticleViewDelegate
import net.daum.android.cafe.activity.write.manager.TempWriteManager
import unnamed.PhotoPickerContract
import unnamed.LinkAttachment
import unnamed.PollAttachChecker
import unnamed.PollAttachable
import unnamed.SharedContentInjector
import unnamed.SoftInputHolder
import unnamed.SoftInputState
import unnamed.SubjectColorWatcher
import unnamed.SubjectStyleWatcher
import unnamed.SubjectTextWatcher
import unnamed.UploadProgressDialog
import unnamed.WriteArticleUtils
import net.daum.android.cafe.extension.applyAccessibilityInfo
import unnamed.BuildEnvironment.isDev
import unnamed.BundleCompat
import unnamed.ArticleCreateParams
import net.daum.android.cafe.model.Article
import unnamed.setEnterFilter
import unnamed.filterImageUploadable
import net.daum.android.cafe.activity.write.article.data.NotValidCause

/*
 * 카페 글쓰기
 */
@AndroidEntryPoint
class CafeWriteArticleActivity :
        WriteArticleHiltActivity(),
        AttachableActivity,
        FileAttachable,
        PollAttachable {

    /**
     * Assigned in onCreate; the keditorView getter reads it on every access, so the editor can't
     * be touched before inflation.
     */
    lateinit var binding: WriteArticleBinding

    /**
     * The Hilt creation callback passes the GRPCODE and FLDID extras to the assisted factory, with
     * empty strings when they are absent. It also passes WRITE_TYPE, defaulting to
     * WriteType.Write, and ARTICLE, which may be null.
     */
    val viewModel by CafeStateViewModelDelegate<ArticleCreateParams>(
            null,
            { factory ->
                factory.create(
                        intent.getStringExtra("GRPCODE") ?: "",
                        intent.getStringExtra("FLDID") ?: "",
                        BundleCompat.getSerializableExtraCompat(intent, "WRITE_TYPE", WriteType::class.java) ?: WriteType.Write,
                        BundleCompat.getSerializableExtraCompat(intent, "ARTICLE", Article::class.java),
                )
            },
            this,
            null
    )

    private val openGraphViewModel by viewModels<OpenGraphLoadViewModel>()

    @Inject lateinit var photoPicker: PhotoPickerContract

    @Inject lateinit var photoEditor: PhotoEditor

    private lateinit var progressDialog: LoadingDialog
    private lateinit var uploadProgressDialog: UploadProgressDialog

    private lateinit var oldDraftManager: TempWriteManager

    private val keditorView: KeditorView
        get() = binding.keditorView

    /**
     * Passing a lambda keeps this field initializer from reading binding, which is still unset
     * while the activity is being constructed.
     */
    private val sharedContentHelper =
            SharedContentInjector(this) {
                keditorView
            }

    /**
     * Back press finishes at once when the editor is unmodified. Modified content with no older
     * temp article offers to save a draft. Otherwise it only offers to continue or exit.
     */
    private val onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!isModifiedContent()) {
                        finish()
                        return
                    }
                    if (!oldDraftManager.existTempWriteArticle()) {
                        showCancelSaveDialog()

                        return
                    }

                    showCancelDialog()
                }
            }

    override fun getOnBackPressedCallback(): OnBackPressedCallback {
        return onBackPressedCallback
    }

    /**
     * Availability depends on the editor's items and on the view model's running total of attached
     * file bytes.
     */
    override fun checkFileAttachAvailable(): Boolean {
        return FileAttachChecker.checkFileAttachAvailable(
                KeditorAttachConst.CAFE,
                keditorView,
                1,
                viewModel.totalAttachFileBytes
        )
    }

    /**
     * The batch check uses the same CAFE constant and byte total as the single check above, and
     * the checker decides whether onAvailable runs.
     */
    override fun checkForFileAttach(items: List<FileItem>, onAvailable: () -> Unit) {
        FileAttachChecker.checkForFileAttach(KeditorAttachConst.CAFE, keditorView, items, onAvailable, viewModel.totalAttachFileBytes)
    }

    override fun checkNewPollAttachAvailable(): Boolean {
        return PollAttachChecker.INSTANCE.checkPollAttachAvailable(KeditorAttachConst.CAFE, keditorView)
    }

    /**
     * Link previews load through a separate view model, which hands the result to onLoaded.
     */
    override fun loadOpenGraph(url: String, onLoaded: (LinkAttachment) -> Unit) {
        openGraphViewModel.loadOpenGraph(url, onLoaded)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WriteArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The loading dialog is made non-cancelable so the user can't dismiss it while
        // eventLoadingStatus reports Loading.
        progressDialog = LoadingDialog.getInstance(this)
        progressDialog.setCancelable(false)
        progressDialog.afterSetContentView()

        // Cancelling the upload dialog asks the view model to cancel the running upload.
        uploadProgressDialog = UploadProgressDialog(this) { viewModel.cancelProgress() }

        // The picker and editor are supplied as lambdas. The this@ qualifier is needed because
        // inside the builder, photoEditor names the builder's own property.
        keditor(this) {
            photoPickerCallbacks = {
                photoPicker
            }
            photoEditor = {
                this@CafeWriteArticleActivity.photoEditor
            }
        }

        Keditor.initEditorView(keditorView)
        binding.keditorToolbar.onExtraClicked { onShowAttachedFilesView() }

        // Must follow the progressDialog assignment, because TempWriteManager receives that
        // dialog.
        initDrafts()

        // Idle hides the upload dialog. Uploading shows it and updates the counts. Posting hides
        // it and continues in doAfterUpload with the Draft or PostRequested action that started
        // the upload.
        viewModel.postProgressFlow.launchWithLifecycle(this) { progress ->
            if (isFinishing || isDestroyed) {
                return@launchWithLifecycle
            }

            when (progress) {
                PostingState.Idle -> {
                    uploadProgressDialog.dismiss()
                }
                is PostingState.Uploading -> {
                    // Repeated Uploading emissions only update progress; show is called once.
                    if (!uploadProgressDialog.isShowing) {
                        uploadProgressDialog.show()
                    }

                    uploadProgressDialog.setProgress(progress.uploadedCount, progress.percentage, progress.totalCount)
                }
                is PostingState.Posting -> {
                    uploadProgressDialog.dismiss()
                    doAfterUpload(progress.action)
                }
            }
        }

        viewModel.selectedBoard.observe(this) {
            binding.writeArticleSelectedBoardName.text = it?.name
            // A board change collapses the title color picker and refreshes its accessibility
            // label.
            setSubjectColorSelected(false)
        }

        viewModel.eventAskChangeBoard.observe(this) { (template, boardId) ->
            applyTemplate(template, boardId)
        }

        viewModel.heads.observe(this) {
            // The head selector appears only when the chosen board has heads.
            binding.btnSelectHead.setVisibleOrGone(!it.isNullOrEmpty())
        }

        viewModel.selectedHead.launchWithLifecycle(this) { head ->
            if (head.isNullOrEmpty()) {
                binding.writeArticleSelectedHeadName.text = resources.getString(R.string.WriteFragment_select_head)
            } else {
                binding.writeArticleSelectedHeadName.text = head
            }
        }

        viewModel.subjectText.launchWithLifecycle(this) { title ->
            binding.subjectField.setText(title)
        }

        viewModel.subjectBold.launchWithLifecycle(this) {
            // The button state mirrors the flow. The bold click handler reads this state, so a
            // click toggles whatever the flow last set.
            binding.btnSubjectBold.isSelected = it
            if (it) {
                ArticleTitleFormatter.setStyleSpan(binding.subjectField, CafeSubjectBoldStyleSpan())
            } else {
                ArticleTitleFormatter.removeStyleSpan(binding.subjectField, CafeSubjectBoldStyleSpan())
            }
        }

        viewModel.subjectColor.launchWithLifecycle(this) {
            updateSubjectColorButton()
            // CLEAR resets the button color to 0 and strips every CafeSubjectTextColorSpan from
            // the title. Any other type is parsed from its colorCode and applied to both the
            // button and the title.
            if (it == ColorType.CLEAR) {
                binding.btnSubjectColor.setColor(0)
                binding.subjectField.text
                        .getSpans(0, binding.subjectField.text.length, CafeSubjectTextColorSpan::class.java)
                        ?.forEach { span ->
                            ArticleTitleFormatter.removeStyleSpan(binding.subjectField, span)
                        }
            } else {
                val color = ArticleTitleFormatter.parseArticleTitleColor(this, it.colorCode, true)
                binding.btnSubjectColor.setColor(color)
                ArticleTitleFormatter.setStyleSpan(binding.subjectField, CafeSubjectTextColorSpan(color))
            }
        }

        viewModel.cdmJson.launchWithLifecycle(this) {
            // Only a non-null CDM JSON replaces the editor content; null emissions leave it as is.
            it?.let {
                keditorView.load(it)
            }
        }

        viewModel.eventLoadingStatus.observe(this, Observer { status ->
            if (status == LoadingStatus.Loading) {
                progressDialog.show()
            } else {
                progressDialog.dismiss()
            }
        })

        viewModel.draftsCount.launchWithLifecycle(this) { count ->
            binding.btnTempArticleList.text = count.toString()
            binding.btnTempArticleList.contentDescription =
                    getString(R.string.acc_draft_list_count, count)
        }

        // Each validation cause carries its own message resource, posted by onClickPostArticle.
        viewModel.eventValidation.observe(this) {
            showErrorDialog(it.resString)
        }

        // A failed request shows the generic failure message.
        viewModel.eventApiError.observe(this) {
            showErrorDialog(R.string.error_toast_request_fail)
        }

        viewModel.editMode.launchWithLifecycle(this) {
            // Non-editable modes hide draft saving and make the body read-only. Clearing
            // keyListener stops typing in the title, and UnEditable also disables the field.
            // TitleEditable locks only the body. Any other mode changes nothing here.
            if (Mode.isNotEditable(it)) {
                binding.keditorAreaTempSave.visibility = View.GONE

                binding.subjectField.keyListener = null

                keditorView.setReadOnly()

                if (it == Mode.UnEditable) {
                    binding.subjectField.isEnabled = false
                }

                // Showing the title toolbar also hides the editor toolbar, as
                // setSubjectToolbarVisible toggles them oppositely.
                setSubjectToolbarVisible(true)
            } else if (Mode.TitleEditable == it) {
                keditorView.setReadOnly()
                setSubjectToolbarVisible(true)
            }
        }

        // A saved draft is confirmed to the user.
        viewModel.eventDraft.observe(this) {
            if (it == DraftEvent.Success) {
                ToastUtil.showToast(this, R.string.TempWriteManager_toast_save_success)
            }
        }

        viewModel.eventComplete.observe(this) {
            finish()
        }

        // The title toolbar stays hidden until the title first gains focus. Nothing here hides it
        // again on focus loss.
        binding.subjectFieldToolbar.visibility = View.GONE

        if (AppSettings.isReduceTitleSizeSetting()) {
            binding.subjectField.setTextSize(16f)
        }

        binding.subjectField.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.subjectFieldToolbar.setVisibleOrGone(true)
            }
        }

        binding.btnSubjectBold.setOnClickListener { viewModel.setSubjectBold(!binding.btnSubjectBold.isSelected) }

        binding.btnSetting.setOnClickListener {
            startSettingActivity()
        }

        // Declared before the listener so the closure can reach it. It is assigned afterwards
        // because SoftInputHolder needs softInputState.
        var softInputHolder: SoftInputHolder? = null
        val softInputState = SoftInputState.withRootViewOf(binding.subjectFieldToolbar)
        softInputState.setFrameChangeListener {
            // A false report from the frame listener collapses the color picker and resets the
            // holder state.
            if (!it) {
                setSubjectColorSelected(false)
                softInputHolder?.state = false
            }
        }
        softInputHolder = SoftInputHolder(softInputState)

        binding.btnSubjectColor.setOnClickListener {
            setSubjectColorSelected(!binding.btnSubjectColor.isSelected)
            // The holder state is set to the opposite of the new selection, so opening the picker
            // sets it false.
            softInputHolder?.state = !binding.btnSubjectColor.isSelected
        }

        // The board can be changed only for a new article; other write types keep the board they
        // came with.
        binding.writeArticleSelectedBoardName.isEnabled = viewModel.writeType == WriteType.Write
        binding.btnTempArticleList.onClick { startDraftListActivity() }
        // A draft is saved after the local files are uploaded (uploadAndPost).
        binding.keditorBtnTempSave.onClick { uploadAndPost(false) }
        binding.btnPost.onClick { onClickPostArticle() }
        // The boards list is read at click time, so boards loaded later are offered.
        binding.llSelectBoard.onClick { showSelectBoardDialog(viewModel.boards) }
        binding.btnSelectHead.onClick { showSelectHeadDialog(viewModel.heads.value.orEmpty()) }
        binding.btnClose.onClick { finish() }
        binding.subjectField.addTextChangedListener(SubjectTextWatcher(this))
        binding.subjectField.addTextChangedListener(SubjectColorWatcher(this))
        binding.subjectField.setEnterFilter { }
        binding.subjectField.addTextChangedListener(SubjectStyleWatcher(this))

        // Debug builds only: a long press on close shows cdmForDebug in a toast and then clears
        // it.
        if (isDev()) {
            binding.btnClose.setOnLongClickListener {
                Toast.makeText(this, cdmForDebug, Toast.LENGTH_LONG).show()
                cdmForDebug = ""
                true
            }
        }

        // Runs last, after the editor is initialized and all observers are registered.
        sharedContentHelper.injectSharedContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized checks let onDestroy run even when onCreate stopped before creating
        // the dialogs.
        if (::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
        if (::uploadProgressDialog.isInitialized) {
            uploadProgressDialog.dismiss()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are forwarded so shared content waiting on a permission can continue.
        sharedContentHelper.onResultForSharedPermission(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the count on each resume, including the return from the draft list.
        viewModel.updateDraftsCount()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The older draft count is refreshed for every result, whatever its request code.
        oldDraftManager.initTempWriteCount()

        with(keditorView) {
            // The editor handles the result first for its own picker requests. Inside this with
            // block, isEmpty() is the editor's check, not the activity's.
            onActivityResult(requestCode, resultCode, data)

            if (resultCode == RESULT_OK) {
                if (requestCode == RequestCode.WRITE_ACTIVITY_MEMO_TEMP_WRITE_ARTICLE_LIST.code) {
                    if (data == null) {
                        return
                    }

                    val tempWriteArticleId = WriteArticleUtils.getTempWriteArticleId(this@CafeWriteArticleActivity, data)
                    oldDraftManager.setTempWriteArticle(tempWriteArticleId)
                } else if (requestCode == RequestCode.WRITE_ACTIVITY_ARTICLE_TEMP_WRITE_ARTICLE_LIST.code) {
                    if (data == null) {
                        return
                    }
                    // With an empty body and an empty title the draft loads at once. Otherwise a
                    // dialog asks before the draft overwrites the current content.
                    if (isEmpty()) {
                        if (binding.subjectField.length() == 0) {
                            loadDraftFromIntent(data)
                            return
                        }
                    }

                    if (isFinishing || isDestroyed) {
                        return
                    }

                    CafeDialog.Builder(this@CafeWriteArticleActivity).setTitle(R.string.TempWriteManager_dialog_title_load)
                            .setPositiveButton(R.string.ok) { dialog, _ ->
                                dialog.dismiss()
                                loadDraftFromIntent(data)
                            }
                            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                            .show()
                } else if (requestCode == RequestCode.SETTING_ACTIVITY_WRITE.code && data != null) {
                    // The !! requires the settings screen to return WRITE_ARTICLE_SETTING_INFO
                    // whenever it reports RESULT_OK.
                    viewModel.setSetting(
                            BundleCompat.getSerializableExtraCompat(data, "WRITE_ARTICLE_SETTING_INFO", Setting::class.java)!!
                    )
                }
            }
        }
    }

    override fun requestAttachableCount(
            uploadableType: KeditorUploadableType,
            uploads: List<Uploadable>?,
            uploadableItems: List<Uploadable>?,
            onResult: (Int, Int, Long) -> Unit) {

        // Prunes the view model's attachments against the editor's current items before counting.
        viewModel.removeNotAttachedItem(keditorView.allUploadableItems())

        // With no items being edited, the count comes from the editor's local items. Otherwise it
        // comes from the uploads and the items under edit.
        val currentCount =
                if (uploadableItems.isNullOrEmpty()) {
                    viewModel.getCurrentAttachCount(
                            uploadableType,
                            keditorView.localUploadableItems()
                    )
                } else {
                    viewModel.getCurrentAttachCountWhileEditing(
                            uploadableType,
                            uploads.orEmpty(),
                            uploadableItems
                    )
                }

        AttachableCountRequester.INSTANCE.requestAttachableCount(this, KeditorAttachConst.CAFE, uploadableType, currentCount, onResult)
    }

    private fun initDrafts() {
        oldDraftManager = TempWriteManager(this, progressDialog, WriteArticleViewDelegate(this))
        oldDraftManager.exceptItemSavedBy316AfterVersion()
        oldDraftManager.initTempWriteCount()
    }

    private fun doAfterUpload(action: DraftState) {
        // When any item failed to upload, nothing is posted. The dialog names the type of the
        // first failed item, with an empty title for other types.
        if (keditorView.uploadFailedItems().isNotEmpty()) {
            // Tell the user which kind of item failed to upload
            val message =
                    when (keditorView.uploadFailedItems().first()) {
                        is ImageUploadable -> getString(R.string.Common_message_upload_image)
                        is VideoUploadable -> getString(R.string.Common_message_upload_video)
                        is FileUploadable -> getString(R.string.Common_message_upload_attachfile)
                        else -> ""
                    }
            if (!isFinishing && !isDestroyed) {
                CafeDialog.Builder(this)
                        .setTitle(message)
                        .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                        .show()
            }
            return
        }

        // Draft saves through postDraft with its finish flag. PostRequested prunes the view
        // model's attachment record against the editor, then exports and posts the JSON.
        when (action) {
            is DraftState.Draft -> {
                postDraft(action.isFinish)
            }
            is DraftState.PostRequested -> {
                viewModel.removeNotAttachedItem(keditorView.allUploadableItems())
                val json = keditorView.exportToJson()
                viewModel.postArticle(json)
            }
        }
    }

    private fun isModifiedContent(): Boolean {
        // Only the editor body counts. A change to the title alone lets back finish without
        // asking.
        return keditorView.isModified()
    }

    private fun applyTemplate(template: BoardHasCDMTemplate, boardId: String) {
        // The selection is applied first. A non-empty template replaces the editor content. An
        // empty one resets all items only for a nickcover template; otherwise the editor is
        // untouched.
        viewModel.applySelected(template, boardId)
        if (template.template.isNotEmpty()) {
            keditorView.load(template.template)
            return
        }
        if (template.isNickcover) {
            KeEvent.postInScope(ViewRequest.ResetAllItems)
        }
    }

    internal fun loadDraftFromIntent(data: Intent) {
        // Stores the draft's id and added files in the view model before the title and body are
        // filled in.
        viewModel.draftId = DraftListActivity.getId(data)
        viewModel.setDraftAddedFiles(DraftListActivity.getContent(data))

        binding.subjectField.setText(DraftListActivity.getTitle(data))
        keditorView.load(DraftListActivity.getCDM(data))
    }

    private fun postDraft(finish: Boolean) {
        // Same prune-then-export order as posting, so the draft JSON and the view model's
        // attachment record describe the same items.
        viewModel.removeNotAttachedItem(keditorView.allUploadableItems())
        val json = keditorView.exportToJson()
        viewModel.requestPostDraft(json, finish)
    }

    private fun startDraftListActivity() {
        // The selection comes back in onActivityResult under the same request code.
        startActivityForResult(
                DraftListActivity.buildIntent(this, viewModel.grpId),
                RequestCode.WRITE_ACTIVITY_ARTICLE_TEMP_WRITE_ARTICLE_LIST.code
        )
    }

    /**
     * runBlocking holds the calling thread until the body ends. The result reflects only what the
     * getItems callback set by the time the body returns.
     */
    private fun hasHtmlItemInEditor(): Boolean = runBlocking {
        var hasHtmlItem = false
        keditorView.getItems { items ->
            if (items.any { it is HtmlItem }) {
                hasHtmlItem = true
            }
        }
        hasHtmlItem
    }

    /**
     * Posts the article once it is valid; only the first failing check is reported. Local files
     * are uploaded first, and the article is posted from doAfterUpload once uploading ends.
     */
    private fun onClickPostArticle() {
        // Checks run in this order, so an album board with a title but an empty body reports
        // EmptyContent, not AlbumBoardMustHasImage.
        val cause = when {
            viewModel.selectedBoard.value == null -> NotValidCause.EmptyBoard
            viewModel.inputSubjectText.isBlank() -> NotValidCause.EmptySubject
            keditorView.isEmpty() -> NotValidCause.EmptyContent
            viewModel.isAlbumBoard() && keditorView.allUploadableItems().filterImageUploadable().isEmpty() ->
                NotValidCause.AlbumBoardMustHasImage
            else -> null
        }
        if (cause != null) {
            // Posted to eventValidation; the observer in onCreate shows the cause's message.
            viewModel.eventValidation.postValue(cause)
            return
        }
        if (keditorView.hasLocalUploadableItems()) {
            viewModel.uploadItems(keditorView.localUploadableItems(), DraftState.PostRequested)
            return
        }
        // Without local files there is nothing to upload, so the article posts directly.
        viewModel.removeNotAttachedItem(keditorView.allUploadableItems())
        viewModel.postArticle(keditorView.exportToJson())
    }

    private fun uploadAndPost(finish: Boolean) {
        // Local files upload first, and doAfterUpload saves the draft with this finish flag once
        // posting starts.
        if (keditorView.hasLocalUploadableItems()) {
            viewModel.uploadItems(keditorView.localUploadableItems(), DraftState.Draft(finish))
            return
        }
        // An editor holding HTML items gets a warning first; its OK button still saves the draft.
        if (hasHtmlItemInEditor()) {
            showDraftErrorDialog(finish)
            return
        }
        postDraft(finish)
    }

    private fun setSubjectToolbarVisible(visible: Boolean) {
        binding.subjectFieldToolbar.setVisibleOrGone(visible)
        // Title bold and color buttons show only for a board manager or admin. The editor toolbar
        // is always shown opposite to the title toolbar.
        binding.btnSubjectBold.setVisibleOrGone(visible && viewModel.isBoardManagerOrAdmin())
        binding.btnSubjectColor.setVisibleOrGone(visible && viewModel.isBoardManagerOrAdmin())
        binding.keditorToolbar.setVisibleOrGone(!visible)
    }

    private fun setSubjectColorSelected(selected: Boolean) {
        binding.btnSubjectColor.isSelected = selected
        updateSubjectColorButton()
    }

    private fun updateSubjectColorButton() {
        val colorType = viewModel.subjectColor.value
        // The accessibility value is the current color code; the label says fold or unfold
        // according to the picker selection.
        binding.btnSubjectColor.applyAccessibilityInfo(
                Button::class,
                { colorType?.colorCode },
                getString(if (binding.btnSubjectColor.isSelected) R.string.acc_fold else R.string.acc_unfold)
        )
    }

    private fun showSelectBoardDialog(boards: List<Board>) {
        // An empty board list opens no dialog. Null board names appear as empty rows, and which
        // indexes boards one-to-one.
        if (isFinishing || isDestroyed || boards.isEmpty()) {
            return
        }
        CafeDialog.Builder(this)
                .setTitle(R.string.select_board)
                .setItems(boards.map { it.name ?: "" }.toTypedArray()) { dialog, which ->
                    dialog.dismiss()
                    viewModel.requestSelected(boards[which])
                }
                .show()
    }

    /**
     * The first entry clears the head; the heads follow it.
     */
    private fun showSelectHeadDialog(heads: List<String?>) {
        if (isFinishing || isDestroyed) {
            return
        }
        // The cancel entry shifts every head down by one, with null heads shown as empty text. For
        // heads ["A", null] the items are [cancel, "A", ""], and picking 2 selects "".
        val items = listOf(getString(R.string.WriteFragment_head_cont_select_cancel)) + heads.map { it ?: "" }
        CafeDialog.Builder(this)
                .setTitle(R.string.WriteFragment_select_head)
                .setItems(items.toTypedArray()) { dialog, which ->
                    dialog.dismiss()
                    viewModel.setSelectedHead(if (which == 0) "" else items[which])
                }
                .show()
    }

    private fun showErrorDialog(messageResId: Int) {
        // Like the other dialogs here, this one is skipped once the activity is finishing or
        // destroyed.
        if (isFinishing || isDestroyed) {
            return
        }
        CafeDialog.Builder(this)
                .setTitle(messageResId)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    private fun showDraftErrorDialog(finish: Boolean) {
        if (isFinishing || isDestroyed) {
            return
        }
        CafeDialog.Builder(this)
                .setTitle(R.string.alert_html_item_removed_on_draft)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss(); postDraft(finish) }
                .setNegativeButton(R.string.BoardFragment_notice_on) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    private fun showCancelDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        // Continue only closes the dialog; exit finishes without saving.
        CafeDialog.Builder(this)
                .setTitle(R.string.WriteFragment_dialog_title_cancel)
                .setMessage(R.string.WriteFragment_dialog_title_cancel_message)
                .setNeutralButton(R.string.WriteFragment_dialog_title_cancel_continue_write) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.WriteFragment_dialog_title_cancel_exit_button) { _, _ -> finish() }
                .setUseDpText()
                .show()

    }

    private fun showCancelSaveDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        CafeDialog.Builder(this)
                .setTitle(R.string.WriteFragment_dialog_title_cancel)
                .setMessage(R.string.WriteFragment_dialog_title_cancel_message)
                .setNeutralButton(R.string.WriteFragment_dialog_title_cancel_save_temp_button) { dialog, _ -> dialog.dismiss(); uploadAndPost(false) }
                .setPositiveButton(R.string.WriteFragment_dialog_title_cancel_exit_button) { _, _ -> finish() }
                .setUseDpText()
                .show()
    }

    private fun startSettingActivity() {
        SettingWriteActivity.startActivity(
                this,
                viewModel.selectedBoard.value ?: Board(),
                viewModel.member,
                viewModel.setting
        )
    }

    private fun onShowAttachedFilesView() {
        with(AttachedFileManager(this)) {
            // Shows the total attached bytes and the draft's added files; removing one updates the
            // view model.
            show(viewModel.totalAttachFileBytes, viewModel.draftAddedFiles) {
                viewModel.removeDraftAddedFile(it)
            }
        }
    }

    companion object {
        /**
         * Shared by all instances of the activity. The debug long press on close shows it and then
         * resets it to empty.
         */
        var cdmForDebug = ""
    }
}
