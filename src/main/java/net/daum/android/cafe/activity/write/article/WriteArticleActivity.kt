/*
 * Runs the screen for writing a new article or editing an existing one. It offers a subject field
 * with a bold and color toolbar, a rich editor view, board and head pickers, drafts and a settings
 * screen. User actions are checked here, and local media in the editor is uploaded through
 * KeFileUploader on an IO coroutine. The editor content is then exported as JSON and handed to
 * WriteArticleViewModel, whose LiveData events (loading, errors, drafts, completion) are observed
 * to show dialogs or finish. Results from the draft list, the old-draft list and the settings
 * screen come back through onActivityResult. init must create the binding, progress dialog, draft
 * manager and uploader before any observer or click handler runs.
 */
package net.daum.android.cafe.activity.write.article

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import attach.AttachChecker
import attach.AttachCounter
import attach.AttachableCountDelegate
import attach.FileAttachDelegate
import attach.PollAttachDelegate
import attach.PollChecker
import com.kakao.keditor.Keditor
import com.kakao.keditor.KeditorView
import com.kakao.keditor.keditor
import com.kakao.keditor.plugin.attrs.item.FileUploadable
import com.kakao.keditor.plugin.attrs.item.ImageUploadable
import com.kakao.keditor.plugin.attrs.item.Uploadable
import com.kakao.keditor.plugin.attrs.item.VideoUploadable
import com.kakao.keditor.plugin.attrs.text.ColorType
import com.kakao.keditor.plugin.itemspec.file.FileItem
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItemSpec
import com.kakao.keditor.util.eventbus.ItemSpecRequest
import com.kakao.keditor.util.eventbus.KeEvent
import com.kakao.keditor.util.eventbus.ViewRequest
import databinding.ActivityWriteArticleBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher
import net.daum.android.cafe.activity.webbrowser.WebBrowserType
import net.daum.android.cafe.activity.write.article.data.NotValidCause
import net.daum.android.cafe.activity.write.article.data.Setting
import net.daum.android.cafe.activity.write.article.data.WriteType
import net.daum.android.cafe.activity.write.article.data.dto.BoardHasCDMTemplate
import net.daum.android.cafe.activity.write.article.draftlist.DraftListActivity
import net.daum.android.cafe.activity.write.article.loader.KeFileUploader
import net.daum.android.cafe.activity.write.article.opengraph.OpenGraphLoadViewModel
import net.daum.android.cafe.activity.write.article.setting.SettingWriteActivity
import net.daum.android.cafe.activity.write.article.util.softinput.FrameDetector
import net.daum.android.cafe.activity.write.article.util.softinput.SoftInputOverlay
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.requireSerializableExtraCompat
import net.daum.android.cafe.extension.setEnterFilter
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.editor.plugin.attach.KeditorAttachConst
import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType
import net.daum.android.cafe.external.editor.plugin.filterImageUploadable
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraLogger
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.util.StringUtil
import net.daum.android.cafe.util.setting.DevModeChecker
import net.daum.android.cafe.util.setting.SettingManager
import net.daum.android.cafe.widget.AlertDialogBuilder
import net.daum.android.cafe.widget.ProgressDialog2
import olddraft.OldDraftManager
import olddraft.TempWriteArticleList
import progress.CafeProgressDialog

/**
 * Also serves as the attach-count, file-attach and poll-attach delegate, so each attach check is
 * answered with the CAFE attach constant and the current editor contents.
 */
