/*
 * Backs the keyword-notification settings screen: after login it asks the view model for the
 * user's keywords, and it lets the user add or delete keywords and pick a cafe and board for new
 * ones. Cafe lists, board lists and keyword suggestions come from Retrofit calls whose results and
 * errors go to getKeywordsCallback, which is built around this fragment. When grpCode or keyword
 * were supplied through the builder, fromScheme is set: the keyword box is prefilled, boards for
 * grpCode are requested, and the keyword list stays empty until onGetBoardList shows it filtered
 * by cafe and board or an error path shows it unfiltered. onCreate must create getKeywordsCallback
 * and settingView before onViewCreated binds the view and starts the login.
 */
package unnamed

import net.daum.android.cafe.util.CafeStringUtil

import net.daum.android.cafe.R

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.lock.LockScreenActivity
import net.daum.android.cafe.activity.setting.keyword.KeywordNotiSettingViewModel
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.Cafes
import net.daum.android.cafe.model.Keyword
import net.daum.android.cafe.model.Keywords
import net.daum.android.cafe.model.SuggestedKeywords
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.util.ToastUtil

/**
 * Receives UI events from settingView through onClick and onRequestData, and loaded data and
 * errors through the CafeCallback methods.
 */
class KeywordNotiSettingFragment : CafeBaseFragment(), CafeCallback, BridgeCallback {
    /**
     * Stays null until onViewCreated, so every call before that is a silent no-op through the safe
     * calls.
     */
    private var viewModel: KeywordNotiSettingViewModel? = null

    /**
     * Created in onCreate and handed every Retrofit success and failure started here.
     */
    var getKeywordsCallback: BoardCafeResultHandler? = null
    /**
     * Created in onCreate, attached to the inflated view in onViewCreated and destroyed in
     * onDestroyView.
     */
    var settingView: ListFragmentController? = null
    /**
     * Set through the builder before the fragment is shown; loadBoards overwrites it with the cafe
     * whose boards were last requested.
     */
    var grpCode: String? = null
    var fldId: String? = null
    var keyword: String? = null
    /**
     * True while a prefill from grpCode or keyword is still waiting for its board list;
     * onGetBoardList and applyPendingKeywords reset it.
     */
    private var fromScheme = false
    private var cafeGrpId: String? = null
    /**
     * The last keyword list received, kept so that it can be shown later, either filtered by board
     * or unfiltered.
     */
    private var keywords: Keywords? = null
    private val retrofitManager = RetrofitManager()
    private val cafeApi = CafeApiProvider.cafeApi

    /**
     * Returns a new instance that carries only fldId, grpCode and keyword from this one.
     */
    fun build(): KeywordNotiSettingFragment =
        KeywordNotiSettingFragment().also {
            it.fldId = fldId
            it.grpCode = grpCode
            it.keyword = keyword
        }

    /**
     * The three setters return this instance so that they can be chained from builder().
     */
    fun fldId(fldId: String?): KeywordNotiSettingFragment =
        apply {
            this.fldId = fldId
        }

    fun grpCode(grpCode: String?): KeywordNotiSettingFragment =
        apply {
            this.grpCode = grpCode
        }

    fun keyword(keyword: String?): KeywordNotiSettingFragment =
        apply {
            this.keyword = keyword
        }

