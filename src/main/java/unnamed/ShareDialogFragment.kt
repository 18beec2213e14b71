/*
 * Shows a bottom sheet with three share buttons (KakaoTalk, copy URL, more) and reports which one
 * was tapped. newInstance stores one visibility flag per button in the arguments. The lazy
 * properties read those flags when onViewCreated first uses them. Each click sends a
 * ShareDialogResult to the optional listener and then dismisses the sheet. The listener lives only
 * in a field, not in the arguments, so a re-created instance has none until
 * setShareDialogResultListener is called again.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import databinding.LayoutArticleShareBinding
import net.daum.android.cafe.extension.onClick

class ShareDialogFragment : BottomSheetFragmentBase() {

    companion object {
        @JvmField
        var TAG: String = ShareDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(): ShareDialogFragment = newInstance(true, true, true)

        /**
         * The Kotlin defaults also show every button, and each flag is stored under the key its
         * lazy property reads.
         */
        fun newInstance(
            isKakaotalkVisible: Boolean = true,
            isCopyUrlVisible: Boolean = true,
            isMoreVisible: Boolean = true,
        ): ShareDialogFragment {
            return ShareDialogFragment().apply {
                arguments = bundleOf(
                    "IS_KAKAOTALK_VISIBLE" to isKakaotalkVisible,
                    "IS_COPY_URL_VISIBLE" to isCopyUrlVisible,
                    "IS_MORE_VISIBLE" to isMoreVisible
                )
            }
        }
    }

    /**
     * With no arguments bundle the flag is false and the button is hidden, and Bundle.getBoolean
     * also gives false for a missing key.
     */
    private val isKakaotalkVisible: kotlin.Boolean by lazy { arguments?.getBoolean("IS_KAKAOTALK_VISIBLE") ?: false }
    private val isCopyUrlVisible: kotlin.Boolean by lazy { arguments?.getBoolean("IS_COPY_URL_VISIBLE") ?: false }
    private val isMoreVisible: kotlin.Boolean by lazy { arguments?.getBoolean("IS_MORE_VISIBLE") ?: false }

    private var shareDialogResultListener: ShareDialogResultListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutArticleShareBinding.inflate(inflater).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind attaches to the view already inflated in onCreateView instead of inflating a second
        // copy.
        LayoutArticleShareBinding.bind(view).apply {
            btnKakaotalk.visibility = if (isKakaotalkVisible) View.VISIBLE else View.GONE
            btnCopyUrl.visibility = if (isCopyUrlVisible) View.VISIBLE else View.GONE
            btnMore.visibility = if (isMoreVisible) View.VISIBLE else View.GONE

            // The listener is called before dismiss, and with no listener a tap only closes the
            // sheet.
            btnKakaotalk.onClick {
                shareDialogResultListener?.onResult(ShareDialogResult.KAKAOTALK_CLICK)
                dismiss()
            }

            btnCopyUrl.onClick {
                shareDialogResultListener?.onResult(ShareDialogResult.COPY_URL_CLICK)
                dismiss()
            }

            btnMore.onClick {
                shareDialogResultListener?.onResult(ShareDialogResult.MORE_CLICK)
                dismiss()
            }
        }
    }

    /**
     * Returns this fragment, so the call can be chained right after newInstance.
     */
    fun setShareDialogResultListener(listener: ShareDialogResultListener?) = apply {
        shareDialogResultListener = listener
    }
}
