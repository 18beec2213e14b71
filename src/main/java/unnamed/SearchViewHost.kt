/*
 * Hosts a searchable selection list whose data comes from an ApiLoader and is shown by a
 * SearchableSelectListAdapter. Callers create a subclass through Builder, then must call
 * setLoaderAndAdapter, and may set the title, hint and push alert, before the view is created.
 * onViewCreated binds the loader to the shared callbacks, reads the cafe from the arguments, wires
 * the listeners and starts the first load; without a loader and adapter it finishes the activity
 * instead. The loader reports progress, data, empty results, errors and rest locks back through
 * those callbacks.
 */
package unnamed

import net.daum.android.cafe.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import net.daum.android.cafe.RequestCode
import net.daum.android.cafe.activity.lock.LockScreenActivity
import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.activity.select.fragment.SearchableSelectView
import net.daum.android.cafe.activity.select.fragment.adapter.SearchableSelectListAdapter
import net.daum.android.cafe.activity.select.fragment.adapter.viewholder.SearchableAdapter
import net.daum.android.cafe.activity.select.fragment.loader.ApiLoader
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.image.ThumbnailUrls
import net.daum.android.cafe.model.Cafe
import net.daum.android.cafe.model.Cafes
import net.daum.android.cafe.model.FavoriteFolders
import net.daum.android.cafe.model.hotply.BoardWithHotplys
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.util.ToastUtil

/**
 * Base fragment for a searchable selection list; [Builder] picks the subclass from the type of item to select.
 */
abstract class SearchViewHost<T, V> : CafeNewBaseFragment(), PushOffAlertable {
    /**
     * Assigned in onCreateView; every view access here and in the callbacks assumes that has
     * already happened.
     */
    lateinit var binding: SearchableSelectBinding

    /**
     * onViewCreated overwrites this with the Cafe stored in the arguments when one is there. A
     * non-null value shows the cafe header, and null hides it.
     */
    @JvmField
    var cafe: Cafe? = null

    @JvmField
    var title: String? = null

    @JvmField
    var searchFieldHint: String? = null

    /**
     * Read only in onViewCreated, so setting it after the view exists has no effect until the view
     * is created again.
     */
    @JvmField
    var needPushOffAlert = false

    /**
     * Assigned only by setLoaderAndAdapter, together with adapter. onViewCreated checks both with
     * isInitialized, and onDestroy checks this one.
     */
    lateinit var loader: ApiLoader

    lateinit var adapter: SearchableSelectListAdapter

    /**
     * There is one instance per fragment: it is bound to the loader, handed to the adapter, and
     * reaches back into this fragment for every change it makes.
     */
    @JvmField
    val callbacks: SearchableViewCallbacks = SearchableViewCallbacks(this)

    @JvmField
    val stateHolder = SearchBackPressCallback(this)

    final override fun getBackPressedCallback(): OnBackPressedCallback? {
        return stateHolder
    }

    class Builder {
        @JvmField
        val arguments = Bundle()

        fun setCafe(cafe: Cafe?): Builder {
            // The key is the Cafe class's simple name, which is the same key onViewCreated reads
            // back. A null cafe is stored too, and it then reads back as null.
            arguments.putSerializable(Cafe::class.java.simpleName, cafe)
            return this
        }

