/*
 * Shows three selector rows for the display mode and marks the current one. onViewCreated binds
 * each row with its list index as the mode, and selectRow marks the stored mode. A tap hands the
 * index and its AppCompat constant to NightModeClickListener. onNightModeClick stores the index,
 * moves the mark and switches AppCompat's default night mode. modeRows holds the rows in index
 * order, so a row's position and its stored mode line up.
 */
package net.daum.android.cafe.activity.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.widget.setting.general.GeneralSettingSelectorItemView

/**
 * The display mode setting: follow the system, light or dark. The stored value is the row index
 * (0 system, 1 light, 2 dark), the order of the settings screen's label list.
 */
class NightModeSettingFragment : CafeBaseFragment() {
    private val modeRows = mutableListOf<GeneralSettingSelectorItemView>()
    private var cafeLayout: CafeLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_night_mode_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cafeLayout = view.findViewById(R.id.cafe_layout)
        // Cleared because a recreated view would otherwise append new rows after index 2, where
        // selectRow's mode never matches them.
        modeRows.clear()
        val rows = listOf(
            R.id.view_setting_night_mode_system to R.string.system_display_mode,
            R.id.view_setting_night_mode_light to R.string.light_mode,
            R.id.view_setting_night_mode_dark to R.string.dark_mode,
        )
        rows.forEachIndexed { mode, (id, title) ->
            val row = view.findViewById<GeneralSettingSelectorItemView>(id)!!
            row.tvTitle.setText(title)
            // The mode is the row's index from forEachIndexed; for example, the dark row is index
            // 2 and maps to MODE_NIGHT_YES.
            row.setOnClickListener { NightModeClickListener(this).invoke(mode, delegateModeOf(mode)) }
            modeRows.add(row)
        }
        // A stored value outside 0 to 2 leaves every row unselected.
        selectRow(AppSettings.getNightMode())
        cafeLayout?.setOnClickNavigationBarMenuListener { type, _ ->
            if (type == NavigationButtonType.BACK) dispatchBackPressed()
        }
    }

    /**
     * Stores the mode and applies it at once through AppCompat's night mode.
     */
    fun onNightModeClick(mode: Int, delegate: Int) {
        AppSettings.setNightMode(mode)
        selectRow(mode)
        // Called last, after storing and marking, because changing the default night mode can
        // recreate the running activity.
        AppCompatDelegate.setDefaultNightMode(delegate)
    }

    private fun selectRow(mode: Int) {
        modeRows.forEachIndexed { index, row -> row.setSelected(index == mode) }
    }

    /**
     * Maps a row index to AppCompat's constant; any index other than 1 or 2, 0 included, follows
     * the system.
     */
    private fun delegateModeOf(mode: Int): Int = when (mode) {
        1 -> AppCompatDelegate.MODE_NIGHT_NO
        2 -> AppCompatDelegate.MODE_NIGHT_YES
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    companion object {
        val TAG: String = NightModeSettingFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): NightModeSettingFragment = NightModeSettingFragment()
    }
}
