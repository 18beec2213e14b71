package share

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.share.ShareType
import net.daum.android.cafe.external.KakaoShareManager
import net.daum.android.cafe.v5.presentation.model.OtableSimplified

/**
 * Shares a table to the chosen platform: KakaoTalk gets a message with the table's name and
 * picture; any other platform gets the system share sheet with the table's name and description.
 */
class ShareSelector(
    private val activity: FragmentActivity,
    private val table: OtableSimplified,
) {
    fun selectPlatform(shareType: ShareType) {
        val name = table.tableName(activity)
        when (shareType) {
            ShareType.KAKAO_LINK -> KakaoShareManager.share(activity, name, table.image.medium, emptyMap())
            else -> activity.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, "$name ${table.description}"),
                    activity.getString(R.string.ArticleShare_choose_application),
                ),
            )
        }
    }
}
