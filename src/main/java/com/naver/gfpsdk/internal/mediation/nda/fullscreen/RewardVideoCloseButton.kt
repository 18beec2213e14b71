/*
 * A FrameLayout that shows a reward video's countdown and then swaps it for a wait, success or
 * fail text beside an optional close icon. initCloseButton sets the first count and icon state,
 * and updateCountdown keeps the seconds current during playback. onRewardStatusChanged, or a
 * direct transition call, cancels any running AnimatorSet and either animates toward the chosen
 * text or sets the final state at once through showTextView. counterAlpha is shared by every path
 * and fades the count text. The stored click listeners let each transition decide whether the icon
 * closes the ad or triggers the reward action.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.naver.gfpsdk.internal.ResultState
import com.naver.gfpsdk.mediation.nda.R
import java.text.MessageFormat
import kotlin.math.ceil
import kotlin.math.roundToInt
import unnamed.ErrorLogger2

class RewardVideoCloseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * MessageFormat pattern that setCountText fills with the remaining seconds as its first
     * argument.
     */
    private val countTextFormat: String = resources.getString(R.string.gfp__ad__reward_video_count_text)
    /**
     * Colour of the digits span inside the count text; its alpha is scaled by counterAlpha before
     * use.
     */
    private val counterColor = ResourcesCompat.getColor(resources, R.color.gfp__ad__fullscreen_video_close_counter, null)
    /**
     * Colour of the rest of the count text, also scaled by counterAlpha in updateCountText.
     */
    private val buttonTextColor = ResourcesCompat.getColor(resources, R.color.gfp__ad__fullscreen_video_button_text, null)
    private val countTextView: TextView
    private val rewardTextView: TextView
    private val closeIcon: ImageView
    private val rewardFailedTextView: TextView
    private val rewardWaitTextView: TextView
    /**
     * Shared by both animator sets; a factor of 1.3 makes each animation start slowly and speed
     * up.
     */
    private val interpolator = AccelerateInterpolator(1.3f)
    /**
     * Ratio from 0 to 1 multiplied into the count text colours; it drops to 0 once a result text
     * is shown, which hides the countdown.
     */
    private var counterAlpha: Float = 1f
    private var rewardClickListener: OnClickListener? = null
    private var closeClickListener: OnClickListener? = null
    /**
     * Holds at most one running set; every transition cancels it first so two animations never
     * drive the same views.
     */
    private var currentAnimator: AnimatorSet? = null

    init {
        // Inflating into this view attaches the layout's children, so the findViewById lookups
        // below must come after it.
        View.inflate(context, R.layout.gfp__ad__reward_video_close_button, this)
        countTextView = findViewById<TextView>(R.id.gfp__ad__reward_video_close_count_text_button)
        rewardTextView = findViewById<TextView>(R.id.gfp__ad__reward_video_close_reward_text_button)
        closeIcon = findViewById<ImageView>(R.id.gfp__ad__reward_video_close_icon)
        rewardFailedTextView = findViewById<TextView>(R.id.gfp__ad__reward_video_close_reward_failed_text)
        rewardWaitTextView = findViewById<TextView>(R.id.gfp__ad__reward_video_close_reward_wait_text)
        // On Android, passing null still marks the frame clickable, so taps on the frame are
        // consumed without any action; only closeIcon carries a real listener.
        setOnClickListener(null)
    }

    fun getCloseIcon(): ImageView = closeIcon

    /**
     * Called from animator updates to repaint the count text with the current counterAlpha; it
     * redraws the count with the value 1.
     */
    private fun updateCountText() {
        countTextView.setTextColor(buttonTextColor.applyAlpha(counterAlpha))
        setCountText(1L)
    }

    /**
     * Colours only the first occurrence of the number in the formatted text. For 12 the span
     * covers the two characters at indexOf("12"). If the digits are not found, the view keeps its
     * previous text.
     */
    private fun setCountText(secNumber: Long) {
        val count = secNumber.toString()
        val text = MessageFormat.format(countTextFormat, count)
        val countIndex = text.indexOf(count)
        if (countIndex > -1) {
            val styledText = SpannableString(text)
            styledText.setSpan(
                ForegroundColorSpan(counterColor.applyAlpha(counterAlpha)),
                countIndex,
                countIndex + count.length,
                0
            )
            countTextView.setText(SpannableStringBuilder().append(styledText), TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * Converts elapsed time into whole seconds left before the reward is granted. Calls with
     * currentTimeMills below 1 or at or past the duration change nothing.
     */
    fun updateCountdown(currentTimeMills: Long, durationTimeMills: Long, rewardGrantTime: Long = 0L) {
        // A grant time outside 1 until the duration falls back to the duration. Example: duration
        // 30000 and grant 0 gives 30000; grant 15000 stays 15000.
        val adjustedRewardGrantTime =
            if (1 <= rewardGrantTime && rewardGrantTime < durationTimeMills) rewardGrantTime else durationTimeMills
        if (1 <= currentTimeMills && currentTimeMills < durationTimeMills) {
            // Once playback passes the grant time the difference turns negative and is clamped to
            // 1 ms, so the count stays at 1 instead of reaching 0 or going negative.
            val remainingMills =
                (adjustedRewardGrantTime - currentTimeMills).coerceAtLeast(1L)
            // Rounds up partial seconds. Duration 30000 and current 12500 leave 17500 ms, and
            // ceil(17.5) shows 18. Grant 15000 and current 14800 leave 200 ms, which shows 1.
            setCountText(ceil(remainingMills / 1000.0).toLong())
        }
    }

    /**
     * Keeps RGB and scales only the alpha channel. Alpha 255 with ratio 0.5 gives 127.5, which
     * rounds to 128; ratio 0 makes the colour fully transparent.
     */
    private fun Int.applyAlpha(ratio: Float): Int {
        val a = Color.alpha(this)
        val r = Color.red(this)
        val g = Color.green(this)
        val b = Color.blue(this)
        return Color.argb((a * ratio).roundToInt(), r, g, b)
    }

    /**
     * Sets the starting state before playback. The count text's right padding uses the wider image
     * dimension only when the icon is shown.
     */
    fun initCloseButton(showCloseButton: Boolean, initRemainSeconds: Long) {
        setCountText(initRemainSeconds)
        closeIcon.visibility = if (showCloseButton) View.VISIBLE else View.GONE
        closeIcon.alpha = if (showCloseButton) 1f else 0f
        countTextView.setPadding(
            countTextView.paddingLeft,
            countTextView.paddingTop,
            if (showCloseButton) {
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_close_button_text_padding_for_image)
            } else {
                context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_close_button_text_padding)
            },
            countTextView.paddingBottom
        )
    }

    fun transitionToWait(withAnimation: Boolean, showCloseButton: Boolean) {
        // Cancelling runs the old set's onAnimationCancel, which snaps width, padding or alpha to
        // final values before the new transition reads them.
        currentAnimator?.cancel()
        currentAnimator = null
        if (withAnimation) {
            currentAnimator = createShowAnimator(rewardWaitTextView, showCloseButton)
            currentAnimator?.start()
        } else {
            // Without showCloseButton the icon keeps whatever state it already had.
            if (showCloseButton) {
                closeIcon.visibility = View.VISIBLE
                closeIcon.alpha = 1f
            }
            showTextView(rewardWaitTextView)
        }
    }

    /**
     * The animated path fades the wait text out and always brings the icon to full opacity. The
     * instant path hides the other texts by alpha only, leaving their visibility unchanged.
     */
    fun transitionToFail(withAnimation: Boolean) {
        currentAnimator?.cancel()
        currentAnimator = null
        if (withAnimation) {
            currentAnimator = createHideAnimator(rewardFailedTextView)
            currentAnimator?.start()
        } else {
            rewardWaitTextView.alpha = 0f
            rewardTextView.alpha = 0f
            closeIcon.alpha = 1f
            closeIcon.visibility = View.VISIBLE
            // The fail state always restores the close action here, whereas the animators may
            // attach the reward listener.
            closeIcon.setOnClickListener(closeClickListener)
            showTextView(rewardFailedTextView)
        }
    }

    /**
     * With a reward callback, the success text replaces the wait text through the hide animator.
     * Otherwise it grows out of the countdown through the show animator with the icon forced on.
     * The instant branch yields null, so nothing starts.
     */
    fun transitionToSuccess(withAnimation: Boolean, hasRewardCallback: Boolean) {
        currentAnimator?.cancel()
        currentAnimator = null
        currentAnimator =
            if (withAnimation && hasRewardCallback) {
                createHideAnimator(rewardTextView)
            } else if (withAnimation) {
                createShowAnimator(rewardTextView, true)
            } else {
                closeIcon.visibility = View.VISIBLE
                closeIcon.alpha = 1f
                showTextView(rewardTextView)
                null
            }
        currentAnimator?.start()
    }

    /**
     * Only stored; an animation start attaches it to closeIcon when FullScreenAd's reward click
     * flag was true at the time the animator was built.
     */
    fun setRewardClickListener(clickListener: OnClickListener) {
        rewardClickListener = clickListener
    }

    /**
     * Applied at once and also kept so that later transitions can reattach it after the reward
     * listener has replaced it.
     */
    fun setCloseClickListener(clickListener: OnClickListener) {
        closeIcon.setOnClickListener(clickListener)
        closeClickListener = clickListener
    }

    /**
     * Every listed status animates. Statuses other than WAIT, SUCCESS and FAIL only log a warning
     * and leave the view unchanged.
     */
    fun onRewardStatusChanged(rewardStatus: ResultState, hasRewardCallback: Boolean, showCloseButton: Boolean) {
        when (rewardStatus) {
            ResultState.WAIT -> transitionToWait(true, showCloseButton)
            ResultState.SUCCESS -> transitionToSuccess(true, hasRewardCallback)
            ResultState.FAIL -> transitionToFail(true)
            else -> ErrorLogger2.w("Not valid Reward verification status")
        }
    }

    internal fun showTextView(targetTextView: TextView) {
        // The icon counts as present only when it is visible and fully opaque, so an icon halfway
        // through a fade gets the narrower padding.
        val hasCloseButtonImage = closeIcon.visibility == View.VISIBLE && closeIcon.alpha == 1f
        val paddingRight = if (hasCloseButtonImage) {
            context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_close_button_text_padding_for_image)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_close_button_text_padding)
        }
        // Gives the count text the target's width with the target's right padding swapped for the
        // new one. Width 300, old padding 20 and new padding 40 give 320. Before layout the width
        // is 0.
        countTextView.width = targetTextView.width - targetTextView.getPaddingRight() + paddingRight
        targetTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        targetTextView.alpha = 1f
        // Zero alpha hides the countdown behind the result text without changing its visibility.
        counterAlpha = 0f
        updateCountText()
        targetTextView.visibility = View.VISIBLE
        targetTextView.setPadding(
            targetTextView.paddingLeft,
            targetTextView.paddingTop,
            paddingRight,
            targetTextView.paddingBottom
        )
    }

    internal fun createShowAnimator(targetTextView: TextView, showCloseButton: Boolean): AnimatorSet {
        // The flag is read when the set is built, so a later change does not affect a set that is
        // already created.
        val setTextClickable = FullScreenAd.companion.rewardClickEnabled().get()
        val paddingRight = if (showCloseButton) {
            context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_close_button_text_padding_for_image)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_close_button_text_padding)
        }
        // The same width formula as showTextView, but the padding follows showCloseButton rather
        // than the icon's current state.
        val textViewWidth = targetTextView.width - targetTextView.paddingRight + paddingRight
        // The icon fades together with the text only if it should be shown and is not already
        // fully opaque.
        val needFadeCloseIcon = showCloseButton && closeIcon.alpha != 1f
        return AnimatorSet().apply {
            // With the 50 ms base unit, the countdown fades out over 0–100 ms.
            val fadeOutAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                addUpdateListener {
                    counterAlpha = it.animatedValue as Float
                    updateCountText()
                }
                duration = ANIMATION_DURATION * 2
            }

            val fadeInAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener {
                    val value = it.animatedValue as Float
                    targetTextView.alpha = value
                    if (needFadeCloseIcon) {
                        closeIcon.alpha = value
                    }
                }
                duration = ANIMATION_DURATION * 2
                // The fade-in runs from 150 to 250 ms and overlaps the second half of the width
                // change.
                startDelay = ANIMATION_DURATION * 3
            }

            // Width and padding both animate from 100 to 200 ms, which starts right as the
            // countdown has faded.
            val countWidthAnimator = ValueAnimator.ofInt(countTextView.width, textViewWidth).apply {
                addUpdateListener {
                    countTextView.width = it.animatedValue as Int
                }
                duration = ANIMATION_DURATION * 2
                startDelay = ANIMATION_DURATION * 2
            }

            val paddingRightAnimator =
                ValueAnimator.ofInt(targetTextView.paddingRight, paddingRight).apply {
                    addUpdateListener {
                        targetTextView.setPadding(
                            targetTextView.paddingLeft,
                            targetTextView.paddingTop,
                            it.animatedValue as Int,
                            targetTextView.paddingBottom
                        )
                    }
                    duration = ANIMATION_DURATION * 2
                    startDelay = ANIMATION_DURATION * 2
                }

            playTogether(fadeOutAnimator, fadeInAnimator, countWidthAnimator, paddingRightAnimator)
            // Set on the AnimatorSet, so it replaces the interpolator of every child animator.
            interpolator = this@RewardVideoCloseButton.interpolator

            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        targetTextView.setHorizontalFadingEdgeEnabled(true)
                        // The fading edge is 20 pixels and softens text clipped while the width
                        // animates.
                        targetTextView.setFadingEdgeLength(20)
                        // The reward action takes over the icon only if the flag was true and a
                        // reward listener exists; otherwise the icon closes.
                        closeIcon.setOnClickListener(
                            if (setTextClickable && rewardClickListener != null) rewardClickListener else closeClickListener
                        )
                        if (needFadeCloseIcon) {
                            closeIcon.visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        targetTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Cancel snaps to the target's current width, not textViewWidth, and sets
                        // the padding to its final value.
                        countTextView.width = targetTextView.width
                        targetTextView.setPadding(
                            targetTextView.paddingLeft,
                            targetTextView.paddingTop,
                            paddingRight,
                            targetTextView.paddingBottom
                        )
                    }

                    override fun onAnimationRepeat(animation: Animator) = doNothing()
                }
            )
        }
    }

    /**
     * A faster swap from the wait text to a result text, running for 80–160 ms in total. It always
     * ends with the icon visible and the image padding applied.
     */
    internal fun createHideAnimator(targetTextView: TextView): AnimatorSet {
        val setTextClickable = FullScreenAd.companion.rewardClickEnabled().get()

        val beforeAlpha = rewardWaitTextView.alpha
        val afterPadding = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_close_button_text_padding_for_image)
        // A fade is needed if the icon is hidden or only partly opaque.
        val needFadeCloseIcon =
            closeIcon.visibility != View.VISIBLE || closeIcon.alpha != 1f
        val beforeAlphaCloseIcon = closeIcon.alpha
        return AnimatorSet().apply {
            val waitTextAlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                // This subtracts progress from the starting alpha. A start of 1 reaches 0 at the
                // end; a start of 0.4 reaches 0 after 40% of the progress and stays there.
                addUpdateListener { rewardWaitTextView.alpha = (beforeAlpha - (it.animatedValue as Float)).coerceAtLeast(0f) }
                duration = 80L
            }

            val resultTextAlphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener {
                    targetTextView.alpha = it.animatedValue as Float
                    if (needFadeCloseIcon) {
                        // The icon never dims below the opacity it started with. A start of 0.6
                        // holds at 0.6 until progress passes 0.6.
                        closeIcon.alpha = (it.animatedValue as Float).coerceAtLeast(beforeAlphaCloseIcon)
                    }
                }
                duration = 80L
                startDelay = 80L
            }

            // The width moves from the wait text's width to the target's width read at build time,
            // applied to both the target and the count text.
            val textWidthAnimator = ValueAnimator.ofInt(rewardWaitTextView.width, targetTextView.width).apply {
                addUpdateListener {
                    val value = it.animatedValue as Int
                    targetTextView.width = value
                    countTextView.width = value
                }
                duration = 90L
            }

            val paddingRightAnimator =
                ValueAnimator.ofInt(targetTextView.paddingRight, afterPadding).apply {
                    addUpdateListener {
                        targetTextView.setPadding(
                            targetTextView.paddingLeft,
                            targetTextView.paddingTop,
                            it.animatedValue as Int,
                            targetTextView.paddingBottom
                        )
                    }
                    duration = 90L
                }

            playTogether(waitTextAlphaAnimator, resultTextAlphaAnimator, textWidthAnimator, paddingRightAnimator)
            interpolator = this@RewardVideoCloseButton.interpolator

            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // The countdown disappears at once here instead of fading as it does in
                        // the show animator.
                        counterAlpha = 0f
                        updateCountText()
                        targetTextView.setHorizontalFadingEdgeEnabled(true)
                        targetTextView.setFadingEdgeLength(20)
                        closeIcon.setOnClickListener(
                            if (setTextClickable && rewardClickListener != null) rewardClickListener else closeClickListener
                        )
                        if (needFadeCloseIcon) {
                            closeIcon.visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        targetTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Width and padding stay wherever the cancel caught them; only the
                        // opacities are forced to their final values.
                        targetTextView.alpha = 1f
                        closeIcon.alpha = 1f
                        targetTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
                    }

                    override fun onAnimationRepeat(animation: Animator) = doNothing()
                }
            )
        }
    }

    /**
     * Returns the text of the first fully opaque view, checked in the order reward, wait, fail.
     * During a fade none is at 1, so the count text is returned.
     */
    internal fun getCurrentText(): String {
        return (when {
            rewardTextView.alpha == 1f -> rewardTextView.text
            rewardWaitTextView.alpha == 1f -> rewardWaitTextView.text
            rewardFailedTextView.alpha == 1f -> rewardFailedTextView.text
            else -> countTextView.text
        }).toString()
    }

    companion object {
        /**
         * The base unit for the show animator, whose timings are multiples of 50 ms; the hide
         * animator uses fixed values instead.
         */
        const val ANIMATION_DURATION = 50L
        private fun doNothing() = Unit
    }
}
