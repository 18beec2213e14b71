package unnamed

import android.view.View
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.write.article.setting.SettingWriteActivity
import net.daum.android.cafe.widget.CafeDialog

/**
 * The notice row of the write settings: picks none, board notice or notice to all boards from the
 * notice_type list.
 */
class NoticeSettingClickListener(private val activity: SettingWriteActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!view.isEnabled || activity.isFinishing) {
            return
        }
        val items = activity.resources.getStringArray(R.array.notice_type)
        CafeDialog.Builder(activity)
            .setTitle(R.string.WriteArticleSetting_label_notice)
            .setItems(items) { dialog, which ->
                dialog.dismiss()
                activity.viewModel.setNoticeType(which)
                activity.updateNoticeSetting()
            }
            .setCancelable(true)
            .show()
    }
}
