package unnamed

import net.daum.android.cafe.activity.write.article.setting.SettingWriteActivity

/**
 * The check rows of the write settings; kind picks the row: 0 must-read notice, 1 allow scrap,
 * 2 allow copy, 3 allow search.
 */
class SettingCheckChangedListener(
    private val activity: SettingWriteActivity,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        val viewModel = activity.viewModel
        when (kind) {
            0 -> viewModel.mustReadNotice = checked
            1 -> viewModel.scrap = checked
            2 -> viewModel.copy = checked
            else -> viewModel.searchOpen = checked
        }
    }
}
