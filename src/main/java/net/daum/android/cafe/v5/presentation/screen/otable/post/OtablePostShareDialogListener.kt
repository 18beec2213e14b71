package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.share.DownloadCallback
import net.daum.android.cafe.activity.share.ShareType
import net.daum.android.cafe.external.KakaoShareManager

/**
 * Shares the post to the platform chosen in its share popup: KakaoTalk gets a message with the
 * post's title that opens the post in the app; copying puts the table's name and the post's title
 * on the clipboard; any other platform gets the system share sheet with them.
 */
class OtablePostShareDialogListener(
    private val fragment: OtablePostFragment,
) : DownloadCallback {
    override fun shareArticleTo(shareType: ShareType) {
        val activity = fragment.activity ?: return
        val postInfo = fragment.viewModel.postInfoFlow.value ?: return
        val text = "${postInfo.tableName} ${postInfo.postTitle}"
        when (shareType) {
            ShareType.KAKAO_LINK -> KakaoShareManager.share(
                activity,
                postInfo.postTitle,
                "",
                mapOf("tableId" to postInfo.tableId.toString(), "postId" to postInfo.postId),
            )
            ShareType.COPY_URL -> {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(ClipData.newPlainText("text", text))
            }
            ShareType.ETC -> activity.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text),
                    activity.getString(R.string.ArticleShare_choose_application),
                ),
            )
        }
    }
}
