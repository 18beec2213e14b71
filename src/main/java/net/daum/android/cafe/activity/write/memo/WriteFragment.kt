/*
 * Runs the memo-style write screen as a fragment. newInstance packs group code, folder id, article
 * and write type into arguments, and onCreate reads them back. onCreateView builds a WriteView,
 * and onViewCreated creates three presenters that hold this fragment as their listener and starts
 * the board list load. makeWriteArticleEntity turns the view's contents into one entity, which is
 * used for posting, saving a temp copy and auto-saving. The autoSaveEnabled flag is set in
 * onResume and cleared before any move to another screen or close, so onPause auto-saves only when
 * nothing else cleared it.
 */
package net.daum.android.cafe.activity.write.memo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import dialog.CafeAlertDialog
import listener.BoardSelectionListener
import listener.PhotoActionListener
import net.daum.android.cafe.R
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.photo.PhotoPickerBuilder
import net.daum.android.cafe.activity.write.article.data.WriteType
import net.daum.android.cafe.activity.write.article.data.dto.BoardInfoWithTemplate
import net.daum.android.cafe.activity.write.memo.constants.WriteContentType
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.pageViewWithQuery
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.ArticleForUpdate
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.write.AttachableImage
import net.daum.android.cafe.model.write.WritableBoardListResult
import net.daum.android.cafe.model.write.WriteArticleEntity
import net.daum.android.cafe.model.write.WriteArticleSettingInfo
import net.daum.android.cafe.util.ToastHelper
import net.daum.android.cafe.util.ViewUtils
import presenter.CafeBoardPresenter
import presenter.TempWriteArticlePresenter
import presenter.WriteArticleHelper
import presenter.WriteArticlePresenter
import presenter.WriteFragmentListener
import progress.CafeProgressDialog
import ui.WriteView

class WriteFragment : WriteMemoBaseFragment(), PhotoActionListener, BoardSelectionListener, WriteFragmentListener {
    /**
     * Remembered by requestArticleTemplateBoard so that the retry button in
     * resultArticleTemplateBoard can ask again for the same folder.
     */
    private var articleTemplateFldid: String? = null
    private var grpcode: String? = null
    private var fldid: String? = null
    private var article: Article? = null
    private lateinit var writeType: WriteType
    private var contentHelper: CafeProgressDialog? = null
    private var writeView: WriteView? = null
    /**
     * Has two uses: an entity handed in through setWriteArticleEntity waits here until
     * initCafeBoardList applies it, and writeArticle stores the entity being posted here so the
     * video confirmation button can read it later.
     */
    private var pendingWriteArticleEntity: WriteArticleEntity? = null
    /**
     * Only ever set to true, in onViewCreated; finishWriteActivityWithSuccess reads it to choose
     * between a notification and an activity result.
     */
    private var fromWeb2App = false
    private var updateArticleMode = false
    /**
     * Filled only by initFormsFromArticleForUpdate, and copied into the entity only while
     * updateArticleMode is true.
     */
    private var articleDataid = 0
    private var cafeBoardPresenter: CafeBoardPresenter? = null
    private var writeArticlePresenter: WriteArticlePresenter? = null
    private var tempWriteArticlePresenter: TempWriteArticlePresenter? = null
    private var autoSaveEnabled = false
    private val viewModelDelegate: WriteViewModel by viewModels()

    /**
     * Stays -1 until a temp article or a pending entity supplies its own id;
     * makeWriteArticleEntity always copies the current value.
     */
    private var tempArticleId = -1
    /**
     * The callback is built with this fragment and is handed out through
     * getOnBackPressedDispatcher.
     */
    private val onBackPressedDispatcher: WriteBackPressedCallback = WriteBackPressedCallback(this)