        /**
         * For example, build(Cafes::class.java) returns a CafesSearchableSelectFragment carrying
         * the builder's arguments. Any other class goes through ModeDispatcher.throwIllegalState,
         * and if that call returns, the result is null.
         */
        fun build(itemClass: Class<*>): SearchViewHost<*, *>? {
            val fragment: SearchViewHost<*, *>
            when (itemClass) {
                Cafes::class.java -> {
                    fragment = CafesSearchableSelectFragment()
                }
                FavoriteFolders::class.java -> {
                    fragment = FavoriteFoldersSearchableSelectFragment()
                }
                BoardWithHotplys::class.java -> {
                    fragment = BoardWithHotplysSearchableSelectFragment()
                }
                else -> {
                    ModeDispatcher.throwIllegalState("NO RELEASE")
                    return null
                }
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    /** Back with nothing left to close here: the selection screen hosting this list ends. */
    fun close() {
        activity?.finish()
    }

    fun hideKeyboard() {
        KeyboardUtils3.hide(binding.fragmentSearchableSelectSearchField)
    }

    fun loadData() {
        loader.load()
    }

    /**
     * After the unlock screen, RESULT_OK reloads the list, and any other result shows a toast and
     * pops this fragment off the back stack. A return from the join screen reloads whatever its
     * result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RequestCode.UNLOCK_REST_USER.code -> {
                if (resultCode == Activity.RESULT_OK) {
                    loadData()
                } else {
                    ToastUtil.showToast(context, R.string.MCAFE_RESTRICTED_BECAUSE_FAILED_UNREST)
                    parentFragmentManager.popBackStack()
                }
            }
            RequestCode.JOIN_ACTIVITY.code -> loadData()
        }
    }

    /**
     * If the base class provides a view, the binding is attached to it; otherwise the layout is
     * inflated here without attaching it to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = if (view == null) {
            SearchableSelectBinding.inflate(layoutInflater, container, false)
        } else {
            SearchableSelectBinding.bind(view)
        }
        return binding.root
    }

    /** Without a loader (setLoaderAndAdapter never ran) there is nothing to unsubscribe. */
    override fun onDestroy() {
        if (this::loader.isInitialized) {
            loader.unsubscribe()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val callbacks: SearchableViewCallbacks = this.callbacks
        when {
            !this::loader.isInitialized || !this::adapter.isInitialized -> {
                finishActivity2()
                Log.e(tag, "Required entries were not found.")
                return
            }
            else -> {
                // The loader must be bound before loadData runs at the end of this method, so that
                // its first results reach the callbacks.
                loader.bind(callbacks)
                binding.selectTitle.text = title
                binding.fragmentSearchableSelectSearchField.hint = searchFieldHint
            }
        }
        val args = arguments
        // A value of another type is caught and ignored, which leaves cafe as it was.
        if (args != null && args.containsKey(Cafe::class.java.simpleName)) {
            try {
                cafe = args.getSerializable(Cafe::class.java.simpleName) as Cafe?
            } catch (e: ClassCastException) {
                // do nothing
            }
        }
        if (cafe != null) {
            callbacks.setHeaderData(cafe!!)
        } else {
            binding.cafeHeader.visibility = View.GONE
        }
        binding.selectBtnClose.setOnClickListener(ActivityFinishClickListener(this))
        binding.selectSearchCancelBtn.setOnClickListener(ClearSearchClickListener(this))
        // Search only keeps the focus, as the list is filtered while the text changes; an empty
        // query shows a toast.
        binding.fragmentSearchableSelectSearchField.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.fragmentSearchableSelectSearchField.requestFocus()
                if (binding.fragmentSearchableSelectSearchField.text.toString().isEmpty()) {
                    ToastUtil.showToast(context, R.string.HotplyNotiSettingFragment_empty_query)
                }
                true
            } else {
                false
            }
        }
        binding.searchableErrorLayout.setOnButtonClickListener(ErrorLayoutClickListener5(this))
        binding.selectBtnSearch.setOnClickListener(SearchLayerClickListener(this))
        binding.searchableList.layoutManager = LinearLayoutManager(context)
        binding.searchableList.adapter = adapter
        binding.fragmentSearchableSelectSearchField.addTextChangedListener(SearchTextWatcher(this))
        loadData()
        // The dialog appears only when the flag was set and either general push or hotply push is
        // off. It is shown after loadData has started.
        if (needPushOffAlert && (!AppSettings.isPushSetting() || !AppSettings.isPushHotply())) {
            CafeDialog.Builder(requireContext())
                .setTitle(R.string.HotplyNotiSettingFragment_hotply_alert_not_allow_push)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setCancelable(true)
                .show()
        }
    }

    /**
     * Most of these calls reach into the host's lateinit binding or adapter, so the loader must
     * not report before onCreateView and setLoaderAndAdapter have run.
     */
    class SearchableViewCallbacks(@JvmField val m: SearchViewHost<*, *>) : SearchableSelectView<Any?> {
        override fun setLoadingProgress(isLoading: Boolean) {
            if (isLoading) {
                m.binding.searchableProgress.show()
            } else {
                m.binding.searchableProgress.hide()
            }
        }

        override fun setHeaderData(cafe: Cafe) {
            // A fresh header view is inflated on every call. The icon is requested as a 100 by 100
            // crop and loaded with the profileCircleIcon option.
            val binding: SearchableSelectBoardHeaderBinding =
                SearchableSelectBoardHeaderBinding.inflate(LayoutInflater.from(m.context))
            val icon = binding.fragmentSearchableSelectBoardHeaderCafeIcon
            val name = binding.fragmentSearchableSelectBoardHeaderCafeName
            icon.loadBitmap(
                ThumbnailUrls.convertImageSize(
                    cafe.iconImage,
                    ImageSpec.CropSpec(100, 100).stillImage()
                ),
                ImageLoadOption.profileCircleIcon
            )
            name.text = cafe.escapedGrpname
            m.binding.cafeHeader.visibility = View.VISIBLE
            // Clearing first stops repeated calls from stacking headers, so only the newest
            // inflated view stays.
            m.binding.cafeHeader.removeAllViews()
            m.binding.cafeHeader.addView(binding.root)
        }

        override fun setHasResult(hasResult: Boolean) {
            // Sets the visibility and also calls hide or show, using the NO_RESULT_FILTERED type
            // when there is no result.
            m.binding.searchableErrorLayout.visibility = if (hasResult) View.GONE else View.VISIBLE
            if (hasResult) {
                m.binding.searchableErrorLayout.hide()
            } else {
                m.binding.searchableErrorLayout.show(ErrorLayoutType.NO_RESULT_FILTERED)
            }
        }

        /**
         * New data undoes what showErrorLayout hid: the header and search button come back, and
         * the error layout goes away before the adapter gets the data.
         */
        override fun onUpdateData(data: Any?) {
            m.binding.cafeHeader.visibility = View.VISIBLE
            m.binding.selectBtnSearch.visibility = View.VISIBLE
            m.binding.searchableErrorLayout.visibility = View.GONE
            m.adapter.setData(data)
        }

        /**
         * This also stops the progress indicator, which onUpdateData leaves alone.
         */
        override fun showErrorLayout(error: ErrorLayoutType) {
            m.binding.cafeHeader.visibility = View.GONE
            m.binding.selectBtnSearch.visibility = View.GONE
            m.binding.searchableProgress.hide()
            m.binding.searchableErrorLayout.visibility = View.VISIBLE
            m.binding.searchableErrorLayout.show(error)
        }

        /**
         * Opens the lock screen for the given group. Its result comes back to onActivityResult as
         * UNLOCK_REST_USER, which either reloads the list or leaves the screen.
         */
        override fun unLockLongTimeNoVisit(grpId: String?) {
            m.startActivityForResult(
                LockScreenActivity.getRestIntentNotiKeyword(
                    m.context,
                    grpId,
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                ), RequestCode.UNLOCK_REST_USER.code
            )
        }
    }

    fun startSearchActivity() {
        val intent = SearchActivity.newIntent(requireContext())
        // CLEAR_TOP together with SINGLE_TOP brings back an existing SearchActivity in the task
        // instead of stacking a new one on top.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * The adapter is built here with the shared callbacks, so calling this again replaces both the
     * loader and the adapter. The list view receives the adapter only in onViewCreated.
     */
    fun setLoaderAndAdapter(loader: ApiLoader, type: SearchableAdapter<*>) {
        this.loader = loader
        adapter = SearchableSelectListAdapter(type, callbacks)
    }

    override fun setNeedPushOffAlert() {
        needPushOffAlert = true
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setSearchFieldHint(hint: String?) {
        searchFieldHint = hint
    }

    companion object {
        const val CAFE_TAG = "SearchableSelectFragmentCafe"
        const val BOARD_TAG = "SearchableSelectFragmentBoard"

        @JvmStatic
        fun <T> builder(): Builder {
            return Builder()
        }
    }
}
