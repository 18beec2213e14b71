/*
 * Builds the article-writing settings screen: two check boxes for allowing scraps and copies, and
 * two mutually exclusive rows for the attach photo size, all backed by AppSettings. onCreateView
 * supplies the root, and onViewCreated finds the rows and routes every row click through
 * onClickRow. doAfterViews then loads the current values. Check box rows save through their
 * check-change callbacks, while the photo size rows save through selectPhotoSize, which keeps
 * exactly one selector marked.
 */
package net.daum.android.cafe.activity.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.setting.general.GeneralSettingCheckBoxItemView
import net.daum.android.cafe.widget.setting.general.GeneralSettingSelectorItemView
import net.daum.android.cafe.R
import net.daum.android.cafe.util.setting.PhotoSize
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

class WriteSettingFragment : CafeBaseFragment() {
    var allowScrapCheckBox: GeneralSettingCheckBoxItemView? = null
    var allowCopyCheckBox: GeneralSettingCheckBoxItemView? = null
    var defaultPhotoSizeSelector: GeneralSettingSelectorItemView? = null
    var originPhotoSizeSelector: GeneralSettingSelectorItemView? = null
    private var cafeLayout: CafeLayout? = null

    /**
     * Photo size selectors in the order doAfterViews adds them: the default selector first, then
     * the origin selector.
     */
    var attachPhotoSizeList: MutableList<GeneralSettingSelectorItemView> = ArrayList()

    fun doAfterViews() {
        allowScrapCheckBox?.setChecked(AppSettings.isWriteScrapSetting())
        allowCopyCheckBox?.setChecked(AppSettings.isWriteCopySetting())
        allowScrapCheckBox?.setOnCheckChanged { checked: Boolean -> AppSettings.setWriteScrapSetting(checked) }
        allowCopyCheckBox?.setOnCheckChanged { checked: Boolean -> AppSettings.setWriteCopySetting(checked) }

        // Cleared first so that a repeated call does not append the selectors twice and shift
        // their positions. If either selector was not found, the list is shorter and a stored
        // ordinal past its end throws.
        attachPhotoSizeList.clear()
        defaultPhotoSizeSelector?.let { attachPhotoSizeList.add(it) }
        originPhotoSizeSelector?.let { attachPhotoSizeList.add(it) }
        // Selectors are indexed by the ordinal of the attach image setting.
        attachPhotoSizeList[AppSettings.getWriteAttachImageSetting().ordinal].setSelected(true)
        cafeLayout?.setOnClickNavigationBarMenuListener { type, _ ->
            if (type == NavigationButtonType.BACK) dispatchBackPressed()
        }
    }

    /**
     * Forwarding the click to the check box lets its check-change callback persist the new value.
     */
    fun onClickAllowCopy() {
        allowCopyCheckBox?.performClick()
    }

    fun onClickAllowScrap() {
        allowScrapCheckBox?.performClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Prefers the base class's view and inflates fragment_write_setting only when that is
        // null.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return if (view == null) {
            inflater.inflate(R.layout.fragment_write_setting, container, false)
        } else {
            view
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        allowCopyCheckBox =
            view.findViewById(R.id.view_setting_allow_copy)
        cafeLayout = view.findViewById(R.id.cafe_layout)

        allowScrapCheckBox =
            view.findViewById(R.id.view_setting_allow_scrap)

        defaultPhotoSizeSelector =
            view.findViewById(R.id.view_setting_default_photo_size)

        originPhotoSizeSelector =
            view.findViewById(R.id.view_setting_origin_photo_size)

        // One listener serves all four rows, and onClickRow tells them apart by view id. The !!
        // makes a missing row fail here with a NullPointerException.
        val listener = View.OnClickListener { clicked -> onClickRow(clicked) }
        view.findViewById<View>(R.id.view_setting_allow_scrap)!!.setOnClickListener(listener)
        view.findViewById<View>(R.id.view_setting_allow_copy)!!.setOnClickListener(listener)
        view.findViewById<View>(R.id.view_setting_default_photo_size)!!.setOnClickListener(listener)
        view.findViewById<View>(R.id.view_setting_origin_photo_size)!!.setOnClickListener(listener)

        doAfterViews()
    }

    /**
     * A click from any view other than the four rows does nothing.
     */
    private fun onClickRow(view: View) {
        when (view.id) {
            R.id.view_setting_allow_scrap -> onClickAllowScrap()
            R.id.view_setting_allow_copy -> onClickAllowCopy()
            R.id.view_setting_default_photo_size -> selectPhotoSize(PhotoSize.STANDARD)
            R.id.view_setting_origin_photo_size -> selectPhotoSize(PhotoSize.ORIGIN)
        }
    }

    /**
     * Stores the attach size and marks only its row; the rows are indexed by PhotoSize ordinal.
     */
    private fun selectPhotoSize(size: PhotoSize) {
        AppSettings.setWriteAttachImageSetting(size)
        // Storing happens before the view update. Example: for a size whose ordinal is 1, index 0
        // is unselected and index 1 is selected.
        attachPhotoSizeList.forEachIndexed { index, selector -> selector.setSelected(index == size.ordinal) }
    }

    companion object {
        /**
         * The class's simple name, "WriteSettingFragment".
         */
        val TAG: String = WriteSettingFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): WriteSettingFragment = WriteSettingFragment()
    }
}
