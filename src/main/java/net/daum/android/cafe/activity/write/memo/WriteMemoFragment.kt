/*
 * Runs the memo-writing screen: it reads the group code, board id, article and write type from its
 * arguments and builds a WriteEditorPresenter over the inflated layout. It routes editor callbacks
 * to the hosting WriteMemoActivity, a WriteController, an ArticleUploadManager and a
 * TempWriteManager. Once the view exists, the board list load starts, and initCafeBoardList then
 * sets up the board selector, the modify title or temp cabinet, and any pending entity.
 * makeWriteArticleEntity collects the content, which is then used for the onPause autosave, manual
 * temp saves and uploads. The isActive flag, set on resume and cleared before launching another
 * screen, writing or exiting, decides whether onPause autosaves.
 */
package net.daum.android.cafe.activity.write.memo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.write.article.data.WriteType
import net.daum.android.cafe.activity.write.article.data.dto.BoardInfoWithTemplate
import net.daum.android.cafe.activity.write.memo.constants.WriteContentType
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraTracker2
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.ArticleForUpdate
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.write.AttachableImage
import net.daum.android.cafe.model.write.WritableBoardListResult
import net.daum.android.cafe.model.write.WriteArticleEntity
import net.daum.android.cafe.model.write.WriteArticleSettingInfo
import unnamed.ArticleUploadManager
import androidx.activity.OnBackPressedCallback
import unnamed.BackPressCallback
import unnamed.CancelClickHandler
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.R
import unnamed.LoadingDialog
import unnamed.PickPhotoRequestBuilder
import unnamed.TempWriteArticleListener
import net.daum.android.cafe.activity.write.manager.TempWriteManager
import net.daum.android.cafe.util.ToastUtil
import unnamed.ViewUtils
import unnamed.WriteArticleUtils
import unnamed.WriteArticleView
import unnamed.WriteController
import unnamed.WriteEditorPresenter
import net.daum.android.cafe.activity.write.listener.WriteFragmentViewListener
import unnamed.WriteMemoClickListener
import unnamed.WriteArticleViewModel
import unnamed.HiltBaseFragment4

