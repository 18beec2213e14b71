/*
 * Board settings screen: it shows each stored board option from AppSettings on a row and writes
 * the new value back whenever the user changes a row. onViewCreated builds the font size labels
 * and finds the rows before it calls doAfterViews. doAfterViews first loads the stored values into
 * the rows and then attaches the listeners that save changes. Tapping a checkbox row toggles that
 * row's checkbox. The title font size row opens a single-choice dialog, which stores the chosen
 * index and updates the row's label.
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
import net.daum.android.cafe.widget.setting.general.GeneralSettingValueItemView
import net.daum.android.cafe.R
import net.daum.android.cafe.widget.CafeDialog
import unnamed.NavigationButtonClickHandler

open class BoardSettingFragment : CafeBaseFragment() {

    /**
     * Filled in onViewCreated from rootView; each stays null if rootView has no matching view, and
     * every use goes through ?. so missing rows are skipped.
     */
    var cafeLayout: CafeLayout? = null
    var allowPreviewCheckBox: GeneralSettingCheckBoxItemView? = null
    var hideNotiArticleCheckBox: GeneralSettingCheckBoxItemView? = null
    var showBoardCorrectUserLevelCheckBox: GeneralSettingCheckBoxItemView? = null
    var hideRecentBoardCheckBox: GeneralSettingCheckBoxItemView? = null
    internal var articleTitleFontSizeView: GeneralSettingValueItemView? = null
    private var rootView: View? = null
    /**
     * Indexed by the stored title font size, so its order (big, normal, small) must match the
     * stored indexes 0, 1 and 2.
     */
    internal lateinit var fontSizeList: Array<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A view returned by the base class is kept; this fragment's own layout is inflated only
        // when the base returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState)
        if (rootView == null) rootView = inflater.inflate(R.layout.fragment_board_setting, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be built before doAfterViews and before any dialog is shown, since both index into
        // it; a stored size outside 0..2 would throw at the lookup.
        fontSizeList = arrayOf(
            requireContext().resources.getString(R.string.ReadSettingFragment_font_size_big),
            requireContext().resources.getString(R.string.ReadSettingFragment_font_size_normal),
            requireContext().resources.getString(R.string.ReadSettingFragment_font_size_small)
        )

        // Lookups go through rootView and not the view parameter; they give the same result only
        // when onCreateView returned rootView unchanged.
        hideNotiArticleCheckBox = rootView?.findViewById(R.id.view_setting_hide_noti_article)
        allowPreviewCheckBox = rootView?.findViewById(R.id.view_setting_allow_preview)
        articleTitleFontSizeView = rootView?.findViewById(R.id.view_setting_article_title_font_size)
        showBoardCorrectUserLevelCheckBox = rootView?.findViewById(R.id.view_setting_show_board_correct_user_level)
        cafeLayout = rootView?.findViewById<CafeLayout?>(R.id.cafe_layout)
        hideRecentBoardCheckBox = rootView?.findViewById(R.id.view_setting_hide_recent_board)

        articleTitleFontSizeView?.setOnClickListener { showArticleTitleFontSizeDialog() }
        // A tap on a row flips its checkbox; doAfterViews then puts the check-changed listeners,
        // which save the setting, on the same rows.
        rootView?.findViewById<View?>(R.id.view_setting_show_board_correct_user_level)
            ?.setOnClickListener { showBoardCorrectUserLevelCheckBox?.toggleChecked() }
        rootView?.findViewById<View?>(R.id.view_setting_hide_noti_article)
            ?.setOnClickListener { hideNotiArticleCheckBox?.toggleChecked() }
        rootView?.findViewById<View?>(R.id.view_setting_hide_recent_board)
            ?.setOnClickListener { hideRecentBoardCheckBox?.toggleChecked() }
        rootView?.findViewById<View?>(R.id.view_setting_allow_preview)
            ?.setOnClickListener { allowPreviewCheckBox?.toggleChecked() }

        // Must come after the rows are found and fontSizeList is set, because it reads both.
        doAfterViews()
    }

    /**
     * The stored values are loaded before the save listeners are attached, so these loading calls
     * cannot reach the save lambdas set below. Calling this again reloads the values and replaces
     * the listeners.
     */
    fun doAfterViews() {
        allowPreviewCheckBox?.setChecked(AppSettings.isAllowPreviewSetting())
        articleTitleFontSizeView?.setValue(fontSizeList[AppSettings.getArticleTitleFontSizeSetting()])
        // The checkbox shows notices, so it is the inverse of the stored "hide" setting
        hideNotiArticleCheckBox?.setChecked(!AppSettings.isHideNoticeSetting())
        showBoardCorrectUserLevelCheckBox?.setChecked(AppSettings.isReadRolecodeSetting())
        hideRecentBoardCheckBox?.setChecked(AppSettings.isHideRecentBoardSetting())

        allowPreviewCheckBox?.setOnCheckChanged { checked: Boolean -> AppSettings.setAllowPreviewSetting(checked) }
        // Saves the inverse as well: a checked row stores hide-notice false, and an unchecked row
        // stores true.
        hideNotiArticleCheckBox?.setOnCheckChanged { checked: Boolean -> AppSettings.setHideNoticeSetting(!checked) }
        showBoardCorrectUserLevelCheckBox?.setOnCheckChanged { checked: Boolean -> AppSettings.setReadRolecodeSetting(checked) }
        hideRecentBoardCheckBox?.setOnCheckChanged { checked: Boolean -> AppSettings.setHideRecentBoardSetting(checked) }
        cafeLayout?.setOnClickNavigationBarMenuListener(NavigationButtonClickHandler(this, 3))
    }

    /**
     * Reads the row's current state and sets the opposite; the tap handlers in onViewCreated use
     * it.
     */
    private fun GeneralSettingCheckBoxItemView.toggleChecked() {
        setChecked(!isChecked())
    }

    /**
     * Lets the user pick the article title font size; the chosen index (0 big, 1 normal, 2 small)
     * is stored and shown on the row.
     */
    private fun showArticleTitleFontSizeDialog() {
        // The stored index preselects the matching item. For example, tapping the third item
        // stores 2 and sets the row's label to fontSizeList[2], the small label.
        CafeDialog.Builder(requireContext())
            .setTitle(R.string.ReadSettingFragment_article_font_size)
            .setSingleChoiceItems(fontSizeList.toList(), AppSettings.getArticleTitleFontSizeSetting()) { dialog, which ->
                AppSettings.setArticleTitleFontSizeSetting(which)
                articleTitleFontSizeView?.setValue(fontSizeList[which])
                // Dismissing right after saving makes one tap both pick the size and close the
                // dialog.
                dialog.dismiss()
            }
            .setCancelable(true)
            .show()
    }

    companion object {

        val TAG: String? = BoardSettingFragment::class.java.getSimpleName()

        /**
         * Takes no arguments and sets no bundle, because all state comes from AppSettings.
         */
        @JvmStatic
        fun newInstance(): BoardSettingFragment = BoardSettingFragment()
    }
}
