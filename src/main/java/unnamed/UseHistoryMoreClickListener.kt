package unnamed

import android.view.View
import net.daum.android.cafe.activity.setting.LabSettingFragment
import net.daum.android.cafe.activity.setting.SettingActivity
import net.daum.android.cafe.activity.setting.history.article.HistoryArticleFragment

/**
 * The lab settings' "use history" more row: opens the read-article history (HistoryArticleFragment)
 * on the settings screen.
 */
class UseHistoryMoreClickListener(private val fragment: LabSettingFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        (fragment.activity as? SettingActivity)
            ?.addNewFragment(HistoryArticleFragment(), HistoryArticleFragment::class.java.simpleName)
    }
}
