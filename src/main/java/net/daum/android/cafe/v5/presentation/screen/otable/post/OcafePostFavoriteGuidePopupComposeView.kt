/*
 * A Compose-backed popup that asks whether to add the table named by tableName to favorites, and
 * slides in and out from below. Content wraps PopupContent in the theme. PopupContent reads
 * tableName, which is observable state, so setting it recomposes the message. It forwards the add
 * and close taps to listener; while listener is null, taps do nothing. setVisibleWithAnimation
 * places the view 162dp down, shows it and springs it up to 0. setGoneWithAnimation springs it
 * back down, and HideOnEnd makes it GONE when that animation ends.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import net.daum.android.cafe.R
import net.daum.android.cafe.util.DensityUtil
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

class OcafePostFavoriteGuidePopupComposeView : AbstractComposeView {
    var tableName by mutableStateOf("")
    var listener: OcafePostFavoriteGuideListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Elevation comes from the cardview elevation dimen, so the popup casts a card-like shadow
     * over the content below it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        this.setElevation(
            resources.getDimension(R.dimen.cardview_elevation)
        )
    }

    @Composable
    override fun Content() = CafeTheme {
        PopupContent(this)
    }

    fun setGoneWithAnimation() {
        // A view that is already hidden returns early, so a second call does not replay the
        // slide-out.
        if (!isVisible) return

        animate()
            .translationY(hiddenTranslationY)
            .setInterpolator(OvershootInterpolator())
            .setDuration(300L)
            .setListener(HideOnEnd(this))
            .start()
    }

    fun setVisibleWithAnimation() {
        visibility = VISIBLE
        // Each show starts from the hidden offset, so the slide-in always begins 162dp below its
        // resting place, even if a hide was still running.
        translationY = hiddenTranslationY
        // The view's property animator is reused between calls, so a HideOnEnd listener left over
        // from a hide would make the popup GONE right after this slide-in; setListener(null)
        // clears it.
        animate()
            .translationY(0f)
            .setDuration(300L)
            .setInterpolator(OvershootInterpolator())
            .setListener(null)
            .start()
    }

    companion object {
        /**
         * This is computed once, from the screen density, the first time the companion is used.
         * 162dp is how far below its resting spot the popup sits while hidden.
         */
        private val hiddenTranslationY = DensityUtil.dp2px(162).toFloat()
    }
}

/** The popup goes GONE once its hide animation ends. */
private class HideOnEnd(private val view: OcafePostFavoriteGuidePopupComposeView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = android.view.View.GONE
    }
}

/** The guide: "add [tableName] to favorites?" with an add and a close button. */
@Composable
private fun PopupContent(view: OcafePostFavoriteGuidePopupComposeView) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(CafeTheme.colors.bg1White, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = stringResource(R.string.OcafePostFavoriteGuidePopup_message, view.tableName),
            color = CafeTheme.colors.type1,
            modifier = Modifier.weight(1f),
        )
        // view.listener is read when the tap happens, so a listener set after composition still
        // receives the tap.
        TextButton(onClick = { view.listener?.onClickAddFavorite() }) {
            Text(text = stringResource(R.string.OcafePostFavoriteGuidePopup_add))
        }
        TextButton(onClick = { view.listener?.onClickClose() }) {
            Text(text = stringResource(R.string.OcafePostFavoriteGuidePopup_close))
        }
    }
}
