package share

import androidx.core.os.bundleOf
import net.daum.android.cafe.activity.share.ArticleShareFragment

/**
 * The share popup of a table post: KakaoTalk and the other apps only for a post that may be shared
 * outside the table; copying is always offered.
 */
object OtableShareDialog {
    val TAG: String = OtableShareDialog::class.java.simpleName

    fun newInstance(canShareOutside: Boolean): ArticleShareFragment =
        ArticleShareFragment.newInstance().apply {
            arguments = bundleOf(
                "IS_KAKAOTALK_VISIBLE" to canShareOutside,
                "IS_COPY_URL_VISIBLE" to true,
                "IS_MORE_VISIBLE" to canShareOutside,
            )
        }
}