class WriteArticleActivity :
    BaseWriteActivity(),
    AttachableCountDelegate,
    FileAttachDelegate,
    PollAttachDelegate {

    companion object {
        /**
         * Kept in the companion so copied editor JSON outlives a single activity instance. Only
         * the dev-mode copy and paste buttons in initDebug write or read it.
         */
        @JvmField
        var debugCdmJson = ""
    }

    /**
     * Assigned first in init; the keditorView getter and every handler read it, so touching it
     * before init throws.
     */
    private lateinit var binding: ActivityWriteArticleBinding

    /**
     * Created in init with cancel disabled, and shown or dismissed only by the eventLoadingStatus
     * observer.
     */
    private lateinit var progressDialog: CafeProgressDialog
    private lateinit var oldDraftManager: OldDraftManager
    private lateinit var keFileUploader: KeFileUploader

    /**
     * Counts finished uploads for the upload progress dialog. processAttachUpload resets it to 0,
     * and each progress callback adds one, so the dialog shows progressIndex out of the local item
     * count.
     */
    private var progressIndex = 0

    private val viewModel by viewModels<WriteArticleViewModel>()
    private val openGraphViewModel by viewModels<OpenGraphLoadViewModel>()

    /**
     * The editor view is passed as a lambda, so binding is read only when the injector calls it.
     * Reading it before init has inflated the binding would throw.
     */
    private val sharedContentInjector = SharedContentInjector(this) { keditorView }
    /**
     * Enabled from creation, so it handles every back press. An unmodified editor finishes at
     * once, a new write offers closing or saving a draft, and any other write type offers closing
     * or continuing.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isModifiedContent()) {
                finish()
            } else if (viewModel.writeType == WriteType.Write) {
                showCloseOrTempSaveDialog()
            } else {
                showCloseOrContinueWriteDialog()
            }
        }
    }

    /**
     * A getter, so each access reads the current binding rather than a value captured at
     * construction.
     */
    private val keditorView: KeditorView get() = binding.keditorView

    override val onBackPressedCallback: OnBackPressedCallback get() = backPressedCallback

    /**
     * Checks one more file against the bytes already counted by the view model.
     */
    override fun checkFileAttachAvailable(): Boolean =
        AttachChecker.checkFileAttachAvailable(KeditorAttachConst.CAFE, keditorView, 1, viewModel.totalAttachFileBytes)

    /**
     * AttachChecker decides whether to invoke attach for the given items, measured against the
     * total attached bytes.
     */
    override fun checkForFileAttach(attachItems: List<FileItem>, attach: () -> Unit) {
        AttachChecker.checkForFileAttach(KeditorAttachConst.CAFE, keditorView, attachItems, attach, viewModel.totalAttachFileBytes)
    }

    override fun checkNewPollAttachAvailable(): Boolean = PollChecker.checkPollAttachAvailable(KeditorAttachConst.CAFE, keditorView)

    /**
     * Public accessors for the upload counter, which processAttachUpload otherwise manages by
     * itself.
     */
    fun getProgressIndex(): Int = progressIndex

    fun setProgressIndex(index: Int) {
        progressIndex = index
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    private fun init() {
        // Must come first: every later step, and the keditorView getter, go through binding.
        binding = ActivityWriteArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        progressDialog = CafeProgressDialog.getInstance(this)
        // Not cancelable, so the user cannot dismiss the loading overlay while a view model
        // request is running.
        progressDialog.setCancelable(false)
        progressDialog.afterSetContentView()

        val extras = intent.extras
        // If the extras or the GRPCODE key are missing, the uploader gets an empty string.
        val grpcode = extras?.getString("GRPCODE") ?: ""
        keFileUploader = KeFileUploader(this, grpcode).apply {
            // After an upload the uploader reports the local path and the uploaded name, so the
            // view model can record the uploaded name for that local image.
            setUpdateLocalImageName { localPath, uploadedName -> viewModel.updateLocalImageName(localPath, uploadedName) }
        }

        // The editor is configured with an empty block and then bound to the view. This must
        // happen before any load call, such as those from cdmJson or drafts.
        keditor { }
        Keditor.initEditorView(binding.keditorView)
        // Extra toolbar links open in the default in-app browser.
        binding.keditorToolbar.onExtraClicked { url -> openBrowser(url) }

        oldDraftManager = OldDraftManager(this, progressDialog, OldDraftListener(this))
        oldDraftManager.exceptItemSavedBy316AfterVersion()
        // Reads the old-draft count now; onActivityResult reads it again after every returned
        // result.
        oldDraftManager.initTempWriteCount()

        // Observers are registered before the views are wired, so LiveData that already holds
        // values updates the views as soon as the activity starts.
        initViewModelObserve()

        with(binding) {
            subjectFieldToolbar.visibility = View.GONE
            if (SettingManager.isReduceTitleSizeSetting()) {
                subjectField.textSize = 16f
            }
            // The subject toolbar is shown only while the subject field has focus, and the editor
            // toolbar is hidden for that time.
            subjectField.setOnFocusChangeListener { _, hasFocus -> updateSubjectToolbarVisibility(hasFocus) }
            btnSubjectBold.setOnClickListener { viewModel.toggleSubjectBold() }
            btnSetting.setOnClickListener { startSettingActivity() }

            // The overlay is created after the detector, but the detector's listener needs it.
            lateinit var softInputOverlay: SoftInputOverlay
            val frameDetector = FrameDetector.withRootViewOf(subjectFieldToolbar)
            // Any change of the detected frame closes the color overlay and clears the color
            // button's selection, so the button and the overlay stay in step.
            frameDetector.setFrameChangeListener {
                softInputOverlay.dismiss()
                updateSubjectColorSelected(false)
            }
            softInputOverlay = SoftInputOverlay(frameDetector)
            // The button toggles its own selected state. Selected shows the overlay above the
            // frame, and unselected dismisses it.
            btnSubjectColor.setOnClickListener {
                val selected = !btnSubjectColor.isSelected
                updateSubjectColorSelected(selected)
                if (selected) {
                    softInputOverlay.show(frameDetector)
                } else {
                    softInputOverlay.dismiss()
                }
            }

            // The board name view is enabled only for a new write.
            writeArticleSelectedBoardName.isEnabled = viewModel.writeType == WriteType.Write

            btnTempArticleList.onClick { onClickDraftList() }
            keditorBtnTempSave.onClick { onClickPostDraft(false) }
            btnPost.onClick { onClickPostArticle() }
            // The board list is read at click time, so boards loaded later are included.
            llSelectBoard.onClick { showSelectBoardDialog(viewModel.boards) }
            // A null head list is shown as an empty list.
            btnSelectHead.onClick { showSelectHeadDialog(viewModel.heads.value.orEmpty()) }
            // The close button goes through the same modified-content checks as the system back
            // press.
            btnClose.onClick { backPressedCallback.handleOnBackPressed() }

            // The subject watchers get the activity, and the enter filter is given an empty
            // action.
            subjectField.addTextChangedListener(SubjectTextWatcher(this@WriteArticleActivity))
            subjectField.addTextChangedListener(SubjectBoldTextWatcher(this@WriteArticleActivity))
            subjectField.setEnterFilter {}
            subjectField.addTextChangedListener(SubjectColorTextWatcher(this@WriteArticleActivity))

            // The debug copy and paste tools are set up only in dev mode.
            if (DevModeChecker.isDev()) {
                initDebug()
            }
        }

        // Runs last, after the editor view is initialised, so shared content is inserted into a
        // ready editor.
        sharedContentInjector.injectSharedContent()
    }

    private fun initDebug() {
        // A long press shows the hidden debug buttons and attaches their click handlers. It
        // returns true to consume the press, so no normal click follows.
        binding.btnClose.setOnLongClickListener {
            binding.tvDebugCdmCopy.setVisible()
            binding.tvDebugCdmPaste.setVisible()
            binding.tvDebugCdmCopy.onClick {
                debugCdmJson = keditorView.exportToJson()
            }
            binding.tvDebugCdmPaste.onClick {
                keditorView.load(debugCdmJson)
            }

            true
        }
    }

    private fun initViewModelObserve() {
        viewModel.apply {
            // The settings button appears selected once any Setting has been stored.
            setting.observe(this@WriteArticleActivity) { setting ->
                binding.btnSetting.isSelected = setting != null
            }
            selectedBoard.observe(this@WriteArticleActivity) { board ->
                if (board != null) {
                    updateSelectBoardView(board)
                }
            }
            // The event carries a template and a draft title, destructured into
            // confirmChangeBoard.
            eventAskChangeBoard.observe(this@WriteArticleActivity) { (template, title) ->
                confirmChangeBoard(template, title)
            }
            heads.observe(this@WriteArticleActivity) { heads ->
                binding.btnSelectHead.setVisibleOrGone(!heads.isNullOrEmpty())
            }
            selectedHead.observe(this@WriteArticleActivity) { head ->
                binding.btnSelectHead.isSelected = head != null
            }
            // A null subject is treated as empty.
            subjectText.observe(this@WriteArticleActivity) {
                val text = it.orEmpty()
                // The comparison avoids calling setText with the text already shown, which would
                // fire the subject watchers again and reset the cursor.
                if (binding.subjectField.text.toString() != text) {
                    binding.subjectField.setText(text)
                }
            }
            subjectBold.observe(this@WriteArticleActivity) {
                binding.btnSubjectBold.isSelected = it == true
                // Bold changes re-focus the subject field through updateTitleFocus, but only if it
                // already has focus.
                updateTitleFocus()
            }
            subjectColor.observe(this@WriteArticleActivity) {
                updateTitleColorAccessibility()
            }
            // Each emitted JSON replaces the whole editor content.
            cdmJson.observe(this@WriteArticleActivity) { jsonMessage ->
                keditorView.load(jsonMessage)
            }
            // Only a true value shows the dialog; false and null both dismiss it.
            eventLoadingStatus.observe(this@WriteArticleActivity) { isLoading ->
                if (isLoading == true) {
                    progressDialog.show()
                } else {
                    progressDialog.dismiss()
                }
            }
            draftsCount.observe(this@WriteArticleActivity) { count ->
                binding.btnTempArticleList.text = count.toString()
            }
            // Only an empty subject scrolls to the top; other validation causes change nothing
            // here.
            eventValidation.observe(this@WriteArticleActivity) { cause ->
                if (cause == NotValidCause.EmptySubject) {
                    scrollTop()
                }
            }
            // Every API error event is shown with the banned-word dialog.
            eventApiError.observe(this@WriteArticleActivity) {
                showDialogContainBannedWordInWrite()
            }
            // A null edit mode counts as not editing, so the draft list button stays visible.
            editMode.observe(this@WriteArticleActivity) { isEditMode ->
                binding.btnTempArticleList.setVisibleOrGone(isEditMode != true)
            }
            // A draft save finishes the screen only when finishAfterSave is true, as set by the
            // save option in the back dialog.
            eventDraft.observe(this@WriteArticleActivity) { finishAfterSave ->
                if (finishAfterSave == true) {
                    finish()
                }
            }
            // On success the page view is logged, RESULT_OK is set, and the screen closes.
            eventComplete.observe(this@WriteArticleActivity) { article ->
                sendTiaraLog(article)
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun loadOpenGraph(url: String, callback: (Any?) -> Unit) {
        openGraphViewModel.loadOpenGraph(url, callback)
    }

    /**
     * Uploads all local media before onComplete runs. With 3 local items, the dialog shows 1/3,
     * 2/3 and then 3/3 as progress callbacks arrive.
     */
    private fun processAttachUpload(onComplete: () -> Unit) {
        progressIndex = 0
        // The cancel lambda reads this variable when cancel is pressed. Before launch it is null,
        // so an early cancel does nothing.
        var uploadJob: Job? = null

        // The total is taken once here, while the items to upload are read again at launch.
        val size = keditorView.localUploadableItems().size
        val progressDialog = ProgressDialog2(this) { uploadJob?.cancel() }

        keFileUploader.setOnProgressChanged {
            progressIndex++
            progressDialog.setProgress(progressIndex, size)
        }

        progressDialog.show()

        // The upload runs on the IO dispatcher, and the result is handled back on Main, because
        // dialogs and view model calls need the UI thread.
        uploadJob = lifecycleScope.launch(Dispatchers.IO) {
            val failedItems = keFileUploader.upload(keditorView.localUploadableItems())
            withContext(Dispatchers.Main) {
                progressDialog.dismiss()
                // onComplete runs only when no item failed; otherwise the first failed item picks
                // the error message.
                if (failedItems.isEmpty()) {
                    onComplete.invoke()
                } else {
                    showUploadFail(failedItems)
                }
            }
        }
    }

    override fun requestAttachableCount(
        type: KeditorUploadableType,
        fixedItems: List<Uploadable>?,
        updatedItems: List<Uploadable>?,
        response: (Boolean, Int, Int) -> Unit
    ) {
        val kac = KeditorAttachConst.CAFE
        // First drops view model attachment records that no longer match an item in the editor, so
        // counts reflect only what is present.
        viewModel.removeNotAttachedItem(keditorView.allUploadableItems())
        AttachCounter.requestAttachableCount(
            this@WriteArticleActivity,
            kac,
            type,
            if (!updatedItems.isNullOrEmpty()) {
                viewModel.getCurrentAttachCountWhileEditing(type, fixedItems, updatedItems)
            } else {
                viewModel.getCurrentAttachCount(type, keditorView.localUploadableItems())
            },
            response
        )
    }

    /**
     * Bold and color buttons appear only while the subject has focus and the user is a board
     * manager or admin.
     */
    private fun updateSubjectToolbarVisibility(visible: Boolean) {
        binding.subjectFieldToolbar.setVisibleOrGone(visible)
        binding.btnSubjectBold.setVisibleOrGone(visible && viewModel.isBoardManagerOrAdmin())
        binding.btnSubjectColor.setVisibleOrGone(visible && viewModel.isBoardManagerOrAdmin())
        binding.keditorToolbar.setVisibleOrGone(!visible)
    }

    private fun updateSubjectColorSelected(selected: Boolean) {
        binding.btnSubjectColor.isSelected = selected
        updateTitleColorAccessibility()
    }

    /**
     * A null color is reported as CLEAR. The description gives the color name plus a fold or
     * unfold hint taken from the button's selected state.
     */
    private fun updateTitleColorAccessibility() {
        val color = viewModel.subjectColor.value ?: ColorType.CLEAR
        binding.btnSubjectColor.applyAccessibilityInfo(
            Button::class,
            { color.name },
            getString(if (binding.btnSubjectColor.isSelected) R.string.acc_fold else R.string.acc_unfold)
        )
    }

    /**
     * With no selected board an empty Board is passed, and with no stored setting a new one is
     * built from the cafe's public flag.
     */
    private fun startSettingActivity() {
        val board = viewModel.selectedBoard.value ?: Board()
        val member = viewModel.member
        val setting = viewModel.setting.value ?: Setting.newInstance(viewModel.cafeInfo.public)
        SettingWriteActivity.startActivity(this, board, member, setting)
    }

    /**
     * Restores a draft returned from the draft list: its id and added files go to the view model,
     * its title to the subject field, and its JSON to the editor.
     */
    private fun loadDraftFromIntent(data: Intent) {
        with(data) {
            viewModel.draftId = DraftListActivity.getId(this)
            viewModel.draftAddedFiles = DraftListActivity.getContent(this)
            binding.subjectField.setText(DraftListActivity.getTitle(this))
            val cdmJsonString = DraftListActivity.getCDM(this)
            keditorView.load(cdmJsonString)
        }
    }

    /**
     * An empty editor takes the template at once. Otherwise the user confirms, with a message that
     * depends on whether the template has content or is a nickcover. Cancel does nothing, so
     * applySelected is not called.
     */
    private fun confirmChangeBoard(template: BoardHasCDMTemplate, draftTitle: String?) {
        if (keditorView.isEmpty()) {
            applyBoardTemplate(template, draftTitle)
        } else {
            val title = if (template.template.isNotEmpty()) {
                R.string.WriteFragment_overwrite_template_article_message
            } else {
                R.string.WriteFragment_overwrite_nickcover_message
            }
            AlertDialogBuilder(this)
                .setTitle(title)
                .setPositiveButton(R.string.ok) { _, _ -> applyBoardTemplate(template, draftTitle) }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()
        }
    }

    /**
     * Runs after uploads finish, so the exported JSON reflects the uploaded items.
     */
    private fun draftArticle(finishAfterSave: Boolean) {
        viewModel.removeNotAttachedItem(keditorView.allUploadableItems())
        val json = keditorView.exportToJson()
        viewModel.requestPostDraft(json, finishAfterSave)
    }

    /**
     * Only the editor's modified flag is consulted here.
     */
    private fun isModifiedContent(): Boolean = keditorView.isModified()

    /**
     * Option 0 of the dialog opens the draft list for the cafe, and any other option opens the
     * old-draft list. Without old drafts, the draft list opens directly.
     */
    private fun onClickDraftList() {
        if (viewModel.hasOldDraftArticles) {
            val items = resources.getStringArray(R.array.open_draft)
            val adapter = ArrayAdapter(this, R.layout.item_cafe_flatdialog_list, android.R.id.text1, items)
            AlertDialogBuilder(this)
                .setTitle(R.string.WriteArticleActivity_draft_list_dialog_title)
                .setAdapter(adapter) { _, which ->
                    if (which == 0) {
                        DraftListActivity.startForResult(this, viewModel.cafeInfo.grpid)
                    } else {
                        oldDraftManager.startTempWriteArticleList()
                    }
                }
                .show()
        } else {
            DraftListActivity.startForResult(this, viewModel.cafeInfo.grpid)
        }
    }

    private fun onClickPostArticle() {
        // Checks run in order, and only the first failure is reported. With no board and an empty
        // subject, only EmptyBoard is posted. An album board fails when the editor holds no image
        // item.
        val cause = when {
            viewModel.selectedBoard.value == null -> NotValidCause.EmptyBoard
            viewModel.inputSubjectText.isBlank() -> NotValidCause.EmptySubject
            keditorView.isEmpty() -> NotValidCause.EmptyContent
            viewModel.isAlbumBoard() && filterImageUploadable(keditorView.allUploadableItems()).isEmpty() ->
                NotValidCause.AlbumBoardMustHasImage
            else -> null
        }
        if (cause != null) {
            viewModel.eventValidation.postValue(cause)
        } else if (keditorView.hasLocalUploadableItems()) {
            processAttachUpload { postArticle() }
        } else {
            viewModel.removeNotAttachedItem(keditorView.allUploadableItems())
            val json = keditorView.exportToJson()
            viewModel.postArticle(json)
        }
    }

    /**
     * Saves a draft by the same upload-then-export path as posting, but without validation.
     */
    private fun onClickPostDraft(finishAfterSave: Boolean) {
        if (keditorView.hasLocalUploadableItems()) {
            processAttachUpload { draftArticle(finishAfterSave) }
        } else {
            viewModel.removeNotAttachedItem(keditorView.allUploadableItems())
            val json = keditorView.exportToJson()
            viewModel.requestPostDraft(json, finishAfterSave)
        }
    }

    private fun openBrowser(url: String) {
        WebBrowserLauncher(this).type(WebBrowserType.Default).url(url).start()
    }

    private fun postArticle() {
        viewModel.removeNotAttachedItem(keditorView.allUploadableItems())
        val json = keditorView.exportToJson()
        viewModel.postArticle(json)
    }

    /**
     * Expands the app bar and scrolls the editor to its first item, so the subject and the start
     * of the content are visible.
     */
    private fun scrollTop() {
        binding.appbar.setExpanded(true)
        keditorView.scrollToPosition(0)
    }

    private fun sendTiaraLog(article: Article) {
        TiaraLogger.pageViewWithQuery(Section.cafe, Page.getWritePageType(viewModel.writeType), article)
    }

    /**
     * The neutral button only closes the dialog, so writing continues; the positive button
     * discards and finishes.
     */
    private fun showCloseOrContinueWriteDialog() {
        AlertDialogBuilder(this)
            .setTitle(R.string.WriteFragment_dialog_title_cancel)
            .setMessage(R.string.WriteFragment_dialog_title_cancel_message)
            .setNeutralButton(R.string.WriteFragment_dialog_title_cancel_continue_write) { _, _ -> }
            .setPositiveButton(R.string.WriteFragment_dialog_title_cancel_exit_button) { _, _ -> finish() }
            .setUseDpText()
            .show()
    }

    /**
     * The neutral button saves a draft with finishAfterSave true, so the eventDraft observer
     * finishes after saving.
     */
    private fun showCloseOrTempSaveDialog() {
        AlertDialogBuilder(this)
            .setTitle(R.string.WriteFragment_dialog_title_cancel)
            .setMessage(R.string.WriteFragment_dialog_title_cancel_message)
            .setNeutralButton(R.string.WriteFragment_dialog_title_cancel_save_temp_button) { _, _ -> onClickPostDraft(true) }
            .setPositiveButton(R.string.WriteFragment_dialog_title_cancel_exit_button) { _, _ -> finish() }
            .setUseDpText()
            .show()
    }

    /**
     * Back cannot dismiss it, and both OK and any cancel scroll to the top.
     */
    private fun showDialogContainBannedWordInWrite() {
        AlertDialogBuilder(this)
            .setTitle(R.string.toast_fail_contain_banned_word)
            .setPositiveButton(R.string.ok) { _, _ -> scrollTop() }
            .setCancelable(false)
            .setOnCancelListener { scrollTop() }
            .show()
    }

    /**
     * Names keep the order of boards, so the index picked in the dialog maps straight back to
     * boards[which].
     */
    private fun showSelectBoardDialog(boards: List<Board>) {
        val names = ArrayList<String>()
        for (board in boards) {
            names.add(StringUtil.replaceFullSpaceToHalfSpace(board.name))
        }
        val adapter = ArrayAdapter(this, R.layout.item_cafe_flatdialog_list, android.R.id.text1, names)
        AlertDialogBuilder(this)
            .setTitle(R.string.select_board)
            .setAdapter(adapter) { _, which -> viewModel.selectBoard(boards[which]) }
            .show()
    }

    /**
     * Index 0 is the cancel entry and selects a null head. Other indices map to items[which], for
     * example index 2 to heads[1].
     */
    private fun showSelectHeadDialog(heads: List<String>) {
        val items = ArrayList<String>()
        items.add(getString(R.string.WriteFragment_head_cont_select_cancel))
        items.addAll(heads)
        val adapter = ArrayAdapter(this, R.layout.item_cafe_flatdialog_list, android.R.id.text1, items)
        AlertDialogBuilder(this)
            .setTitle(R.string.WriteFragment_select_title_head)
            .setAdapter(adapter) { _, which -> viewModel.selectHead(if (which == 0) null else items[which]) }
            .show()
    }

    private fun showUploadFail(failedItems: List<Uploadable>) {
        // The caller passes only a non-empty list, so first() is present. An unknown type gives an
        // empty title.
        val message = when (failedItems.first()) {
            is ImageUploadable -> getString(R.string.Common_message_upload_image)
            is VideoUploadable -> getString(R.string.Common_message_upload_video)
            is FileUploadable -> getString(R.string.Common_message_upload_attachfile)
            else -> ""
        }
        AlertDialogBuilder(this)
            .setTitle(message)
            .setPositiveButton(R.string.ok) { _, _ -> }
            .show()
    }

    /**
     * The label and accessibility text use the space-normalised name, while the editor paragraph
     * placeholder is set to the raw board name through an item-spec update event.
     */
    private fun updateSelectBoardView(board: Board) {
        val boardName = StringUtil.replaceFullSpaceToHalfSpace(board.name)
        binding.writeArticleSelectedBoardName.text = boardName
        binding.llSelectBoard.contentDescription = getString(R.string.acc_change_board, boardName)
        KeEvent.postInScope(
            ItemSpecRequest.UpdateItemSpec(
                { spec: ParagraphItemSpec -> spec.placeholder = board.name },
                ParagraphItemSpec::class
            )
        )
    }

    /**
     * Clears and then requests focus again so the focused subject field picks up the bold change;
     * an unfocused field is left alone.
     */
    private fun updateTitleFocus() {
        val subjectField = binding.subjectField
        if (subjectField.hasFocus()) {
            subjectField.clearFocus()
            subjectField.requestFocus()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the shared-content injector can continue once its permission request is
        // answered.
        sharedContentInjector.onResultForSharedPermission(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so returning from the draft list or the draft screen updates
        // the count button.
        viewModel.updateDraftsCount()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // The old-draft count and the editor's own result handling run for every result, even
        // cancelled ones, before the RESULT_OK check.
        oldDraftManager.initTempWriteCount()

        keditorView.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            RequestCode.WRITE_ACTIVITY_MEMO_TEMP_WRITE_ARTICLE_LIST.code -> {
                if (data != null) {
                    oldDraftManager.setTempWriteArticle(TempWriteArticleList.getTempWriteArticleId(this, data))
                }
            }

            RequestCode.WRITE_ACTIVITY_ARTICLE_TEMP_WRITE_ARTICLE_LIST.code -> {
                if (null != data) {
                    // An empty editor and subject load the draft directly; otherwise the user must
                    // confirm overwriting the current content.
                    if (keditorView.isEmpty() && binding.subjectField.text.toString().isEmpty()) {
                        loadDraftFromIntent(data)
                    } else {
                        AlertDialogBuilder(this)
                            .setTitle(R.string.TempWriteManager_dialog_title_load)
                            .setPositiveButton(R.string.ok) { _, _ -> loadDraftFromIntent(data) }
                            .setNegativeButton(R.string.cancel) { _, _ -> }
                            .show()
                    }
                }
            }

            RequestCode.SETTING_ACTIVITY_WRITE.code -> {
                if (data != null) {
                    // The settings screen returns its Setting under this key, and the view model
                    // stores it.
                    viewModel.setSetting(data.requireSerializableExtraCompat("WRITE_ARTICLE_SETTING_INFO", Setting::class.java))
                }
            }
        }
    }

    private fun applyBoardTemplate(template: BoardHasCDMTemplate, draftTitle: String?) {
        // The view model records the selection before the editor changes. Template content takes
        // priority over a nickcover reset, and when neither applies the editor is left unchanged.
        viewModel.applySelected(template, draftTitle)

        when {
            template.template.isNotEmpty() -> keditorView.load(template.template)

            template.isNickcover -> KeEvent.postInScope(ViewRequest.ResetAllItems)
        }
    }
}
