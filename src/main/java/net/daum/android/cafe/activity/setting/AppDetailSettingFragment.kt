package net.daum.android.cafe.activity.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.widget.setting.general.GeneralSettingValueItemView

/**
 * The app detail settings, opened from the settings screen's "app detail" row: one row per
 * app-level setting screen, each opened over this one the way SettingFragment opens its rows.
 * The rows are the setting screens that no other route reaches (cafe theme, data management).
 * The start page, my cafe default tab and version info settings have no row here: SettingFragment
 * shows them itself (its start page and default tab dialogs, its version row).
 */
class AppDetailSettingFragment : CafeBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_app_detail_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = listOf(
            Triple(R.id.view_setting_app_detail_cafe_theme, R.string.AppDetailSettingFragment_cafe_theme) {
                openSubSetting(CafeThemeSettingFragment.builder(), CafeThemeSettingFragment.TAG)
            },
            Triple(R.id.view_setting_app_detail_manage_data, R.string.AppDetailSettingFragment_manage_data) {
                openSubSetting(ManageDataFragment.builder(), ManageDataFragment.TAG)
            },
        )
        rows.forEach { (id, title, open) ->
            val row = view.findViewById<GeneralSettingValueItemView>(id)!!
            row.tvTitle.setText(title)
            row.setOnClickListener { open() }
        }
        view.findViewById<CafeLayout>(R.id.cafe_layout)?.setOnClickNavigationBarMenuListener { type, _ ->
            if (type == NavigationButtonType.BACK) dispatchBackPressed()
        }
    }

    /** Does nothing unless hosted by SettingActivity, which keeps the stack of setting screens. */
    private fun openSubSetting(fragment: CafeBaseFragment, tag: String) {
        (activity as? SettingActivity)?.addNewFragment(fragment, tag)
    }

    companion object {
        val TAG: String = AppDetailSettingFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): AppDetailSettingFragment = AppDetailSettingFragment()
    }
}
