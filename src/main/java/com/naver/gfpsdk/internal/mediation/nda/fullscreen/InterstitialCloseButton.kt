/*
 * Builds the close control of a full-screen ad from an inflated layout that holds a countdown
 * text, a close icon, a skip button and its label, and switches between them. Callers first show
 * either the countdown or the close icon, refresh the countdown with updateCountdown, then reveal
 * the close or skip button with showCloseAnimated or switch to the close icon with
 * hideCloseAnimated. Click listeners are stored when set and are attached to a button only when it
 * is shown, or at once if it is already visible and opaque. currentAnimator holds the running
 * animation, and both animated methods return without effect while it is set.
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
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.naver.gfpsdk.mediation.nda.R
import java.text.MessageFormat
import kotlin.math.roundToInt

@Suppress("LongParameterList")
internal class InterstitialCloseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Shared by every animator in this view.
     */
    private val interpolator = AccelerateInterpolator(1.3f)
    private val countTextFormat = resources.getString(R.string.gfp__ad__interstitial_count_text)
    private val counterColor = ResourcesCompat.getColor(
        resources,
        R.color.gfp__ad__fullscreen_video_close_counter,
        null
    )
    private val textColor = ResourcesCompat.getColor(
        resources,
        R.color.gfp__ad__fullscreen_video_button_text,
        null
    )

    private val closeIcon: ImageView
    private val countText: TextView
    private val skipButton: ImageView
    private val skipText: TextView

    /**
     * Set when an animated transition starts; only the showCloseAnimated listener clears it, on
     * end or cancel.
     */
    private var currentAnimator: AnimatorSet? = null
    /**
     * Opacity factor for the countdown text. The fade in showCloseAnimated drives it from 1 to 0,
     * and later countdown updates keep using its value.
     */
    private var textAlpha = 1.0f

    private var iconClickListener: OnClickListener? = null
    private var skipClickListener: OnClickListener? = null

    init {
        inflate(context, R.layout.gfp__ad__interstitial_close_button, this)
        countText =
            requireViewById<TextView>(R.id.gfp__ad__interstitial_count_text_button)
        closeIcon = requireViewById<ImageView>(R.id.gfp__ad__interstitial_close_icon)
        skipButton =
            requireViewById<ImageView>(R.id.gfp__ad__interstitial_skip_button)
        skipText = requireViewById<TextView>(R.id.gfp__ad__interstitial_skip_text_button)
    }

    /**
     * Clamps to at least 1, so zero or negative seconds still show 1.
     */
    fun updateCountdown(remainingSeconds: Int) {
        setCountdownText(remainingSeconds.coerceAtLeast(1))
        countText.setTextColor(withAlpha(textColor, textAlpha))
    }

    /**
     * Scales only the alpha channel and keeps the RGB values; an opaque color with factor 0.5 gets
     * alpha round(127.5) = 128.
     */
    fun withAlpha(color: Int, factor: Float): Int {
        return Color.argb((Color.alpha(color) * factor).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
    }

    /**
     * The first occurrence of the number in the formatted string gets counterColor. If the number
     * does not appear, the text is left unchanged.
     */
    private fun setCountdownText(secNumber: Int) {
        val countText = MessageFormat.format(countTextFormat, secNumber.toString())
        val index = countText.indexOf(secNumber.toString())
        if (index > -1) {
            val spannableString = SpannableString(countText)
            spannableString.setSpan(
                ForegroundColorSpan(withAlpha(counterColor, textAlpha)),
                index,
                index + secNumber.toString().length,
                0
            )
            this.countText.setText(SpannableStringBuilder().append(spannableString), TextView.BufferType.SPANNABLE)
        }
    }

    fun showCountdown(remainSeconds: Int) {
        countText.visibility = VISIBLE
        setCountdownText(remainSeconds)
        countText.setTextColor(withAlpha(textColor, textAlpha))
        // Only the right padding changes, to a fixed dimension; the other sides keep their current
        // values.
        val currentPaddingLeft = countText.paddingLeft
        val currentPaddingTop = countText.paddingTop
        val currentPaddingBottom = countText.paddingBottom
        val currentPaddingEnd = context.resources.getDimensionPixelSize(R.dimen.gfp__ad__fullscreen_video_close_button_text_padding)
        countText.setPadding(
            currentPaddingLeft,
            currentPaddingTop,
            currentPaddingEnd,
            currentPaddingBottom
        )
    }

    fun showCloseIcon() {
        closeIcon.visibility = VISIBLE
        closeIcon.alpha = 1f
        closeIcon.setOnClickListener(iconClickListener)
        skipButton.visibility = GONE
    }

    /**
     * Attaches at once only if the close icon is visible and fully opaque. Otherwise the listener
     * waits for showCloseIcon or an animated transition.
     */
    fun setIconClickListener(clickListener: OnClickListener) {
        this.iconClickListener = clickListener
        if (closeIcon.visibility == VISIBLE && closeIcon.alpha == 1f) {
            closeIcon.setOnClickListener(clickListener)
        }
    }

    fun setSkipClickListener(clickListener: OnClickListener) {
        this.skipClickListener = clickListener
        if (skipButton.visibility == VISIBLE && skipButton.alpha == 1f) {
            skipButton.setOnClickListener(clickListener)
        }
    }

    fun showCloseOrCountdown(showCloseButton: Boolean, initRemainSeconds: Int) {
        if (showCloseButton) {
            showCloseIcon()
        } else {
            showCountdown(initRemainSeconds)
        }
    }

    /**
     * Ignored while another transition runs.
     */
    fun showCloseAnimated(useSkipButton: Boolean) {
        if (currentAnimator != null) {
            return
        }
        val targetView: ImageView = if (useSkipButton) {
            skipButton
        } else {
            closeIcon
        }
        val clickListener =
            if (useSkipButton) skipClickListener else iconClickListener
        // The starting end padding of the count text is taken from the target view's right margin,
        // or 0 when its layout params carry no margins.
        val marginLayoutParams = targetView.layoutParams as? MarginLayoutParams
        val initialPaddingEnd = marginLayoutParams?.rightMargin ?: 0
        val finalPaddingEnd = context.resources.getDimensionPixelSize(
            R.dimen.gfp__ad__fullscreen_video_close_button_text_padding_for_image
        )
        val paddingChange = finalPaddingEnd - initialPaddingEnd
        // Widths are read now, so a view not yet laid out reports 0. For example, a 120 px count
        // text and an 80 px skip text give widthChange -40, so at fraction 0.5 the count text is
        // 100 px wide.
        val countTextWidth = countText.width
        val skipTextWidth = skipText.width
        val widthChange = skipTextWidth - countTextWidth
        // set animations
        val animatorSet = AnimatorSet().apply {
            // Three animators run together. The countdown text fades over 200 ms, its width and
            // end padding change over 500 ms, and the target fades in over 300 ms after a 200 ms
            // delay, so it appears once the text has faded.
            ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                addUpdateListener { updateTextAlpha(it) }
                duration = 200L
                interpolator = this@InterstitialCloseButton.interpolator
            }.also {
                val valueAni = ValueAnimator.ofFloat(0.0f, 1.0f)
                valueAni.addUpdateListener { valueAnimator: ValueAnimator? ->
                    animateTextWidth(
                        countTextWidth,
                        widthChange,
                        initialPaddingEnd,
                        paddingChange,
                        valueAnimator
                    )
                }
                valueAni.duration = 500L
                valueAni.interpolator = this@InterstitialCloseButton.interpolator
                val valueAni2: ValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                    addUpdateListener { updateViewAlpha(targetView, it) }
                    duration = 300L
                    startDelay = 200L
                    interpolator = this@InterstitialCloseButton.interpolator
                }
                playTogether(it, valueAni, valueAni2)
                addListener(
                    object : Animator.AnimatorListener {
                        // The target becomes visible and clickable at the start, before its alpha
                        // has risen, and the other button is hidden.
                        override fun onAnimationStart(animation: Animator) {
                            targetView.visibility = VISIBLE
                            targetView.setOnClickListener(clickListener)
                            if (useSkipButton) {
                                closeIcon.visibility = GONE
                            } else {
                                skipButton.visibility = GONE
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            currentAnimator = null
                        }

                        // On cancel, the end padding jumps to its final value so the text is not
                        // left part way through the change.
                        override fun onAnimationCancel(animation: Animator) {
                            countText.apply {
                                val currentPaddingLeft = paddingLeft
                                val currentPaddingTop = paddingTop
                                val currentPaddingBottom = paddingBottom
                                setPadding(
                                    currentPaddingLeft,
                                    currentPaddingTop,
                                    finalPaddingEnd,
                                    currentPaddingBottom
                                )
                            }
                            currentAnimator = null
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                    }
                )
            }
        }
        currentAnimator = animatorSet
        animatorSet.start()
    }

    private fun animateTextWidth(
        countTextWidth: Int,
        widthChange: Int,
        initialPaddingEnd: Int,
        paddingChange: Int,
        valueAnimator: ValueAnimator?
    ) {
        // The cast expects a non-null Float. The fraction moves width and end padding linearly
        // from their start values.
        val fraction = valueAnimator?.animatedValue as Float
        countText.width = countTextWidth + (widthChange * fraction).toInt()
        val currentPaddingLeft = countText.paddingLeft
        val currentPaddingTop = countText.paddingTop
        val currentPaddingBottom = countText.paddingBottom
        countText.setPadding(
            currentPaddingLeft,
            currentPaddingTop,
            initialPaddingEnd + (fraction * paddingChange).toInt(),
            currentPaddingBottom
        )
    }

    /**
     * Cross-fades the close icon in and the skip button and label out over 300 ms after a 190 ms
     * delay. Its listener never clears currentAnimator, so after this call both animated methods
     * return at their guard.
     */
    fun hideCloseAnimated(useSkipButton: Boolean) {
        if (currentAnimator != null) {
            return
        }
        val animatorSet = AnimatorSet().apply {
            ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                addUpdateListener { updateCloseAlpha(it) }
                duration = 300L
                startDelay = 190L
                interpolator = this@InterstitialCloseButton.interpolator
            }.also {
                play(it)
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            closeIcon.visibility = VISIBLE
                            if (useSkipButton) {
                                // With useSkipButton the close icon takes the skip listener, so
                                // clicking it performs the skip action.
                                closeIcon.setOnClickListener(skipClickListener)
                            } else {
                                closeIcon.setOnClickListener(iconClickListener)
                            }
                            countText.visibility = GONE
                            // A skip button that is already almost transparent is hidden right
                            // away instead of at the end.
                            if (skipButton.alpha < 0.1f) {
                                skipButton.visibility = GONE
                                skipText.visibility = GONE
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            skipButton.visibility = GONE
                            skipText.visibility = GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    }
                )
            }
        }
        currentAnimator = animatorSet
        animatorSet.start()
    }

    fun hideCountText() {
        countText.visibility = GONE
        showCloseIcon()
    }

    /**
     * The skip button takes priority over the close icon, and the close icon over the count text.
     * The skip case yields an empty string, and a close icon with no content description yields
     * the string "null".
     */
    fun getVisibleText(): String {
        return when {
            skipButton.visibility == VISIBLE -> ""
            closeIcon.visibility == VISIBLE -> closeIcon.contentDescription
            else -> countText.text
        }.toString()
    }

    private fun updateViewAlpha(view: ImageView, valueAnimator: ValueAnimator?) {
        val alpha = valueAnimator?.animatedValue as Float
        view.alpha = alpha
        skipText.alpha = alpha
    }

    /**
     * During this animation the close icon alpha and the skip alpha always sum to 1.
     */
    private fun updateCloseAlpha(valueAnimator: ValueAnimator?) {
        val alpha = valueAnimator?.animatedValue as Float
        closeIcon.alpha = alpha
        skipButton.alpha = 1 - alpha
        skipText.alpha = 1 - alpha
    }

    /**
     * Each frame rewrites the text with 0 as the number, so the countdown reads 0 while it fades,
     * and both the text color and the number color use the new factor.
     */
    private fun updateTextAlpha(valueAnimator: ValueAnimator?) {
        textAlpha = valueAnimator?.animatedValue as Float
        setCountdownText(0)
        countText.setTextColor(withAlpha(textColor, textAlpha))
    }

    fun closeIcon(): ImageView {
        return closeIcon
    }

    fun skipButton(): ImageView {
        return skipButton
    }
}
