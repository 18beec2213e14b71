package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.isVisible
import net.daum.android.cafe.util.DisplayUtil
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

class OcafePostFavoriteGuidePopupComposeView : AbstractComposeView {
    /**
     * Held in Compose state, so setting it recomposes the popup.
     */
    var tableName by mutableStateOf("")
    var listener: ShotSearchStateAction? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.setElevation(
            resources.getDimension(R.dimen.cardview_elevation)
        )
    }

    @Composable
    override fun Content() = CafeTheme {
        PopupContent(this)
    }

    /**
     * Returns early when already hidden so the hide animation and its listener don't run again.
     */
    fun setGoneWithAnimation() {
        if (!isVisible) return

        animate()
            .translationY(hiddenTranslationY)
            .setInterpolator(OvershootInterpolator())
            .setDuration(300L)
            .setListener(ShotSearchStateUpdate(this))
            .start()
    }

    /**
     * Starts from the hidden offset so the popup always slides up from below, even if it was on
     * screen.
     */
    fun setVisibleWithAnimation() {
        visibility = VISIBLE
        translationY = hiddenTranslationY
        animate()
            .translationY(0f)
            .setDuration(300L)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    companion object {
        /**
         * The popup sits 162dp below its resting place when hidden; the conversion runs once, on
         * first use of the class.
         */
        private val hiddenTranslationY = DisplayUtil.dp2px(162).toFloat()
    }
}
