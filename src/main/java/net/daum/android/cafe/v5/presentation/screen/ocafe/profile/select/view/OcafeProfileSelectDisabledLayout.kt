/*
 * A ConstraintLayout row for a profile that cannot be selected. It inflates its own views once
 * when constructed, and bind fills in the small image and nickname from an OcafeProfile.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.OcafeProfileSelectDisabledBinding
import net.daum.android.cafe.R
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadImage
import net.daum.android.cafe.v5.presentation.model.OcafeProfile

class OcafeProfileSelectDisabledLayout
    /**
     * JvmOverloads creates the shorter constructors, so the view can be built in code with only a
     * Context, as the adapter does.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
        private val binding: OcafeProfileSelectDisabledBinding

        init {
            // Passing attachToParent as true places the inflated views inside this layout, so the
            // binding is ready before bind is first called.
            binding = OcafeProfileSelectDisabledBinding.inflate(LayoutInflater.from(context), this, true)
        }

        fun bind(item: OcafeProfile) {
            // Uses the same crop option and default placeholder drawable as the selectable profile
            // row.
            binding.sivImage.loadImage(item.image.small, ImageLoadOption.borderCropKeepRatio.placeholder(R.drawable.image_default))
            binding.tvName.text = item.nickname
        }
    }
