/*
 * Bottom sheet offering up to three share targets, each shown only when its boolean argument is
 * true and hidden when the arguments or the key are missing. A tap reports the matching ShareType
 * to the listener, if one was set, and then dismisses the sheet even after state has been saved.
 * newInstance sets no arguments, so callers must supply them for any button to appear.
 */
package net.daum.android.cafe.activity.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import databinding.LayoutArticleShareBinding
import net.daum.android.cafe.extension.onClick
import unnamed.BottomSheetFragmentBase

class ArticleShareFragment : BottomSheetFragmentBase() {
    private var listener: DownloadCallback? = null

    /**
     * Read once on first access, after the arguments are attached.
     */
    private val isKakaoTalkVisible by lazy { arguments?.getBoolean("IS_KAKAOTALK_VISIBLE") ?: false }
    private val isCopyUrlVisible by lazy { arguments?.getBoolean("IS_COPY_URL_VISIBLE") ?: false }
    private val isMoreVisible by lazy { arguments?.getBoolean("IS_MORE_VISIBLE") ?: false }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LayoutArticleShareBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = LayoutArticleShareBinding.bind(view)

        with(binding) {
            btnKakaotalk.isVisible = isKakaoTalkVisible
            btnCopyUrl.isVisible = isCopyUrlVisible
            btnMore.isVisible = isMoreVisible

            btnKakaotalk.onClick {
                listener?.shareArticleTo(ShareType.KAKAO_LINK)
                dismissAllowingStateLoss()
            }

            btnCopyUrl.onClick {
                listener?.shareArticleTo(ShareType.COPY_URL)
                dismissAllowingStateLoss()
            }

            btnMore.onClick {
                listener?.shareArticleTo(ShareType.ETC)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Returns this fragment so the listener can be set in the same expression that creates it;
     * with a null listener each button only dismisses the sheet.
     */
    fun setShareDialogResultListener(listener: DownloadCallback?) = apply { this.listener = listener }

    companion object {
        @JvmField
        var TAG: String = ArticleShareFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = ArticleShareFragment()
    }
}
