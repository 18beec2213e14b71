/*
 * Shows comment and like counts and whether the user recommended; assigning each property redraws
 * its views, and taps on either area go to optional callbacks.
 */
package net.daum.android.cafe.v5.presentation.screen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.OcafeCommentLikeCountLayoutBinding
import kotlin.properties.Delegates
import net.daum.android.cafe.util.UIUtil
import net.daum.android.cafe.extension.onClick
import unnamed.CafeTextUtils

class OcafeCommentLikeCountLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var onClickCommentCount: (() -> Unit)? = null
    var onClickRecommend: (() -> Unit)? = null

    /**
     * Inflated in the initializer and attached to this layout, so views exist before init wires
     * the clicks.
     */
    val binding = OcafeCommentLikeCountLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Callbacks are read at tap time, so they can be assigned after construction; while null,
        // a tap does nothing.
        binding.llComment.onClick { onClickCommentCount?.invoke() }
        binding.llRecommend.onClick { onClickRecommend?.invoke() }
    }

    /**
     * Observers run on every assignment but not for the initial value, so views keep their layout
     * defaults until first set.
     */
    var didIRecommend: Boolean by Delegates.observable(false) { _, _, bind ->
        binding.ivDidIRecommend.isSelected = bind
        binding.tvRecommendCount.isSelected = bind
    }

    var likeCount: Int by Delegates.observable(0) { _, _, bind ->
        binding.tvRecommendCount.text = CafeTextUtils.separateLargeNumberByComma(bind)
    }

    /**
     * For example, 9999 gets 6dp end padding and 10000 gets 10dp.
     */
    var commentCount: Int by Delegates.observable(0) { _, _, bind ->
        binding.tvCommentCount.text = CafeTextUtils.separateLargeNumberByComma(bind)
        // Wider end padding once the count reaches five digits
        binding.llComment.setPadding(0, 0, UIUtil.dp2px(if (bind >= 10000) 10 else 6), 0)
    }
}