    override fun getOnBackPressedDispatcher(): OnBackPressedCallback {
        return onBackPressedDispatcher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The !! throws if the fragment was not created through newInstance, because these keys
        // are only put there.
        val args = arguments!!
        grpcode = args.getString("GRPCODE")
        fldid = args.getString("FLDID")
        article = args.getSerializable("ARTICLE") as Article?
        writeType = args.getSerializable("WRITE_TYPE") as WriteType

        val context: Context = requireContext()
        // The progress dialog is made before super.onCreate and is later shared with
        // cafeBoardPresenter and tempWriteArticlePresenter.
        contentHelper = CafeProgressDialog.getInstance(context)?.apply {
            afterSetContentView()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(R.layout.fragment_write, container, false)
        writeView = WriteView(getActivity(), contentView, grpcode, fldid)
        return contentView
    }

    fun performIconClick(requestCode: Int) {
        writeView?.performIconClick(requestCode)
    }

    fun consumeBackKey() {
        // Empty contents close the screen at once with no prompt; a null writeView makes the check
        // false and leads to the prompt.
        if (writeView?.isEmptyContents() == true) {
            closeWriteScreen()
            return
        }

        val context = context
        // If a dialog cannot be shown, the back key does nothing and the screen stays open.
        if (ViewUtils.isEnableToShowDialog(context)) {
            val context: Context = requireContext()
            CafeAlertDialog.AlertDialogBuilder(context)
                    .setTitle(R.string.WriteFragment_dialog_title_cancel)
                    .setMessage(R.string.WriteFragment_dialog_title_cancel_message)
                    .setPositiveButton(R.string.WriteFragment_dialog_title_cancel_exit_button) { dialog, _ ->
                        dialog.dismiss()
                        closeWriteScreen()
                    }
                    .setNeutralButton(R.string.WriteFragment_dialog_title_cancel_save_temp_button) { dialog, _ ->
                        saveTempWriteArticle(true)
                        dialog.dismiss()
                    }
                    .setCancelable(true)
                    .setOnCancelListener { dialog -> dialog.dismiss() }
                    .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            if (WriteArticleHelper.isIntentFromWeb2App(it.intent.action)) {
                fromWeb2App = true
            }
        }
        // The presenters exist only from here on, so the ?. calls made on them before
        // onViewCreated do nothing.
        cafeBoardPresenter = CafeBoardPresenter(
            viewModelDelegate.writeArticleRepository,
            context,
            contentHelper,
            this,
            grpcode
        )
        writeArticlePresenter = WriteArticlePresenter(context, this, grpcode)
        tempWriteArticlePresenter = TempWriteArticlePresenter(context, contentHelper, this)
        // Loading starts only after the view has its listener and all three presenters exist.
        writeView?.setWriteFragmentViewListener(this)
        cafeBoardPresenter?.loadCafeBoardList()
        writeArticlePresenter?.setGrpcode(grpcode)
    }

    override fun onResume() {
        super.onResume()
        // Turns auto-save back on after returning from the photo picker, a preview, the editor,
        // settings or the temp list, since each of those turned it off.
        autoSaveEnabled = true
        tempWriteArticlePresenter?.initTempWriteCount()
    }

    override fun onPause() {
        // onPause saves only if views are not being destroyed, auto-save is on and the view has
        // content. A null writeView also skips the save, because null != true.
        if (!ViewUtils.isDestroyingViews(this)) {
            if (autoSaveEnabled) {
                if (writeView?.isEmptyContents() != true) {
                    tempWriteArticlePresenter?.autoSaveTempWriteArticle(makeWriteArticleEntity())
                }
            }
        }
        super.onPause()
    }

    override fun initCafeBoardList(result: WritableBoardListResult) {
        // Results that arrive after the fragment was detached are dropped.
        if (!isAdded) {
            return
        }

        writeView?.initBoardList(fldid, result)

        // Three cases: no article shows the temp cabinet; an article in Modify mode sets the
        // modify title and edit mode; an article in any other mode locks the board view and shows
        // the temp cabinet.
        if (article != null) {
            writeView?.disableBoardView()
            if (writeType === WriteType.Modify) {
                writeView?.setNavigationTitle(requireContext().getString(R.string.NavigationBar_string_title_modify))
                cafeBoardPresenter?.setEditWriteMode(article)
            } else {
                writeView?.showTempCabinet()
            }
        } else {
            writeView?.showTempCabinet()
        }

        // A pending entity is applied once and then cleared, and only outside Modify mode, where
        // it also takes over tempArticleId.
        if (writeType !== WriteType.Modify) {
            if (pendingWriteArticleEntity != null) {
                tempArticleId = pendingWriteArticleEntity!!.tempArticleId
                writeView?.setContents(pendingWriteArticleEntity)
                pendingWriteArticleEntity = null
            }
        }
    }

    override fun initFormsFromArticleForUpdate(articleForUpdate: ArticleForUpdate) {
        // From here on makeWriteArticleEntity marks entities as updates and carries articleDataid.
        updateArticleMode = true
        articleDataid = articleForUpdate.dataid
        writeView?.setContents(articleForUpdate)
    }

    override fun onSelectBoard(board: Board) {
        writeView?.onSelectBoard(board)
    }

    fun applyEditedPhoto(editedAttachableImage: AttachableImage?) {
        writeView?.applyEditedWritableData(editedAttachableImage)
    }

    fun isUpdateArticleMode(): Boolean {
        return updateArticleMode
    }

    fun setWriteArticleEntity(writeArticleEntity: WriteArticleEntity?) {
        pendingWriteArticleEntity = writeArticleEntity
    }

    fun addAttachableImage(attachableImageList: List<AttachableImage>?) {
        writeView?.addWritableLayout(attachableImageList)
    }

    fun applyWriteArticleSettingInfo(writeArticleSettingInfo: WriteArticleSettingInfo?) {
        writeView?.setWriteArticleSettingInfo(writeArticleSettingInfo)
    }

    fun setTempWriteArticle(tempWriteArticleId: Int) {
        tempWriteArticlePresenter?.setTempWriteArticle(tempWriteArticleId)
    }

    fun makeWriteArticleEntity(): WriteArticleEntity {
        val entity = WriteArticleEntity()
        // The view fills the entity first, so the fragment's grpcode, update flag, dataid and temp
        // id set below overwrite anything the view put in those fields.
        writeView?.composeWriteArticleEntity(entity)
        entity.grpcode = grpcode
        entity.isUpdateArticle = updateArticleMode
        if (updateArticleMode) {
            entity.dataid = articleDataid
        }
        entity.tempArticleId = tempArticleId
        entity.suffix = "M"
        return entity
    }

    override fun startPickPhotoActivity(imageCount: Int) {
        // Turned off before leaving so that the onPause caused by the picker does not auto-save.
        autoSaveEnabled = false
        PhotoPickerBuilder.builder()
            .needResize()
            .startActivity(requireActivity(), RequestCode.PICK_PHOTO_MULTI.code)
    }

    override fun retryWriteArticle() {
        // Builds a fresh entity from the current view contents instead of resending the last one.
        writeArticle()
    }

    override fun startTempWriteArticleListActivity() {
        autoSaveEnabled = false
        tempWriteArticlePresenter?.startTempWriteArticleListActivity()
    }

    override fun setTempWriteArticleCount(count: Int) {
        writeView?.updateTempCabinetCount(count)
    }

    override fun saveTempWriteArticle(finish: Boolean) {
        // Always builds a new entity, so the saved copy matches what is on screen now.
        tempWriteArticlePresenter?.saveTempWriteArticle(makeWriteArticleEntity(), finish)
    }

    override fun tempWriteArticleInit(tempWriteArticleEntity: WriteArticleEntity) {
        var enableTempArticle = true

        // Only a temp article with at most two items of each of the two known content types can be loaded directly
        tempWriteArticleEntity.writableDataInfoList
            .takeIf { it.size <= 2 }
            ?.run {
                var listIndex = 0
                var strIndex = 0
                var etcIndex = 0
                for (writableDataInfo in tempWriteArticleEntity.writableDataInfoList) {
                    when (writableDataInfo.type) {
                        WriteContentType.IMAGE -> {
                            listIndex++
                        }
                        WriteContentType.TEXT -> {
                            strIndex++
                        }
                        else -> {
                            etcIndex++
                        }
                    }
                    if (strIndex > 2 ||
                        listIndex > 2 ||
                        etcIndex > 0
                    ) {
                        enableTempArticle = false
                        break
                    }
                }
            } ?: run {
            enableTempArticle = false
        }

        if (enableTempArticle) {
            // The direct path also marks the view as a temporary article. The dialog path below
            // does not.
            ToastHelper.showToast(context, R.string.TempWriteManager_toast_load_success)
            tempArticleId = tempWriteArticleEntity.tempArticleId
            writeView?.setContents(tempWriteArticleEntity)
            writeView?.setTemporaryArticle(true)
            return
        }

        CafeAlertDialog.AlertDialogBuilder(requireContext())
            .setTitle(R.string.TempWriteManager_dialog_title_load_temp_article)
            .setPositiveButton(R.string.ok) { _, _ ->
                tempArticleId = tempWriteArticleEntity.tempArticleId
                writeView?.setContents(tempWriteArticleEntity)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun finishWrite() {
        // Guards against a callback arriving after the fragment has been detached.
        if (!isAdded) {
            return
        }
        closeWriteScreen()
    }

    override fun previewPhoto(attachableImage: AttachableImage) {
        // When the host is not a WriteMemoActivity nothing happens and auto-save stays on.
        if (activity is WriteMemoActivity) {
            autoSaveEnabled = false
            (activity as WriteMemoActivity).previewPhoto(attachableImage, grpcode, fldid)
        }
    }

    override fun goToEditPhoto(attachableImage: AttachableImage) {
        if (activity is WriteMemoActivity) {
            autoSaveEnabled = false
            (activity as WriteMemoActivity).goToEditPhoto(attachableImage)
        }
    }

    override fun goToWriteArticleSetting(writeArticleSettingInfo: WriteArticleSettingInfo?) {
        // A null setting info does nothing.
        if (writeArticleSettingInfo == null) {
            return
        }
        if (activity is WriteMemoActivity) {
            autoSaveEnabled = false
            (activity as WriteMemoActivity).goToWriteArticleSetting(writeArticleSettingInfo)
        }
    }

    override fun finishWriteActivityWithSuccess(article: Article) {
        if (!isAdded) {
            return
        }
        // The page view is logged for every success, before the branch on fromWeb2App.
        Section.cafe.pageViewWithQuery(Page.getWritePageType(writeType), article)
        if (fromWeb2App) {
            // When launched from the web, a notification replaces the result intent, so the caller
            // gets no "WriteArticleInfo" extra.
            writeArticlePresenter?.createNotification(article)
        } else {
            val data = Intent()
            data.putExtra(
                "WriteArticleInfo",
                article
            )
            activity?.setResult(Activity.RESULT_OK, data)
        }
        closeWriteScreen()
    }

    override fun failedWriteWithSpam(resultMessage: String) {
        // The dialog cannot be cancelled or dismissed, so OK, which closes the screen, is the only
        // way out.
        CafeAlertDialog.AlertDialogBuilder(requireContext())
                .setTitle(resultMessage)
                .setPositiveButton(R.string.ok) { _, _ ->
                    closeWriteScreen()
                }
                .setCancelable(false)
                .setDismissable(false)
                .show()
    }

    override fun requestArticleTemplateBoard(fldid: String?) {
        articleTemplateFldid = fldid
        cafeBoardPresenter?.loadArticleTemplateBoard(fldid)
    }

    override fun resultArticleTemplateBoard(boardInfoWithTemplate: BoardInfoWithTemplate?) {
        if (boardInfoWithTemplate == null) {
            // With no context no dialog appears, but the bottom bar is still shown and the method
            // still returns.
            context?.run {
                CafeAlertDialog.AlertDialogBuilder(this)
                        .setTitle(R.string.WriteFragment_retry_board_info_message)
                        .setPositiveButton(R.string.AlertDialog_select_button_retry) { _, _ ->
                            requestArticleTemplateBoard(articleTemplateFldid)
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setCancelable(false)
                        .show()
            }
            writeView?.showBottomBarWhenEmptyFldid(true)
            return
        }
        writeView?.setResultBoardAndTemplate(boardInfoWithTemplate)
    }

    fun writeArticle() {
        // Stops when views are being destroyed, before auto-save is turned off.
        if (ViewUtils.isDestroyingViews(this)) {
            return
        }
        // Auto-save stays off even if validation fails below; onResume is what turns it back on.
        autoSaveEnabled = false
        pendingWriteArticleEntity = makeWriteArticleEntity()
        // A failed validation returns with no dialog from this method, and
        // pendingWriteArticleEntity keeps the entity that failed.
        if (!WriteArticleHelper.checkValidationWriteArticleEntity(activity, pendingWriteArticleEntity)) {
            return
        }
        if (WriteArticleHelper.isVideoUploadFromTypeMobile(activity, pendingWriteArticleEntity)) {
            // If a dialog cannot be shown, the video case sends nothing.
            if (ViewUtils.isEnableToShowDialog(context)) {
                CafeAlertDialog.AlertDialogBuilder(requireContext())
                        .setTitle(R.string.WriteFragment_message_attach_video_upload_type_mobile)
                        .setPositiveButton(R.string.ok) { _, _ ->
                            writeArticlePresenter?.writeArticle(pendingWriteArticleEntity)
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
            }
        } else {
            writeArticlePresenter?.writeArticle(pendingWriteArticleEntity)
        }
    }

    fun closeWriteScreen() {
           // Turned off first so that the onPause caused by finish() does not save a new auto-save
           // copy after the removal on the next line.
           autoSaveEnabled = false
           tempWriteArticlePresenter?.removeAutoSaveTempWriteArticle()
           activity?.finish()
       }

    companion object {
        @JvmField
        val TAG: String = WriteFragment::class.java.simpleName

        fun newInstance(
            grpcode: String?,
            fldid: String?,
            article: Article?,
            writeType: WriteType?
        ): WriteFragment {
            val fragment = WriteFragment()
            // These keys must match the ones onCreate reads; a null writeType is stored as given,
            // and the cast in onCreate would then fail.
            val args = Bundle().apply {
                putString("GRPCODE", grpcode)
                putString("FLDID", fldid)
                putSerializable("ARTICLE", article)
                putSerializable("WRITE_TYPE", writeType)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
