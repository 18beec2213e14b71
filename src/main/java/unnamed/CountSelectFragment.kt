/*
 * Shows a list of counts (50, 100, 300 or 500) for one cafe board and lets the user pick one.
 * Arguments written by Builder are read in onCreate, and onViewCreated binds the views. If
 * needAlreadyAddedBoards is set, the saved hotply boards are fetched first so a previously saved
 * count can be preselected. Otherwise setupBoardHeader builds the header and list at once.
 * setNeedPushOffAlert only takes effect when called before onViewCreated, and the pending request
 * is disposed in onDestroy.
 */
package unnamed

import net.daum.android.cafe.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.widget.errorlayout.ErrorLayout
import net.daum.android.cafe.widget.progressdialog.ProgressLayout
import net.daum.android.cafe.widget.CafeDialog
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import net.daum.android.cafe.exception.ExceptionCode
import net.daum.android.cafe.model.HotplyBoards

/**
 * 개수를 고르는 fragment
 */
class CountSelectFragment : CafeBaseFragment(), PushOffAlertable {
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Exposed as a plain field without accessors so that other classes can read it directly.
     */
    @JvmField
    var adapter: SelectableCountAdapter? = null
    private var progressLayout: ProgressLayout? = null
    private var errorLayout: ErrorLayout? = null
    private var infoHeaderLayout: FrameLayout? = null

    private var cafe: Cafe? = null
    private var board: Board? = null
    /**
     * Stays 0 when no count is supplied; since 0 is not in the list, position 1 is then selected.
     */
    private var selectedCount: Int = 0
    private var needAlreadyAddedBoards: Boolean = false
    private var confirmButton: View? = null
    private var closeButton: View? = null

