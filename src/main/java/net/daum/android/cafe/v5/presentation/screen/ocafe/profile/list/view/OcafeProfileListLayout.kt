/*
 * Inflates one row that shows a profile's image, nickname and introduction. Taps on the row are
 * forwarded to onClick with the profile bound last.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.list.view

import databinding.OcafeProfileListLayoutBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.v5.presentation.model.OcafeProfile

class OcafeProfileListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = OcafeProfileListLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only when the row is tapped, so it can be set before or after bind; while it is null,
     * taps do nothing.
     */
    var onClick: ((OcafeProfile) -> Unit)? = null

    fun bind(item: OcafeProfile) {
        binding.sivImage.loadImage(
            item.image.small,
            ImageLoadOption.borderCropKeepRatio.placeholder(R.drawable.image_default),
        )

        binding.tvName.text = item.nickname

        // An empty introduction hides the text view completely (gone) instead of leaving a blank
        // line.
        binding.tvIntroduction.setVisibleOrGone(item.introduction.isNotEmpty())

        binding.tvIntroduction.text = item.introduction

        // The listener captures the item passed to this bind call.
        binding.root.onClick {
            onClick?.invoke(item)
        }
    }
}
