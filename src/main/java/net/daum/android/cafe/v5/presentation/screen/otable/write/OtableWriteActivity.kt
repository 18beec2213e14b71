/*
 * Runs the screen for writing a new table post or editing an existing one. The launch mode from
 * the intent builds the view model, the editor view holds the body and the title field holds the
 * title. Posting goes through viewModel.writeWithTable: any local attachments are uploaded first,
 * then the editor is exported as JSON and written. View model flows set the table name, title,
 * body and progress dialog, and on success they return the post and table ids and finish. The
 * draft is kept in viewModel.content across recreation, and table choice happens in a separate
 * activity that receives the current draft.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import com.kakao.keditor.Keditor
import com.kakao.keditor.KeditorView
import com.kakao.keditor.keditor
import com.kakao.keditor.plugin.attrs.item.Uploadable
import com.kakao.keditor.plugin.itemspec.file.FileItem
import com.kakao.kphotopicker.PhotoEditor
import com.kakao.tiara.data.Meta
import dagger.hilt.android.AndroidEntryPoint
import databinding.OtableWriteBinding
import net.daum.android.cafe.widget.CafeDialog
import unnamed.AttachableActivity
import unnamed.FileAttachChecker
import unnamed.FileAttachable
import unnamed.PollAttachable
import unnamed.AttachableCountRequester
import unnamed.LinkAttachment
import unnamed.PollAttachChecker
import net.daum.android.cafe.R
import net.daum.android.cafe.external.tiara.pageView
import unnamed.SharedContentInjector
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick
import unnamed.setEnterFilter
import net.daum.android.cafe.extension.setVisibleOrGone
import unnamed.PhotoPickerContract
import net.daum.android.cafe.external.editor.plugin.attach.KeditorAttachConst
import net.daum.android.cafe.external.editor.plugin.attach.KeditorUploadableType
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.ToastUtil
import unnamed.BuildEnvironment
import net.daum.android.cafe.v5.presentation.base.HiltCafeNewBaseAppCompatActivity
import androidx.core.content.IntentCompat
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.model.WriteTargetTable
import net.daum.android.cafe.v5.presentation.screen.otable.write.grammarcheck.GrammarCheckEvent
import net.daum.android.cafe.v5.presentation.screen.otable.write.grammarcheck.OtableGrammarCheckViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.write.opengraph.OtableOpenGraphLoadViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.write.selecttable.OtableWriteSelectTableActivity
import net.daum.android.cafe.v5.presentation.screen.view.ShotProgressDialog

@AndroidEntryPoint
class OtableWriteActivity :
    HiltCafeNewBaseAppCompatActivity(),
    AttachableActivity,
    FileAttachable,
    PollAttachable {

    /**
     * The view model is built from the MODE extra. Each newIntent factory in the companion puts
     * that extra, and the `!!` throws if the activity is started without one.
     */
    val viewModel: OtableWriteViewModel by cafeViewModels(
        creationCallback = { factory: OtableWriteViewModel.Factory ->
            factory.create(IntentCompat.getParcelableExtra(intent, MODE, OtableWriteMode::class.java)!!)
        },
    )
    private val grammarCheckViewModel by viewModels<OtableGrammarCheckViewModel>()
    private val openGraphViewModel by viewModels<OtableOpenGraphLoadViewModel>()

    /**
     * Delegates the check to FileAttachChecker, scoped to the table attach constant and to this
     * editor view.
     */
    override fun checkFileAttachAvailable(): Boolean = FileAttachChecker.checkFileAttachAvailable(KeditorAttachConst.TABLE, keditorView, 1)

    override fun checkForFileAttach(attachItems: List<FileItem>, attach: () -> Unit) {
        FileAttachChecker.checkForFileAttach(KeditorAttachConst.TABLE, keditorView, attachItems, attach)
    }

    /**
     * Checks whether a new poll may be attached, using the same table scope and editor as the file
     * checks.
     */
    override fun checkNewPollAttachAvailable(): Boolean = PollAttachChecker.INSTANCE.checkPollAttachAvailable(KeditorAttachConst.TABLE, keditorView)

    /**
     * Returns the same callback the activity registers, so a back press handled through this
     * getter also shows the close-or-continue dialog.
     */
    override fun getOnBackPressedCallback(): OnBackPressedCallback = backPressedCallback

    override fun loadOpenGraph(
        url: String,
        callback: (LinkAttachment) -> Unit,
    ) {
        openGraphViewModel.loadOpenGraph(url, callback)
    }

    /**
     * Only modify mode reports modify_page. Write and write-with-table modes both report
     * write_page.
     */
    override val pageInfo: TiaraParams
        get() =
            TiaraParams(
                Section.table_write,
                if (viewModel.mode.isModify) Page.modify_page else Page.write_page
            )

    val keditorView: KeditorView
        get() = binding.keditorView

    /**
     * Results from activities started the classic way are also passed to the editor view so it can
     * handle its own requests.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        keditorView.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * positionName is sent to the table-select screen to show whether it was opened from the
     * selector row or from the post button.
     */
    enum class SelectTableActionPosition(val positionName: String) {
        SELECTOR("selector"),
        POST_BTN("post_btn"),
    }

    private lateinit var binding: OtableWriteBinding

    lateinit var photoEditor: PhotoEditor
    lateinit var photoPicker: PhotoPickerContract

    private var savedTitle = ""
    private var savedContent = ""
    /**
     * The editor view is supplied through a lambda because binding is still uninitialised while
     * fields are constructed; reading keditorView here would throw.
     */
    private val sharedContentHandler = SharedContentInjector(this) { keditorView }

    /**
     * Lazy, so the dialog is created on first use after onCreate. Cancelling it asks the view
     * model to cancel the running progress.
     */
    private val progressDialog: ShotProgressDialog by lazy { ShotProgressDialog(this) { viewModel.cancelProgress() } }

    /**
     * Enabled from construction, so back presses always go to the close-or-continue dialog instead
     * of finishing straight away.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showCloseOrContinueWriteDialog()
            }
        }

    /**
     * The result is forwarded under the PICK_PHOTO_MULTI request code, so the editor treats it
     * like its own multi-photo pick.
     */
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            keditorView.onActivityResult(RequestCode.PICK_PHOTO_MULTI.code, result.resultCode, result.data)
        }
    /**
     * The selection changes only on RESULT_OK with a WriteTargetTable extra. A cancelled result or
     * a missing extra leaves the current table unchanged.
     */
    private val selectTableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { IntentCompat.getParcelableExtra(it, OtableWriteSelectTableActivity.SELECT_TABLE_INFO, WriteTargetTable::class.java) }
                    ?.let { viewModel.setSelectedTable(it) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OtableWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The editor is configured with an empty setup block before the bound view is initialised,
        // so both run after setContentView.
        keditor(this) {}
        Keditor.initEditorView(binding.keditorView)
        // The toolbar's extra button starts a grammar check on the editor content. Its outcome
        // comes back through grammarCheckEvent.
        binding.keditorToolbar.onExtraClicked {
            grammarCheckViewModel.checkGrammar(keditorView)
        }

        // Copy/paste of the editor content is only offered in dev builds.
        val isDevSettings = BuildEnvironment.isDev()
        // The copy button puts the editor's JSON export on the clipboard, and the paste button
        // loads the first clip item's text back into the editor.
        binding.btnDebugCdmCopy.setVisibleOrGone(isDevSettings)
        binding.btnDebugCdmPaste.setVisibleOrGone(isDevSettings)
        if (isDevSettings) {
            binding.btnDebugCdmCopy.onClick {
                val clipboard = getSystemService(ClipboardManager::class.java)
                clipboard.setPrimaryClip(ClipData.newPlainText("cdm", binding.keditorView.exportToJson()))
            }
            binding.btnDebugCdmPaste.onClick {
                val clipboard = getSystemService(ClipboardManager::class.java)
                val text = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
                if (text != null) {
                    keditorView.load(text)
                }
            }
        }

        // The table selector row is clickable only in write mode. In the other modes the table is
        // fixed and the arrow icon is hidden.
        if (viewModel.mode.isWrite) {
            binding.llSelectTable.onClick {
                launchSelectTable(SelectTableActionPosition.SELECTOR)
            }
        }

        binding.ivSelectTable.visibility = (if (viewModel.mode.isWrite) View.VISIBLE else View.GONE)
        binding.btnClose.onClick {
            showCloseOrContinueWriteDialog()
        }

        binding.btnPost.onClick {
            // The view model decides whether posting can go ahead and, if it can, calls back with
            // the title to use.
            viewModel.writeWithTable(binding.etTitle.text.toString()) { title ->
                // Local attachments are uploaded first; the content is exported once they carry
                // their uploaded addresses.
                if (keditorView.hasLocalUploadableItems()) {
                    viewModel.uploadItems(keditorView.localUploadableItems()) {
                        viewModel.write(title, keditorView.exportToJson())
                    }
                } else {
                    viewModel.write(title, keditorView.exportToJson())
                }
            }
        }

        // Enables posting only while the title has non-blank text; for example, a title of only
        // spaces disables the button.
        binding.etTitle.doAfterTextChanged {
            binding.btnPost.isEnabled = !it.isNullOrBlank()
        }
        binding.etTitle.setEnterFilter {}
        // Hides the editor toolbar while the title field has focus and shows it again when focus
        // leaves.
        binding.etTitle.setOnFocusChangeListener { _, hasFocus ->
            binding.keditorToolbar.visibility = if (hasFocus) View.GONE else View.VISIBLE
        }

        // Any alert message from the view model closes the progress dialog, so a failed post does
        // not leave it on screen.
        viewModel.showAlertMessageEvent.launchWithLifecycle(this) {
            progressDialog.dismiss()
        }

        // A null table name shows the "select" placeholder text.
        viewModel.tableNameFlow.launchWithLifecycle(this) { name ->
            binding.tvTableName.text = name ?: getString(R.string.NavigationBar_string_title_otable_write_select)
        }

        // Every emission replaces what is in the title field and the editor.
        viewModel.titleFlow.launchWithLifecycle(this) { title ->
            binding.etTitle.setText(title)
        }

        viewModel.contentFlow.launchWithLifecycle(this) { content ->
            binding.keditorView.load(content)
        }

        // On success the page view uses the id "tableId_postId"; for example, table 12 and post
        // "ab" give "12_ab". The caller then gets RESULT_OK with POST_ID and TABLE_ID extras.
        viewModel.uiEvent.launchWithLifecycle(this) { event ->
            when (event) {
                is WriteSuccessEvent -> {
                    ToastUtil.showToast(this, R.string.WriteFragment_toast_success)
                    pageView(
                        pageInfo,
                        metaData =
                            Meta.Builder()
                                .id("${event.tableId}_${event.postId}")
                                .name(event.postTitle)
                                .build(),
                    )
                    val intent =
                        Intent().apply {
                            putExtra("POST_ID", event.postId)
                            putExtra("TABLE_ID", event.tableId)
                        }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }

        viewModel.postProgressDialogFlow.launchWithLifecycle(this) { event ->
            when (event) {
                is UploadProgress.Uploading -> {
                    if (!progressDialog.isShowing) {
                        // The first Uploading event opens the dialog with the total item count.
                        // Its second argument is true in write and write-with-table modes and
                        // false in modify mode.
                        progressDialog.initThenShow(event.totalCount, viewModel.mode.isWrite || viewModel.mode.isWriteWithTable, true)
                    }
                    // Each Uploading event updates the uploaded count and the percentage shown.
                    progressDialog.setUploadProgress(event.uploadedCount, event.percentage)
                }

                is UploadProgress.ShotProgress -> {
                    // A shot phase opens the dialog with a count of 0 if it is not already
                    // showing. If upload progress already opened it, the dialog is made
                    // non-cancelable instead.
                    if (!progressDialog.isShowing) {
                        progressDialog.initThenShow(0, true, false)
                    } else {
                        progressDialog.setCancelable(false)
                    }
                    progressDialog.setShotProgress(event.percentage)
                }

                is Finished, UploadProgressIdle -> {
                    // Both Finished and idle states close the dialog.
                    progressDialog.dismiss()
                }
            }
        }

        viewModel.selectTableEvent.launchWithLifecycle(this) {
            launchSelectTable(SelectTableActionPosition.POST_BTN)
        }

        // Each grammar check outcome is reported only as a toast.
        grammarCheckViewModel.grammarCheckEvent.launchWithLifecycle(this) { event ->
            when (event) {
                GrammarCheckEvent.GrammarCheckFail -> {
                    ToastUtil.showToast(this, R.string.WriteArticleActivity_info_grammar_check_fail)
                }

                GrammarCheckEvent.NoGrammarError -> {
                    ToastUtil.showToast(this, R.string.WriteArticleActivity_info_no_grammar_error)
                }

                GrammarCheckEvent.RevisionDone -> {
                    ToastUtil.showToast(this, R.string.WriteArticleActivity_info_grammar_check_done)
                }
            }
        }

        // Restores the draft that onSaveInstanceState stored in the view model when the activity
        // is recreated.
        viewModel.content?.let {
            keditorView.load(it)
        }

        // Loads content shared into this activity into the editor. Any permission request this
        // needs is answered through onRequestPermissionsResult below.
        sharedContentHandler.injectSharedContent()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes permission results to the shared-content handler so it can finish injecting once
        // permission is granted.
        sharedContentHandler.onResultForSharedPermission(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the editor's JSON in the view model so onCreate can load it again after
        // recreation.
        viewModel.content = keditorView.exportToJson()
    }

    /**
     * Sends the current title and editor JSON to the table-select screen. Its result is handled by
     * selectTableLauncher.
     */
    fun launchSelectTable(position: SelectTableActionPosition) {
        selectTableLauncher.launch(
            OtableWriteSelectTableActivity.newIntent(
                this,
                binding.etTitle.text.toString(),
                binding.keditorView.exportToJson(),
                position.positionName,
            ),
        )
    }

    /**
     * "Exit" finishes without saving the draft. "Continue" only closes the dialog.
     */
    private fun showCloseOrContinueWriteDialog() {
        CafeDialog.Builder(this)
            .setTitle(R.string.WriteFragment_dialog_title_cancel)
            .setMessage(R.string.WriteFragment_dialog_title_cancel_message)
            .setPositiveButton(R.string.WriteFragment_dialog_title_cancel_exit_button) { _, _ -> finish() }
            .setNeutralButton(R.string.WriteFragment_dialog_title_cancel_continue_write) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun requestAttachableCount(
        type: KeditorUploadableType,
        fixedItems: List<Uploadable>?,
        updatedItems: List<Uploadable>?,
        response: (Int, Int, Long) -> Unit,
    ) {
        // fixedItems and updatedItems are ignored. The count is asked for the table scope and the
        // current editor.
        AttachableCountRequester.INSTANCE.requestAttachableCount(KeditorAttachConst.TABLE, keditorView, type, response)
    }

    companion object {
        /**
         * Intent key for the OtableWriteMode parcelable that the view model factory reads.
         */
        const val MODE = "MODE"

        fun newIntentForWrite(
            context: Context,
            profileId: String,
        ): Intent {
            val intent = Intent(context, OtableWriteActivity::class.java)
            intent.putExtra(MODE, OtableWriteMode.Write())
            // Only write mode adds a PROFILE_ID extra; the other two factories do not.
            intent.putExtra("PROFILE_ID", profileId)
            return intent
        }

        fun newIntentForModify(
            context: Context,
            tableId: Long,
            tableName: String,
            tableType: TableType,
            postId: String,
        ): Intent {
            val intent = Intent(context, OtableWriteActivity::class.java)
            // Modify mode carries both the target table and the post id being edited.
            intent.putExtra(MODE, OtableWriteMode.Modify(WriteTargetTable(tableId, tableName, tableType), postId))
            return intent
        }

        fun newIntentForWriteWithTable(
            context: Context,
            tableId: Long,
            tableName: String,
            tableType: TableType,
        ): Intent {
            val intent = Intent(context, OtableWriteActivity::class.java)
            // The table is chosen in advance here, so the selector row stays inactive for this
            // mode.
            intent.putExtra(MODE, OtableWriteMode.WriteWithTable(WriteTargetTable(tableId, tableName, tableType)))
            return intent
        }
    }
}