    private var needPushOffAlert: Boolean = false
    private var hotplyDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key is read only when present, and a value of the wrong type leaves the field at
        // its default.
        arguments?.let {
            if (it.containsKey("SelectedCafe")) {
                try {
                    cafe = it.getSerializable("SelectedCafe") as Cafe?
                } catch (ignore: ClassCastException) {
                }
            }
            if (it.containsKey("SelectedCafeInBoard")) {
                try {
                    board = it.getSerializable("SelectedCafeInBoard") as Board?
                } catch (ignore: ClassCastException) {
                }
            }
            if (it.containsKey("SelectedCount")) {
                try {
                    selectedCount = it.getInt("SelectedCount")
                } catch (ignore: ClassCastException) {
                }
            }
            if (it.containsKey("needAlreadyAddedBoards")) {
                try {
                    needAlreadyAddedBoards = it.getBoolean("needAlreadyAddedBoards")
                } catch (ignore: ClassCastException) {
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A view supplied by the base class is used as is; only when it returns null is
        // fragment_count_select inflated.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        rootView = view
        if (view == null) {
            rootView = inflater.inflate(R.layout.fragment_count_select, container, false)
        } else {
            return view
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton = rootView?.findViewById(R.id.fragment_hotply_count_select_btn_close)
        confirmButton = rootView?.findViewById(R.id.fragment_hotply_count_select_btn_confirm)
        infoHeaderLayout = rootView?.findViewById<View>(R.id.fragment_hotply_count_select_info_header) as FrameLayout
        recyclerView = rootView?.findViewById<View>(R.id.fragment_hotply_count_list) as RecyclerView
        progressLayout = rootView?.findViewById<View>(R.id.fragment_hotply_count_progress) as ProgressLayout
        errorLayout = rootView?.findViewById<View>(R.id.fragment_hotply_count_error_layout) as ErrorLayout

        closeButton?.setOnClickListener { activity?.finish() }
        // Retry fetches again, and back closes the activity.
        errorLayout?.setOnButtonClickListener { v ->
            when (v.id) {
                R.id.error_layout_button_retry -> loadHotplyBoards()
                R.id.error_layout_button_back -> activity?.finish()
            }
        }
        // With saved boards requested, the header and list wait for the response so that the saved
        // count can be preselected.
        if (needAlreadyAddedBoards) {
            loadHotplyBoards()
        } else {
            setupBoardHeader()
        }
        // The dialog appears only when the alert was requested and either push as a whole or
        // hotply push is off.
        if (needPushOffAlert && (!AppSettings.isPushSetting() || !AppSettings.isPushHotply())) {
            CafeDialog.Builder(requireContext())
                .setTitle(R.string.HotplyNotiSettingFragment_hotply_alert_not_allow_push)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setCancelable(true).show()
        }
    }

    override fun onDestroy() {
        // Disposing stops a pending request from calling back into views of a destroyed fragment.
        hotplyDisposable?.dispose()
        super.onDestroy()
    }

    override fun setNeedPushOffAlert() {
        needPushOffAlert = true
    }

    /**
     * This can run again after a retry, so the header container is cleared before the new header
     * is added.
     */
    private fun setupBoardHeader() {
        val inflater = LayoutInflater.from(context)
        val headerLayout = R.layout.fragment_searchable_select_header_board_info
        // Inflated without a parent because it is attached through addView below.
        val layout = inflater.inflate(headerLayout, null, false)
        val cafeIcon = layout.requireViewById<ImageView>(R.id.fragment_searchable_select_board_header_cafe_icon)
        val cafeName = layout.requireViewById<TextView>(R.id.fragment_searchable_select_board_header_cafe_name)
        val boardName = layout.requireViewById<TextView>(R.id.fragment_searchable_select_board_header_board_name)
        val imageSpec = ImageSpec.CropSpec(100, 100).stillImage()
        val imageUrl = ThumbnailUrls.convertImageSize(cafe?.iconImage, imageSpec)
        cafeIcon.loadBitmap(imageUrl, ImageLoadOption.profileCircleIcon)
        cafeName.text = cafe?.escapedGrpname
        boardName.text = board?.name

        infoHeaderLayout?.visibility = View.VISIBLE
        infoHeaderLayout?.removeAllViews()
        infoHeaderLayout?.addView(layout)

        val tmpCountList = listOf(50, 100, 300, 500)
        // For example, selectedCount 300 gives index 2, while 0 or 200 gives -1, which falls back
        // to position 1 (the count 100).
        val selectedPosition = tmpCountList.indexOf(selectedCount)
        adapter = SelectableCountAdapter().apply { setData(tmpCountList) }
        adapter?.setSelectedPosition(if (selectedPosition < 0) 1 else selectedPosition)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        // The listener receives this fragment, whose public adapter holds the selected position.
        confirmButton?.setOnClickListener(CountSelectClickListener(this))
    }

    private fun loadHotplyBoards() {
        errorLayout?.hide()
        progressLayout?.show()

        // The subscription is kept in hotplyDisposable so that onDestroy can cancel it.
        hotplyDisposable = RetrofitManager().subscribe(
            CafeApiProvider.cafeApi.hotplyListSingle,
            Consumer<HotplyBoards> { result ->
                // The count of the saved board matching the selected cafe and board is taken; if
                // none matches, selectedCount keeps the value from the arguments.
                for (saved in result.list) {
                    // When several saved entries match, the last one wins.
                    if (saved.grpid == cafe?.grpid && saved.fldid == board?.fldid) {
                        selectedCount = saved.count
                    }
                }
                setupBoardHeader()
                progressLayout?.hide()
                // Enabled again here because a failed earlier attempt disables it.
                confirmButton?.isEnabled = true
            },
            Consumer<Throwable> { error ->
                // Without data the confirm button stays disabled, so nothing can be chosen.
                progressLayout?.hide()
                confirmButton?.isEnabled = false
                errorLayout?.show(ExceptionCode.getErrorLayoutType(error))
            }
        )
    }

    /**
     * Collects the arguments in one Bundle; build attaches that same Bundle instance to each
     * fragment it creates.
     */
    class Builder {
        private val bundle = Bundle()

        fun setCafe(cafe: Cafe?) = apply {
            bundle.putSerializable("SelectedCafe", cafe)
        }

        fun setBoard(board: Board?) = apply {
            bundle.putSerializable("SelectedCafeInBoard", board)
        }

        /**
         * A value outside 50, 100, 300 and 500 ends up selecting 100.
         */
        fun setDefaultCount(defaultCount: Int) = apply {
            bundle.putInt("SelectedCount", defaultCount)
        }

        /**
         * Makes the fragment load saved boards before it shows the list.
         */
        fun needAlreadyAddedBoard() = apply {
            bundle.putBoolean("needAlreadyAddedBoards", true)
        }

        fun build(): CountSelectFragment {
            return CountSelectFragment().apply {
                arguments = bundle
            }
        }
    }

    companion object {
        val TAG: String = CountSelectFragment::class.java.simpleName
        const val RESULT_FOR_COUNT_SELECT = "RESULT_FOR_COUNT_SELECT"
        const val SELECTED_COUNT = "SELECTED_COUNT"

        /**
         * Sets the cafe and board only; the count and the saved-board flag are added with the
         * other setters.
         */
        fun builder(cafe: Cafe?, board: Board?): Builder {
            return Builder().setCafe(cafe).setBoard(board)
        }
    }
}