// HiltBaseFragment4 is its Hilt base: it gives the view model factory that builds WriteArticleViewModel.
class WriteMemoFragment : HiltBaseFragment4(), WriteFragmentViewListener, WriteArticleView,
    TempWriteArticleListener {
    /**
     * Set in onCreate from the WRITE_TYPE argument; reading it earlier throws because it is
     * lateinit. Modify changes the title, board handling and pending-entity handling in
     * initCafeBoardList.
     */
    lateinit var writeType: WriteType
    private var fldid: String? = null
    /**
     * Supplies the writeArticleRepository that the WriteController is built with in onViewCreated.
     */
    private val viewModel: WriteArticleViewModel by viewModels()
    private var article: Article? = null
    private var writeView: WriteEditorPresenter? = null
    @JvmField
    var pendingWriteArticleEntity: WriteArticleEntity? = null
    /**
     * True only when the hosting activity's intent action is a web-to-app one;
     * finishWriteActivityWithSuccess then shows a notification instead of setting an activity
     * result.
     */
    private var isWeb2AppIntent = false
    /**
     * Gate for the onPause autosave: onResume sets it, and every path that leaves for another
     * screen, uploads or exits clears it, so those pauses do not autosave.
     */
    private var isActive = false
    /**
     * Becomes true only through initFormsFromArticleForUpdate; makeWriteArticleEntity then marks
     * the entity as an update and copies dataId into it.
     */
    private var updateArticleMode = false
    private var grpCode: String? = null
    private var dataId = 0
    /**
     * -1 until a temp article or pending entity supplies its id; every entity built by
     * makeWriteArticleEntity carries this value.
     */
    private var tempArticleId = -1
    private var boardListLoader: WriteController? = null
    @JvmField
    var notificationHelper: ArticleUploadManager? = null
    private var tempWriteManager: TempWriteManager? = null
    /**
     * Obtained in onCreate and shared by the WriteController and the TempWriteManager.
     */
    private var writeConfig: LoadingDialog? = null
    /**
     * Built with this fragment at construction and handed out by getBackPressedCallback.
     */
    private val photoSelectionListener: BackPressCallback = BackPressCallback(this)
    @JvmField
    var templateBoardFldid: String? = null
    /**
     * Does nothing if called before onViewCreated has created the TempWriteManager.
     */
    fun setTempWriteArticle(tempWriteArticleId: Int) {
        if (tempWriteManager != null) {
            tempWriteManager!!.setTempWriteArticle(tempWriteArticleId)
        }
    }

    fun setWriteArticleEntity(writeArticleEntity: WriteArticleEntity?) {
        pendingWriteArticleEntity = writeArticleEntity
    }

    /**
     * Empty content exits at once with no prompt. Otherwise a dialog offers exit or a neutral
     * action handed to WriteMemoClickListener with code 0. If no dialog can be shown, the back key
     * does nothing.
     */
    fun consumeBackKey() {
        if (writeView != null && writeView!!.isEmptyContents) {
            exitWrite()
            return
        }
        val context: Context? = context
        if (!ViewUtils.isEnableToShowDialog(context)) {
            return
        }
        CafeDialog.Builder(requireContext())
            .setTitle(R.string.WriteFragment_dialog_title_cancel)
            .setMessage(R.string.WriteFragment_dialog_title_cancel_message)
            .setPositiveButton(
                R.string.WriteFragment_dialog_title_cancel_exit_button,
                { dialog, _ ->
                    dialog.dismiss()
                    exitWrite()
                }
            )
            .setNeutralButton(
                R.string.WriteFragment_dialog_title_cancel_save_temp_button,
                WriteMemoClickListener(this, 0)
            )
            .setCancelable(true)
            .setOnCancelListener { it.dismiss() }
            .show()
    }

    /**
     * Like the three forwarders below, it silently does nothing if the editor has not been created
     * yet in onCreateView.
     */
    fun applyWriteArticleSettingInfo(settingInfo: WriteArticleSettingInfo?) {
        if (writeView != null) {
            writeView!!.setWriteArticleSettingInfo(settingInfo)
        }
    }

    fun addAttachableImage(attachableImageList: List<AttachableImage>?) {
        if (writeView != null) {
            writeView!!.addWritableLayout(attachableImageList)
        }
    }

    fun applyEditedPhoto(attachableImage: AttachableImage?) {
        if (writeView != null) {
            writeView!!.applyEditedWritableData(attachableImage)
        }
    }

    fun performIconClick(requestCode: Int) {
        if (writeView != null) {
            writeView!!.performIconClick(requestCode)
        }
    }

    /**
     * Reads the arguments before super.onCreate. arguments!! throws if the fragment was not made
     * through newInstance or otherwise given a bundle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val arguments = arguments!!
        grpCode = arguments.getString("GRPCODE")
        fldid = arguments.getString("FLDID")
        article = arguments.getSerializable("ARTICLE") as Article?
        writeType = arguments.getSerializable("WRITE_TYPE") as WriteType
        writeConfig = LoadingDialog.getInstance(requireContext())
        if (writeConfig != null) {
            writeConfig!!.afterSetContentView()
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_write, container, false)
        // Created here rather than in onViewCreated, so the editor exists before the listener and
        // controllers are wired to it.
        writeView = WriteEditorPresenter(activity, view, grpCode, fldid)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity: Activity? = activity
        // Checks the activity's intent action once per view creation; the flag is never reset to
        // false.
        if (activity != null && WriteArticleUtils.isIntentFromWeb2App(activity.intent.action)) {
            isWeb2AppIntent = true
        }
        // Wired with this fragment as its view, so its results return through initCafeBoardList,
        // resultArticleTemplateBoard and initFormsFromArticleForUpdate.
        boardListLoader = WriteController(
            viewModel.writeArticleRepository, context,
            writeConfig, this, grpCode
        )
        notificationHelper = ArticleUploadManager(context, this, grpCode)
        tempWriteManager = TempWriteManager(requireActivity(), writeConfig, this)
        if (writeView != null) {
            writeView!!.setWriteFragmentViewListener(this)
        }
        if (boardListLoader != null) {
            // Starts the asynchronous chain that ends in initCafeBoardList.
            boardListLoader!!.loadCafeBoardList()
        }
        if (notificationHelper != null) {
            // Sets the same grpCode already passed to the constructor.
            notificationHelper!!.grpcode = grpCode
        }
    }

    override fun onResume() {
        super.onResume()
        isActive = true
        if (tempWriteManager != null) {
            // Runs on every resume, so the temp count shown in the editor is refreshed after
            // coming back from the temp list or other screens.
            tempWriteManager!!.initTempWriteCount()
        }
    }

    override fun onPause() {
        // destroy 되었을 경우, 임시저장 필요없음.
        if (!ViewUtils.isDestroyingViews(this) && isActive && !(writeView != null && writeView!!.isEmptyContents)) {
            if (tempWriteManager != null) {
                tempWriteManager!!.autoSaveTempWriteArticle(makeWriteArticleEntity())
            }
        }
        super.onPause()
    }

    override fun getBackPressedCallback(): OnBackPressedCallback? {
        return photoSelectionListener
    }

    fun isUpdateArticleMode(): Boolean {
        return updateArticleMode
    }

    /**
     * Lets the editor fill in its content, then overwrites the grpcode, update flag, temp id and
     * the suffix "M". For example, in update mode with dataId 42 and tempArticleId -1, the entity
     * gets isUpdateArticle true, dataid 42 and tempArticleId -1.
     */
    fun makeWriteArticleEntity(): WriteArticleEntity {
        val writeArticleEntity = WriteArticleEntity()
        if (writeView != null) {
            writeView!!.composeWriteArticleEntity(writeArticleEntity)
        }
        writeArticleEntity.grpcode = grpCode
        writeArticleEntity.isUpdateArticle = updateArticleMode
        if (updateArticleMode) {
            writeArticleEntity.dataid = dataId
        }
        writeArticleEntity.tempArticleId = tempArticleId
        writeArticleEntity.suffix = "M"
        return writeArticleEntity
    }

    /**
     * Loads a temp article directly with a success toast only if it has at most 2 items and none
     * is other than IMAGE or MOVIE. Any other case asks first in a confirm dialog.
     */
    override fun tempWriteArticleInit(tempWriteArticleEntity: WriteArticleEntity) {
        val writableDataInfoList = tempWriteArticleEntity.writableDataInfoList
        // For example, [IMAGE, IMAGE] passes: the size is 2, and imageCount reaches 1, then 2,
        // each ≤ 2. [IMAGE, MOVIE, IMAGE] fails here because its size is 3.
        var fileAvailable = writableDataInfoList.size <= 2
        var imageCount = 0
        var videoCount = 0
        var fileCount = 0
        if (fileAvailable) {
            for (writableDataInfo in writableDataInfoList) {
                fileAvailable = when (writableDataInfo.type) {
                    WriteContentType.IMAGE -> {
                        imageCount++
                        imageCount <= 2
                    }
                    WriteContentType.MOVIE -> {
                        videoCount++
                        videoCount <= 2
                    }
                    else -> {
                        // Because the limit is 0, the first item of any other type sets
                        // fileAvailable to false; for example, [IMAGE, FILE] breaks here and leads
                        // to the dialog.
                        fileCount++
                        fileCount <= 0
                    }
                }
                if (!fileAvailable) {
                    break
                }
            }
        }
        if (fileAvailable) {
            ToastUtil.showToast(context, R.string.TempWriteManager_toast_load_success)
            tempArticleId = tempWriteArticleEntity.tempArticleId
            if (writeView != null) {
                writeView!!.setContents(tempWriteArticleEntity)
                writeView!!.setTemporaryArticle(true)
            }
        } else {
            // Confirming applies the same steps as the direct path (temp id, contents, temporary
            // flag), but without the toast; cancelling leaves the editor unchanged.
            CafeDialog.Builder(requireContext())
                .setTitle(R.string.TempWriteManager_dialog_title_load_temp_article)
                .setPositiveButton(
                    R.string.ok,
                    { dialog, _ ->
                        dialog.dismiss()
                        tempArticleId = tempWriteArticleEntity.tempArticleId
                        if (writeView != null) {
                            writeView!!.setContents(tempWriteArticleEntity)
                            writeView!!.setTemporaryArticle(true)
                        }
                    }
                )
                .setNegativeButton(R.string.cancel, CancelClickHandler(0))
                .show()
        }
    }

    /**
     * The entity is rebuilt from the editor at call time, so it reflects the current content.
     */
    override fun saveTempWriteArticle(finish: Boolean) {
        if (tempWriteManager != null) {
            tempWriteManager!!.saveTempWriteArticle(makeWriteArticleEntity(), finish)
        }
    }

    override fun setTempWriteArticleCount(articleListSize: Int) {
        if (writeView != null) {
            writeView!!.updateTempCabinetCount(articleListSize)
        }
    }

    /**
     * The dialog can be neither cancelled nor dismissed, so the only way out is OK, which is
     * handled by WriteMemoClickListener with code 2.
     */
    override fun failedWriteWithSpam(resultMessage: String) {
        CafeDialog.Builder(requireContext())
            .setTitle(resultMessage)
            .setPositiveButton(R.string.ok, WriteMemoClickListener(this, 2))
            .setCancelable(false)
            .setDismissable(false)
            .show()
    }

    override fun startPickPhotoActivity(maxSelectableCount: Int) {
        // Cleared before leaving, so the pause caused by the picker does not autosave. The same
        // holds in the other launch methods below.
        isActive = false
        PickPhotoRequestBuilder.builder()
            .needResize().startActivity(requireActivity(), RequestCode.PICK_PHOTO_MULTI.code)
    }

    override fun startTempWriteArticleListActivity() {
        isActive = false
        if (tempWriteManager != null) {
            tempWriteManager!!.startTempWriteArticleListActivity()
        }
    }

    /**
     * Ignored once the fragment is detached. Otherwise it logs a page view for the write type,
     * then either shows a notification (web-to-app) or returns the article as a RESULT_OK extra
     * before finishing.
     */
    override fun finishWriteActivityWithSuccess(writeArticleInfo: Article) {
        if (!isAdded) {
            return
        }
        TiaraTracker2.pageViewWithQuery(Section.cafe, Page.getWritePageType(writeType), writeArticleInfo)
        if (isWeb2AppIntent) {
            if (notificationHelper != null) {
                notificationHelper!!.createNotification(writeArticleInfo)
            }
        } else {
            val intent = Intent()
            intent.putExtra("WriteArticleInfo", writeArticleInfo)
            if (activity != null) {
                activity!!.setResult(Activity.RESULT_OK, intent)
            }
        }
        exitWrite()
    }

    /**
     * Acts only when hosted by WriteMemoActivity; under any other activity, nothing happens and
     * isActive stays set.
     */
    override fun previewPhoto(attachableImage: AttachableImage) {
        val activity: Activity? = activity
        if (activity is WriteMemoActivity) {
            isActive = false
            activity.previewPhoto(attachableImage, grpCode, fldid)
        }
    }

    override fun finishWrite() {
        if (!isAdded) {
            return
        }
        exitWrite()
    }

    override fun goToEditPhoto(attachableImage: AttachableImage) {
        val activity: Activity? = activity
        if (activity is WriteMemoActivity) {
            isActive = false
            activity.goToEditPhoto(attachableImage)
        }
    }

    /**
     * A null setting info is ignored before the host check.
     */
    override fun goToWriteArticleSetting(settingInfo: WriteArticleSettingInfo?) {
        if (settingInfo == null) {
            return
        }
        val activity: Activity? = activity
        if (activity is WriteMemoActivity) {
            isActive = false
            activity.goToWriteArticleSetting(settingInfo)
        }
    }

    /**
     * Ignored once detached. An existing article locks board selection; Modify sets the modify
     * title and passes the article to setEditWriteMode, while other types show the temp cabinet.
     */
    override fun initCafeBoardList(boardListResult: WritableBoardListResult) {
        if (!isAdded) {
            return
        }
        if (writeView != null) {
            writeView!!.initBoardList(fldid, boardListResult)
        }
        if (article != null) {
            if (writeView != null) {
                writeView!!.disableBoardView()
            }
            if (writeType == WriteType.Modify) {
                if (writeView != null) {
                    writeView!!.setNavigationTitle(requireContext().getString(R.string.NavigationBar_string_title_modify))
                }
                if (boardListLoader != null) {
                    boardListLoader!!.setEditWriteMode(article)
                }
            } else {
                if (writeView != null) {
                    writeView!!.showTempCabinet()
                }
            }
        } else {
            if (writeView != null) {
                writeView!!.showTempCabinet()
            }
        }
        // In Modify mode, any pending entity is kept untouched; otherwise it is applied once and
        // cleared, and it takes over tempArticleId.
        if (writeType != WriteType.Modify) {
            if (pendingWriteArticleEntity != null) {
                tempArticleId = pendingWriteArticleEntity!!.tempArticleId
                if (writeView != null) {
                    writeView!!.setContents(pendingWriteArticleEntity)
                }
                pendingWriteArticleEntity = null
            }
        }
    }

    override fun onSelectBoard(board: Board) {
        if (writeView != null) {
            writeView!!.onSelectBoard(board)
        }
    }

    /**
     * Switches to update mode for every later makeWriteArticleEntity call and keeps the server
     * dataid for it.
     */
    override fun initFormsFromArticleForUpdate(articleForUpdate: ArticleForUpdate) {
        updateArticleMode = true
        dataId = articleForUpdate.dataid
        if (writeView != null) {
            writeView!!.setContents(articleForUpdate)
        }
    }

    override fun requestArticleTemplateBoard(fldid: String?) {
        templateBoardFldid = fldid
        if (boardListLoader != null) {
            boardListLoader!!.loadArticleTemplateBoard(fldid)
        }
    }

    /**
     * A null result means the board lookup failed. If a context is still available, a
     * non-cancellable retry dialog is shown (retry goes to WriteMemoClickListener with code 3),
     * and the bottom bar is shown in either case.
     */
    override fun resultArticleTemplateBoard(data: BoardInfoWithTemplate?) {
        if (data == null) {
            val context = context
            if (context != null) {
                CafeDialog.Builder(context)
                    .setTitle(R.string.WriteFragment_retry_board_info_message)
                    .setPositiveButton(
                        R.string.AlertDialog_select_button_retry,
                        WriteMemoClickListener(this, 3)
                    )
                    .setNegativeButton(R.string.cancel, CancelClickHandler(0))
                    .setCancelable(false)
                    .show()
            }

            // 게시판 정보 조회에 실패했으므로 하단 바를 보여줌
            if (writeView != null) {
                writeView!!.showBottomBarWhenEmptyFldid(true)
            }
        } else {
            if (writeView != null) {
                writeView!!.setResultBoardAndTemplate(data)
            }
        }
    }

    /**
     * Repeats the whole writeArticle path, so validation and the mobile-video check run again on a
     * freshly built entity.
     */
    override fun retryWriteArticle() {
        writeArticle()
    }

    /**
     * Builds the entity, checks it is valid, and then either asks about uploading video over
     * mobile data or sends it straight to ArticleUploadManager.writeArticle. An entity that fails
     * validation is only stored.
     */
    fun writeArticle() {
        if (ViewUtils.isDestroyingViews(this)) {
            return
        }
        // Cleared before validation, so pauses during upload dialogs do not autosave, even if
        // validation fails.
        isActive = false
        pendingWriteArticleEntity = makeWriteArticleEntity()
        val activity: Activity? = activity
        if (WriteArticleUtils.checkValidationWriteArticleEntity(
                activity,
                pendingWriteArticleEntity
            )
        ) {
            if (WriteArticleUtils.isVideoUploadFromTypeMobile(
                    activity,
                    pendingWriteArticleEntity
                )
            ) {
                // If no dialog can be shown, neither the confirmation nor the upload happens.
                if (ViewUtils.isEnableToShowDialog(context)) {
                    CafeDialog.Builder(requireContext())
                        .setTitle(R.string.WriteFragment_message_attach_video_upload_type_mobile)
                        .setPositiveButton(
                            R.string.ok,
                            WriteMemoClickListener(this, 1)
                        )
                        .setNegativeButton(R.string.cancel, CancelClickHandler(0))
                        .show()
                }
            } else {
                if (notificationHelper != null) {
                    notificationHelper!!.writeArticle(pendingWriteArticleEntity)
                }
            }
        }
    }

    /**
     * Clearing isActive first keeps the pause caused by finish from autosaving again, right after
     * the autosaved copy is removed.
     */
    fun exitWrite() {
        isActive = false
        if (tempWriteManager != null) {
            tempWriteManager!!.removeAutoSaveTempWriteArticle()
        }
        val activity: Activity? = activity
        if (activity != null) {
            activity.finish()
        }
    }

    companion object {
        @JvmField
        val TAG: String = WriteMemoFragment::class.java.simpleName
        /**
         * The only place the argument keys are written; onCreate reads the same GRPCODE, FLDID,
         * ARTICLE and WRITE_TYPE keys.
         */
        fun newInstance(
            grpCode: String?,
            fldid: String?,
            article: Article?,
            writeType: WriteType?
        ): WriteMemoFragment {
            val fragment = WriteMemoFragment()
            val bundle = Bundle()
            bundle.putString("GRPCODE", grpCode)
            bundle.putString("FLDID", fldid)
            bundle.putSerializable("ARTICLE", article)
            bundle.putSerializable("WRITE_TYPE", writeType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