    /**
     * A result from the lock screen started in onException: on OK it retries loading boards for
     * the stored grpCode, and on cancel it only shows a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RequestCode.UNLOCK_REST_USER.code) {
            when (resultCode) {
                Activity.RESULT_OK -> loadBoards(grpCode)
                Activity.RESULT_CANCELED -> showToast(R.string.MCAFE_RESTRICTED_BECAUSE_FAILED_UNREST)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * For the add and delete ids, item must be a Keyword or the cast throws, and deleting also
     * needs grpid, fldid and keyword to be non-null.
     */
    override fun onClick(
        view: View?,
        item: Any?,
    ) {
        if (view != null) {
            when (view.id) {
                R.id.btn_keyword_add -> {
                    val keywordItem = item as Keyword
                    viewModel?.insertKeyword(keywordItem)
                }
                R.id.fragment_noti_keyword_setting_list_keyword -> {
                    val keywordInfo = item as Keyword
                    viewModel?.deleteKeyword(
                        keywordInfo.grpid!!,
                        keywordInfo.fldid!!,
                        keywordInfo.keyword!!,
                    )
                }

                // Shows the progress indicator before the cafe list request; the result or the
                // error goes through getKeywordsCallback.
                R.id.rl_select_cafe -> {
                    settingView?.progress?.show()
                    retrofitManager.subscribe(
                        cafeApi.cafeLists,
                        { getKeywordsCallback?.onCafeListLoaded(it) },
                        { getKeywordsCallback?.onError(it) },
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getKeywordsCallback = BoardCafeResultHandler(this)
        // For example, grpCode "g1" with a null keyword gives true, and two empty values give
        // false.
        fromScheme = CafeStringUtil.isNotEmpty(grpCode) || CafeStringUtil.isNotEmpty(keyword)
        settingView =
            ListFragmentController.getInstance(requireActivity(), CallbackAdapter(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The super result is ignored; the binding root becomes the view that onViewCreated hands
        // to settingView.
        super.onCreateView(inflater, container, savedInstanceState)
        return FragmentNotiKeywordSettingBinding.inflate(inflater).root
    }

    override fun onDestroyView() {
        // Releases settingView before the base class tears down the view.
        settingView?.run { onDestroy() }
        super.onDestroyView()
    }

    /**
     * Cafe and board errors that end a prefill call applyPendingKeywords so that the hidden
     * keyword list appears, keyword load errors show the error layout, and add or delete failures
     * show a dialog.
     */
    override fun onException(code: ExceptionCode) {
        when (code) {
            ExceptionCode.CAFE_LIST_NOT_EXISTS -> {
                showToast(R.string.CAFE_LIST_NOT_EXISTS)
                applyPendingKeywords()
            }

            ExceptionCode.BOARD_LIST_NOT_EXISTS -> {
                showToast(R.string.BOARD_LIST_NOT_EXISTS)
                applyPendingKeywords()
            }

            ExceptionCode.KEYWORD_LOAD_ERROR -> settingView?.showErrorView(code.errorLayoutType)
            ExceptionCode.KEYWORD_NOT_EXIST -> {
                settingView?.showErrorView(code.errorLayoutType)
            }

            ExceptionCode.KEYWORD_ADD_ERROR -> {
                showAlert(
                    R.string.KeyWordNotiSettingFragment_add_error,
                    DialogListener(),
                )
            }

            ExceptionCode.KEYWORD_DEL_ERROR -> {
                showAlert(
                    R.string.KeyWordNotiSettingFragment_del_error,
                    DialogListener(),
                )
            }

            ExceptionCode.INVALID_KEYWORD_ADD_ERROR -> {
                showToast(R.string.KeyWordNotiSettingFragment_invalid_keyword_add_error)
            }

            ExceptionCode.DUPLICATION_KEYWORD_ADD_ERROR -> {
                showToast(R.string.KeyWordNotiSettingFragment_duplication_keyword_add_error)
            }

            ExceptionCode.MAX_KEYWORD_ADD_ERROR -> {
                showAlert(
                    R.string.KeyWordNotiSettingFragment_max_keyword_add_error,
                    DialogListener(),
                )
            }

            ExceptionCode.MCAFE_CAFE_RESTRICT -> {
                showToast(R.string.MCAFE_CAFE_RESTRICT)
                applyPendingKeywords()
            }

            ExceptionCode.MCAFE_MEMBER_JOIN_NORMAL_NOTMEMBER -> {
                // Both OK and cancel on this dialog open the cafe join screen through
                // JoinDialogListener.
                showAlert(R.string.MCAFE_MEMBER_JOIN_NORMAL_NOTMEMBER_REDIRECT, JoinDialogListener())
            }

            ExceptionCode.MCAFE_MEMBER_EXIT_FORCE_FORCE -> {
                showToast(R.string.ErrorLayout_description_cafe_ban)
                applyPendingKeywords()
            }

            ExceptionCode.MPRIVATE -> {
                showToast(R.string.ErrorLayout_description_cafe_non_public)
                applyPendingKeywords()
            }

            ExceptionCode.API_CAFE_NOT_EXISTS -> {
                showToast(R.string.ErrorLayout_description_cafe_not_exist)
                applyPendingKeywords()
            }

            ExceptionCode.MCAFE_MEMBER_GRADE_MEMBER_ACCESS -> {
                showToast(R.string.ErrorLayout_description_cafe_stop)
                applyPendingKeywords()
            }

            ExceptionCode.MCAFE_LONG_TIME_NO_VISIT -> {
                // The outcome comes back in onActivityResult under UNLOCK_REST_USER.
                startActivityForResult(
                    LockScreenActivity.getRestIntentNotiKeyword(context, grpCode, 1677721600),
                    RequestCode.UNLOCK_REST_USER.code,
                )
            }

            else -> {
                // Any code not matched above goes to the common failure handling.
                retrofitManager.onCommonFail(requireContext(), code)
            }
        }
    }

    override fun onGetBoardList(
        cafeInfo: CafeInfo,
        keywordNotiEnableBoard: List<Board>,
    ) {
        // Boards with boardType "V" are left out of the list.
        settingView?.createBoardList(
            cafeInfo,
            ArrayList(keywordNotiEnableBoard.filter { it.boardType != "V" }),
            fromScheme,
            fldId,
        )
        // Only the first board list after a prefill triggers this, because the flag is cleared at
        // once.
        if (fromScheme) {
            fromScheme = false
            // The stored grpid then builds the filter with fldId, so only keywords for that cafe
            // and board are listed.
            cafeInfo?.run { cafeGrpId = grpid }
            keywords?.run {
                settingView?.setKeywordsListItem(
                    this,
                    CafeStringUtil.createFilter(
                        cafeGrpId,
                        fldId,
                    ),
                )
            }
        }
    }

    override fun onGetCafeList(cafes: Cafes) {
        settingView?.showCafeList(cafes)
    }

    /**
     * Stores the list first, because onGetBoardList and applyPendingKeywords show it later.
     */
    override fun onGetKeywords(keywords: Keywords) {
        this.keywords = keywords
        // In prefill mode the keyword box is filled and boards for grpCode are requested.
        if (fromScheme) {
            keyword?.run {
                if (CafeStringUtil.isNotEmpty(this)) {
                    settingView?.setKeyword(this)
                }
            }
            loadBoards(grpCode)
        }
        // In prefill mode with three stored keywords, an empty list is shown here and the filtered
        // list only appears after onGetBoardList. With zero keywords the error layout is shown in
        // either mode.
        if (keywords.keywords.size > 0) {
            if (fromScheme) {
                settingView?.setKeywordsListItem(Keywords(), ArrayList())
            } else {
                settingView?.setKeywordsListItem(keywords, ArrayList())
            }
        } else {
            settingView?.showErrorView(type = ErrorLayoutType.ALARM_KEYWORD_NOT_EXIST)
        }
    }

    override fun onGetSuggestKeywords(result: SuggestedKeywords) {
        settingView?.setSuggestKeywords(result)
    }

    override fun onKeywordDeleted() {
        showToast(R.string.KeyWordNotiSettingFragment_describe_toast)
        // Reloads the list so that the deleted keyword disappears.
        viewModel?.getKeywordList()
    }

    override fun onRequestData(
        type: String,
        item: Any?,
    ) {
        // "BOARDS" takes a grpCode, "INPUT" takes typed text for suggestions and "LIST" reloads
        // the keywords; any other type is ignored.
        if ("BOARDS" == type) {
            loadBoards(item as String?)
        } else if ("INPUT" == type) {
            val input = item as String?
            if (!CafeStringUtil.isEmpty(input)) {
                retrofitManager.subscribe(
                    cafeApi.getSuggestKeywords(input),
                    { getKeywordsCallback?.onSuggestKeywordsLoaded(it) },
                    { getKeywordsCallback?.onError(it) },
                )
            }
        } else if ("LIST" == type) {
            viewModel?.getKeywordList()
        }
    }

    override fun onResultData(
        type: String,
        item: Any,
    ) {
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The observers below use viewLifecycleOwner, so they stop with the view and are added
        // again when the view is recreated.
        viewModel = ViewModelProvider(this)[KeywordNotiSettingViewModel::class.java]
        viewModel?.loadingEvent?.observe(viewLifecycleOwner, EventObserver {
            if (it) showLodingBar() else cancelLoadingBar()
        })
        viewModel?.keywordsLiveData?.observe(viewLifecycleOwner, EventObserver { onGetKeywords(it) })
        viewModel?.keywordDeletedEvent?.observe(viewLifecycleOwner, EventObserver { onKeywordDeleted() })
        viewModel?.errorEvent?.observe(viewLifecycleOwner, EventObserver { onException(it) })
        viewModel?.toastEvent?.observe(viewLifecycleOwner, EventObserver {
            showToast(it)
        })
        // settingView gets the view and this fragment as its listener before any data can arrive.
        settingView?.afterSetContentView(view)
        settingView?.setListener(this)
        // The keyword list loads only after login succeeds; a login failure is turned into an
        // ExceptionCode and handled like any other error.
        LoginFacade.startLogin(activity, { viewModel?.getKeywordList() }, {
            onException(getErrorCode(it))
        })
    }

    private val loadDataDialogListener: DialogListener
        get() =
            object : DialogListener() {
                override fun onClick(
                    di: DialogInterface,
                    i: Int,
                ) {
                    di.dismiss()
                    fromScheme = CafeStringUtil.isNotEmpty(grpCode) || CafeStringUtil.isNotEmpty(keyword)
                    viewModel?.getKeywordList()
                }

                override fun onCancel(di: DialogInterface) {
                    di.dismiss()
                    fromScheme = CafeStringUtil.isNotEmpty(grpCode) || CafeStringUtil.isNotEmpty(keyword)
                    viewModel?.getKeywordList()
                }
            }

    fun showAlert(
        resId: Int,
        listener: DialogListener,
    ) {
        // Returns without showing anything when DialogUtils reports that a dialog cannot be shown
        // for this context.
        if (!DialogUtils.isEnableToShowDialog(context)) {
            return
        }
        // The same listener handles both the OK button and the cancel.
        CafeAlertDialog
            .Builder(requireContext())
            .setTitle(resId)
            .setPositiveButton(R.string.ok, listener)
            .setOnCancelListener(listener)
            .setCancelable(true)
            .show()
    }

    /**
     * An empty or null grpCode sends no request and leaves the stored grpCode unchanged.
     */
    private fun loadBoards(grpCode: String?) {
        if (CafeStringUtil.isNotEmpty(grpCode)) {
            settingView?.progress?.show()
            // Storing it lets the retry in onActivityResult ask for the same cafe.
            this.grpCode = grpCode // 카페 grp 코드 저장
            retrofitManager.subscribe(
                cafeApi.getBoardsList(grpCode),
                { getKeywordsCallback?.onBoardsLoaded(it) },
                { getKeywordsCallback?.onError(it) },
            )
        }
    }

    /**
     * Shows the stored keywords unfiltered and ends prefill mode; it does nothing when no prefill
     * is pending.
     */
    private fun applyPendingKeywords() {
        if (fromScheme) {
            fromScheme = false
            settingView?.setKeywordsListItem(keywords, ArrayList())
        }
    }

    private fun showToast(resId: Int) {
        ToastUtil.showToast(
            context,
            resId,
        )
    }

    /**
     * OK and cancel both open CafeActivity on the join screen for the stored grpCode.
     */
    private inner class JoinDialogListener : DialogListener() {
        override fun onClick(
            di: DialogInterface,
            i: Int,
        ) {
            di.dismiss()
            context?.run {
                CafeActivity.intent(this)
                    .startFragment(CafeFragmentType.JOIN_FROM_SCHEME)
                    .grpCode(grpCode)
                    .start()
            }
        }

        override fun onCancel(di: DialogInterface) {
            di.dismiss()
            context?.run {
                CafeActivity.intent(this)
                    .startFragment(CafeFragmentType.JOIN_FROM_SCHEME)
                    .grpCode(grpCode)
                    .start()
            }
        }
    }

    companion object {
        val TAG: String = KeywordNotiSettingFragment::class.java.simpleName

        /**
         * Returns a bare instance that the fldId, grpCode and keyword setters then configure.
         */
        fun builder() = KeywordNotiSettingFragment()
    }
}
