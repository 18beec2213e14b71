package unnamed

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.kakao.emoticon.model.EmoticonViewParam
import com.kakao.emoticon.ui.widget.EmoticonView
import net.daum.android.cafe.R

/**
 * The emoticon info dialog opened by a long press on an emoticon in an article or comment: the
 * emoticon is shown large.
 */
object EmoticonDialogs {
    @JvmStatic
    fun showEmoticonInfoDialog(activity: Activity, emoticonViewParam: EmoticonViewParam) {
        if (activity.isFinishing) {
            return
        }
        val emoticonView = EmoticonView(activity)
        emoticonView.loadEmoticon(emoticonViewParam, null)
        AlertDialog.Builder(activity)
            .setView(emoticonView)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
