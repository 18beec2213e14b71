/*
 * Shows a main media image with a full-size cropped background, a pair of overlapping object
 * images, a marker view over the ad-info area and a hint view. After the normal FrameLayout pass,
 * onMeasure sizes and places the object, marker and hint views. It converts media coordinates to
 * pixels with the ratio of the main image's measured size to the size given to setMediaSize.
 * startMotionBizBoardAnimation fades everything in, then chains delay timers and swap animations
 * that cycle through the object images once and end on the first. Only the animator held in
 * currentAnimator may act on its callbacks. clearAnimation cancels it, and the cancel handlers
 * restore the first object image.
 */
package com.kakao.adfit.ads.talk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.kakao.adfit.ads.R
import com.kakao.adfit.ads.media.widget.ImageMediaView
import com.kakao.adfit.d.MotionObjectImage
import com.kakao.adfit.e.FakeBackgroundImageView
import com.kakao.adfit.e.HintView
import com.kakao.adfit.common.InternalApi
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

@InternalApi
class TalkMediaAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Added first and full-size with center crop, so it draws behind every other child; it starts
     * GONE.
     */
    val fakeBackgroundView: FakeBackgroundImageView

    /**
     * Changes on every finished swap, when the incoming view becomes the current one; the private
     * setter keeps that role change inside this class.
     */
    var objectImageView: ImageView
        private set

    /**
     * Holds the incoming image during a swap; after each swap the outgoing view is reused here and
     * re-added just above the current view, so the incoming image draws on top.
     */
    var nextObjectImageView: ImageView
        private set

    /**
     * Added after both object views, so it draws above them; FrameLayout gives it its measured
     * size, and onMeasure reads that size to get the media scale.
     */
    val mainImageView: ImageMediaView

    /**
     * A plain view placed over the scaled adInfoPosition rectangle; it is shown only while that
     * rectangle is non-null.
     */
    val adInfoPositionView: View

    val hintView: HintView

    /**
     * Negative means no cap, because onMeasure applies the cap only when it is zero or more; the
     * setter requests layout only when the value actually changes.
     */
    var mediaMaxWidth: Int = -1
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Same rules as mediaMaxWidth, applied to the height spec.
     */
    var mediaMaxHeight: Int = -1
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
            }
        }

    /**
     * Media size in the units that adInfoPosition and the object sizes also use; onMeasure divides
     * by these, and skips object and ad-info placement while either one is not positive.
     */
    private var mediaWidth = -1
    private var mediaHeight = -1
    /**
     * Size of the image in objectImageView, in media units; zero or less leaves that view
     * unmeasured by the custom pass.
     */
    private var objectWidth = -1
    private var objectHeight = -1
    /**
     * Size of the image waiting in nextObjectImageView; -1 when no incoming image is loaded.
     */
    private var nextObjectWidth = -1
    private var nextObjectHeight = -1

    /**
     * Every end and cancel callback first checks that its animator is this one, so a replaced
     * animator's late callbacks do nothing; cancel handlers set this to null before anything else.
     */
    private var currentAnimator: Animator? = null

    /**
     * Child order sets drawing order: background, object, next object, main image, ad-info marker,
     * then hint on top.
     */
    init {
        fakeBackgroundView = FakeBackgroundImageView(context, attrs, defStyle).apply {
            visibility = View.GONE
            scaleType = ImageView.ScaleType.CENTER_CROP
            this@TalkMediaAdView.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        objectImageView = ImageView(context, attrs, defStyle).apply {
            visibility = View.GONE
            scaleType = ImageView.ScaleType.FIT_CENTER
            // Starts at 0x0 at the vertical center of the right edge; onMeasure later gives the
            // real size and a right margin.
            layoutParams = LayoutParams(0, 0, Gravity.CENTER_VERTICAL or Gravity.RIGHT)
            this@TalkMediaAdView.addView(this)
        }
        nextObjectImageView = ImageView(context, attrs, defStyle).apply {
            visibility = View.GONE
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = LayoutParams(0, 0, Gravity.CENTER_VERTICAL or Gravity.RIGHT)
            this@TalkMediaAdView.addView(this)
        }
        mainImageView = ImageMediaView(context, attrs, defStyle).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            this@TalkMediaAdView.addView(this)
        }
        adInfoPositionView = View(context, attrs, defStyle).apply {
            visibility = View.GONE
            layoutParams = LayoutParams(0, 0)
            this@TalkMediaAdView.addView(this)
        }
        hintView = HintView(context, attrs, defStyle).apply {
            visibility = View.GONE
            layoutParams = LayoutParams(0, 0, Gravity.BOTTOM or Gravity.RIGHT)
            this@TalkMediaAdView.addView(this)
        }
        mediaWidth = -1
        mediaHeight = -1
        objectWidth = -1
        objectHeight = -1
        nextObjectWidth = -1
        nextObjectHeight = -1
        // The defaults passed in are the current values, so a missing attribute keeps -1 and
        // leaves that dimension uncapped; getDimensionPixelOffset truncates to whole pixels.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.TalkMediaAdView).run {
                mediaMaxWidth = getDimensionPixelOffset(
                    R.styleable.TalkMediaAdView_adfit_mediaMaxWidth,
                    mediaMaxWidth
                )
                mediaMaxHeight = getDimensionPixelOffset(
                    R.styleable.TalkMediaAdView_adfit_mediaMaxHeight,
                    mediaMaxHeight
                )
                // The TypedArray has to be recycled after obtainStyledAttributes.
                recycle()
            }
        }
    }

    /**
     * Rectangle in media units. Null only hides the marker; a new rectangle shows it and requests
     * layout so onMeasure can place it.
     */
    var adInfoPosition: Rect? = null
        set(value) {
            if (field != value) {
                field = value
                if (value == null) {
                    adInfoPositionView.visibility = View.GONE
                } else {
                    adInfoPositionView.visibility = View.VISIBLE
                    requestLayout()
                }
            }
        }

    /**
     * Passes the long-click state on to hintView so that a long press on the hint behaves like one
     * on this view.
     */
    override fun setLongClickable(longClickable: Boolean) {
        super.setLongClickable(longClickable)
        hintView.isLongClickable = longClickable
    }

    /**
     * The same listener goes to hintView, so a long press there reaches this view's handler.
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        super.setOnLongClickListener(l)
        hintView.setOnLongClickListener(l)
    }

    /**
     * Each property setter requests layout only if its own value changes.
     */
    fun setMediaMaxSize(maxWidth: Int, maxHeight: Int) {
        mediaMaxWidth = maxWidth
        mediaMaxHeight = maxHeight
    }

    /**
     * Does not request layout itself; the new size is used at the next measure pass, and
     * mainImageView gets the same size.
     */
    fun setMediaSize(width: Int, height: Int) {
        mediaWidth = width
        mediaHeight = height
        mainImageView.setSize(width, height)
    }

    /**
     * Takes effect at the next measure pass; the swap animations overwrite these values as images
     * rotate.
     */
    fun setObjectImageSize(width: Int, height: Int) {
        objectWidth = width
        objectHeight = height
    }

    /**
     * The ValueAnimator runs 0 to 1 only as a timer of delay ms. At its end it shows the third
     * hint icon variant, plays it, and schedules itself again at 2770 ms, so the loop runs until
     * cancelled or replaced.
     */
    private fun scheduleHintAnimation(delay: Long) {
        currentAnimator = ValueAnimator.ofFloat(0F, 1F)
            .setDuration(delay)
            .apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (currentAnimator !== animation) {
                            return
                        }
                        // Hint image type 0 picks the video icon set; any other type picks the
                        // image icon set.
                        hintView.setHintImageResId(
                            if (hintView.getHintImageType() == 0) {
                                R.raw.adfit_motion_bizboard_hint_video_animated_icon_3
                            } else {
                                R.raw.adfit_motion_bizboard_hint_image_animated_icon_3
                            }
                        )
                        hintView.startAnimation()
                        scheduleHintAnimation(2770)
                    }

                    // A cancel leaves the hint on the third icon variant without starting it, but
                    // only while the hint is visible.
                    override fun onAnimationCancel(animation: Animator) {
                        if (currentAnimator !== animation) {
                            return
                        }
                        currentAnimator = null
                        if (hintView.visibility == View.VISIBLE) {
                            hintView.setHintImageResId(
                                if (hintView.getHintImageType() == 0) {
                                    R.raw.adfit_motion_bizboard_hint_video_animated_icon_3
                                } else {
                                    R.raw.adfit_motion_bizboard_hint_image_animated_icon_3
                                }
                            )
                        }
                    }
                })
                start()
            }
    }

    /**
     * The first delay is 1660 ms, and nothing happens while the hint is not visible. Assigning
     * currentAnimator makes any earlier animator's callbacks return early.
     */
    fun startHintAnimationLoop() {
        if (hintView.visibility == View.VISIBLE) {
            scheduleHintAnimation(1660)
        }
    }

    /**
     * Waits delay ms and then runs the swap to nextIndex. A cancel during the wait restores the
     * first object image and size, and hides and empties the next view.
     */
    private fun scheduleImageSwap(objectImages: List<MotionObjectImage>, nextIndex: Int, delay: Long) {
        currentAnimator = ValueAnimator.ofFloat(0F, 1F)
            .setDuration(delay)
            .apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (currentAnimator !== animation) {
                            return
                        }
                        animateObjectSwap(objectImages, nextIndex)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        if (currentAnimator !== animation) {
                            return
                        }
                        currentAnimator = null
                        val firstObject = objectImages.first()
                        objectWidth = firstObject.width
                        objectHeight = firstObject.height
                        objectImageView.setImageDrawable(firstObject.drawable)
                        nextObjectWidth = -1
                        nextObjectHeight = -1
                        nextObjectImageView.visibility = View.GONE
                        nextObjectImageView.setImageDrawable(null)
                        if (hintView.visibility == View.VISIBLE) {
                            hintView.setHintImageResId(
                                if (hintView.getHintImageType() == 0) {
                                    R.raw.adfit_motion_bizboard_hint_video_animated_icon_3
                                } else {
                                    R.raw.adfit_motion_bizboard_hint_image_animated_icon_3
                                }
                            )
                        }
                    }
                })
                start()
            }
    }

    /**
     * Needs a prior layout pass, because the slide start comes from objectImageView's measured
     * width; a width of 200 px starts the slide 50 px right, and a width of 0 gives no slide.
     */
    fun startMotionBizBoardAnimation(objectImages: List<MotionObjectImage>) {
        // One alpha holder is shared by the main, object and hint animators, so all three fade
        // from 0 to 1.
        val alphaFadeInHolder = PropertyValuesHolder.ofFloat(View.ALPHA, 0F, 1F)
        val mainFadeInAndSlideInAnimator = ObjectAnimator
            .ofPropertyValuesHolder(mainImageView, alphaFadeInHolder)
            .setDuration(1000)
        val priceSlideInDuration = 1000
        val priceSlideIn = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_X,
            objectImageView.measuredWidth / 4F,
            0F
        )
        val priceSlideInAnimator = ObjectAnimator
            .ofPropertyValuesHolder(objectImageView, alphaFadeInHolder, priceSlideIn)
            .setDuration(priceSlideInDuration.toLong())
        // The three animators run together for 1000 ms, and the set's decelerate interpolator
        // applies to all of them.
        val animatorSet = AnimatorSet().apply {
            val builder = play(mainFadeInAndSlideInAnimator).with(priceSlideInAnimator)
            if (hintView.visibility == View.VISIBLE) {
                val hintFadeInAnimator = ObjectAnimator
                    .ofPropertyValuesHolder(hintView, alphaFadeInHolder)
                    .setDuration(priceSlideInDuration.toLong())
                builder.with(hintFadeInAnimator)
            }
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                // This listener has no currentAnimator check, because start() calls it before
                // currentAnimator is assigned; it switches the hint to the first icon variant.
                override fun onAnimationStart(animation: Animator) {
                    if (hintView.visibility == View.VISIBLE) {
                        hintView.setHintImageResId(
                            if (hintView.getHintImageType() == 0) {
                                R.raw.adfit_motion_bizboard_hint_video_animated_icon_1
                            } else {
                                R.raw.adfit_motion_bizboard_hint_image_animated_icon_1
                            }
                        )
                    }
                }

                // With two or more images, the second one is loaded invisibly into the next view
                // and the first swap is set for 1660 ms later. With one image the sequence ends
                // here and no hint loop starts.
                override fun onAnimationEnd(animation: Animator) {
                    if (currentAnimator !== animation) {
                        return
                    }
                    objectImages.getOrNull(1)?.let { nextObject ->
                        nextObjectWidth = nextObject.width
                        nextObjectHeight = nextObject.height
                        nextObjectImageView.visibility = View.INVISIBLE
                        nextObjectImageView.setImageDrawable(nextObject.drawable)
                        scheduleImageSwap(objectImages, 1, 1660L)
                    }
                }

                // Puts the views in their end state at once: full alpha and no offset, with the
                // hint on its third icon variant.
                override fun onAnimationCancel(animation: Animator) {
                    if (currentAnimator !== animation) {
                        return
                    }
                    currentAnimator = null
                    mainImageView.alpha = 1F
                    objectImageView.alpha = 1F
                    objectImageView.translationX = 0F
                    if (hintView.visibility == View.VISIBLE) {
                        hintView.alpha = 1F
                        hintView.setHintImageResId(
                            if (hintView.getHintImageType() == 0) {
                                R.raw.adfit_motion_bizboard_hint_video_animated_icon_3
                            } else {
                                R.raw.adfit_motion_bizboard_hint_image_animated_icon_3
                            }
                        )
                    }
                }
            })
        }
        animatorSet.start()
        // Assigned after start(), because end and cancel callbacks come later and must find this
        // set as the current animator.
        currentAnimator = animatorSet
    }

    /**
     * The index is that of the image being swapped in. With three images the swaps go to 1, then
     * 2, then 3; for 3, getOrNull falls back to the first image. That last swap has isLast true,
     * shows image 0 again and ends the cycle.
     */
    private fun animateObjectSwap(objectImages: List<MotionObjectImage>, index: Int) {
        val isLast = objectImages.size <= index
        val removePriceFadeOut = PropertyValuesHolder.ofFloat(
            View.ALPHA, 1F, 0F
        )
        val addPriceFadeIn = PropertyValuesHolder.ofFloat(
            View.ALPHA, 0F, 1F
        )
        // The outgoing image slides left by a sixth of its width: 180 px wide gives -30 px.
        val removePriceSlideWidth = objectImageView.measuredWidth / 6F
        val removePriceSlide = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_X, 0F, -removePriceSlideWidth
        )
        // The incoming image slides in from a quarter of its width (200 px gives 50 px). If the
        // next view has not been measured yet (width 0), it uses the outgoing distance instead.
        val addPriceSlideWidth = nextObjectImageView.measuredWidth / 4F
        val addPriceSlide = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_X,
            addPriceSlideWidth.takeIf { it > 0F } ?: removePriceSlideWidth,
            0F
        )
        // The fade-out runs 500 ms, or 700 ms on the last swap; before() then starts the 660 ms
        // fade-in only after it ends.
        val removePriceSlideFadeOutAnimator = ObjectAnimator
            .ofPropertyValuesHolder(objectImageView, removePriceFadeOut, removePriceSlide)
            .setDuration(if (!isLast) 500 else 700)
            .apply {
                interpolator = AccelerateInterpolator()
            }
        val addPriceFadeInAndSlideAnimator = ObjectAnimator
            .ofPropertyValuesHolder(nextObjectImageView, addPriceFadeIn, addPriceSlide)
            .setDuration(660)
            .apply {
                interpolator = DecelerateInterpolator()
            }
        currentAnimator = AnimatorSet().apply {
            play(removePriceSlideFadeOutAnimator).before(addPriceFadeInAndSlideAnimator)
            addListener(object : AnimatorListenerAdapter() {
                // The next view is set to alpha 0 before it becomes visible, so it stays hidden
                // while the fade-out plays. The hint replays its current icon, or switches to the
                // second variant on the last swap.
                override fun onAnimationStart(animation: Animator) {
                    nextObjectImageView.alpha = 0F
                    nextObjectImageView.visibility = View.VISIBLE
                    if (hintView.visibility == View.VISIBLE) {
                        if (!isLast) {
                            hintView.startAnimation()
                        } else {
                            hintView.setHintImageResId(
                                if (hintView.getHintImageType() == 0) {
                                    R.raw.adfit_motion_bizboard_hint_video_animated_icon_2
                                } else {
                                    R.raw.adfit_motion_bizboard_hint_image_animated_icon_2
                                }
                            )
                            hintView.startAnimation()
                        }
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (currentAnimator !== animation) {
                        return
                    }
                    // This local name shadows the property and keeps the outgoing view, while the
                    // property is pointed at the incoming one.
                    val objectImageView = this@TalkMediaAdView.objectImageView
                    // The outgoing view is removed and added back at the index right after the new
                    // current view. This keeps the next-view slot just above the current one for
                    // the following swap.
                    removeView(objectImageView)
                    objectWidth = nextObjectWidth
                    objectHeight = nextObjectHeight
                    this@TalkMediaAdView.objectImageView = nextObjectImageView
                    if (!isLast) {
                        val nextIndex = index + 1
                        // After the last list entry this falls back to the first image, so the
                        // final swap returns to it.
                        val nextObject = objectImages.getOrNull(nextIndex) ?: objectImages.first()
                        nextObjectWidth = nextObject.width
                        nextObjectHeight = nextObject.height
                        objectImageView.visibility = View.INVISIBLE
                        objectImageView.setImageDrawable(nextObject.drawable)
                        nextObjectImageView = objectImageView
                        addView(
                            objectImageView,
                            indexOfChild(this@TalkMediaAdView.objectImageView) + 1
                        )
                        // The recycled view's leftover alpha and offset do not matter, because the
                        // next swap's start callback and animators set both again.
                        scheduleImageSwap(objectImages, nextIndex, 1660L)
                    } else {
                        // On the last swap the recycled view is left empty with no size, and the
                        // hint's delay loop takes over as the current animator.
                        nextObjectWidth = -1
                        nextObjectHeight = -1
                        objectImageView.visibility = View.INVISIBLE
                        objectImageView.setImageDrawable(null)
                        nextObjectImageView = objectImageView
                        addView(
                            objectImageView,
                            indexOfChild(this@TalkMediaAdView.objectImageView) + 1
                        )
                        if (hintView.visibility == View.VISIBLE) {
                            startHintAnimationLoop()
                        }
                    }
                }

                // This is reached through clearAnimation during a swap. It resets the current view
                // to the first image with no offset and full alpha, and hides and empties the next
                // view.
                override fun onAnimationCancel(animation: Animator) {
                    if (currentAnimator !== animation) {
                        return
                    }
                    currentAnimator = null
                    val firstObject = objectImages.first()
                    objectWidth = firstObject.width
                    objectHeight = firstObject.height
                    objectImageView.translationX = 0F
                    objectImageView.alpha = 1F
                    objectImageView.setImageDrawable(firstObject.drawable)
                    nextObjectWidth = -1
                    nextObjectHeight = -1
                    nextObjectImageView.visibility = View.GONE
                    nextObjectImageView.translationX = 0F
                    nextObjectImageView.setImageDrawable(null)
                    if (hintView.visibility == View.VISIBLE) {
                        hintView.setHintImageResId(
                            if (hintView.getHintImageType() == 0) {
                                R.raw.adfit_motion_bizboard_hint_video_animated_icon_3
                            } else {
                                R.raw.adfit_motion_bizboard_hint_image_animated_icon_3
                            }
                        )
                    }
                }
            })
            start()
        }
    }

    /**
     * cancel() calls onAnimationCancel while currentAnimator still matches, so the reset runs.
     * That handler sets currentAnimator to null, so the onAnimationEnd that follows a cancel
     * returns early.
     */
    override fun clearAnimation() {
        currentAnimator?.cancel()
        currentAnimator = null
        hintView.stopAnimation()
        super.clearAnimation()
    }

    /**
     * Caps the incoming specs, lets FrameLayout measure the children, then measures the custom
     * children again with sizes derived from the main image.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthSpec = widthMeasureSpec
        var heightSpec = heightMeasureSpec
        if (mediaMaxWidth >= 0) {
            // An EXACTLY spec is kept as is. AT_MOST 500 with a cap of 320 becomes AT_MOST 320,
            // and UNSPECIFIED becomes AT_MOST of the cap.
            when (MeasureSpec.getMode(widthSpec)) {
                MeasureSpec.AT_MOST -> {
                    widthSpec = MeasureSpec.makeMeasureSpec(
                        mediaMaxWidth.coerceAtMost(MeasureSpec.getSize(widthSpec)),
                        MeasureSpec.AT_MOST
                    )
                }

                MeasureSpec.UNSPECIFIED -> {
                    widthSpec = MeasureSpec.makeMeasureSpec(mediaMaxWidth, MeasureSpec.AT_MOST)
                }
            }
        }
        if (mediaMaxHeight >= 0) {
            when (MeasureSpec.getMode(heightSpec)) {
                MeasureSpec.AT_MOST -> {
                    heightSpec = MeasureSpec.makeMeasureSpec(
                        mediaMaxHeight.coerceAtMost(MeasureSpec.getSize(heightSpec)),
                        MeasureSpec.AT_MOST
                    )
                }

                MeasureSpec.UNSPECIFIED -> {
                    heightSpec = MeasureSpec.makeMeasureSpec(mediaMaxHeight, MeasureSpec.AT_MOST)
                }
            }
        }
        // The early returns below are safe because super.onMeasure has already set this view's
        // measured size.
        super.onMeasure(widthSpec, heightSpec)
        // Space inside this view's padding, in which the main image is centered.
        val widthAreaForMedia = measuredWidth - paddingLeft - paddingRight
        val heightAreaForMedia = measuredHeight - paddingTop - paddingBottom
        if (widthAreaForMedia <= 0 || heightAreaForMedia <= 0) {
            return
        }
        fun Float.ceilToInt() = ceil(this).toInt()
        fun Float.floorToInt() = floor(this).toInt()
        with(mainImageView) {
            val mainImageWidth = measuredWidth
            val mainImageHeight = measuredHeight
            // Without a measured main image there is no scale, so both the object and hint
            // placements are skipped.
            if (visibility == View.GONE || mainImageWidth <= 0 || mainImageHeight <= 0) {
                return
            }
            // Pixels per media unit, taken from the main image's content width; a 300 px content
            // width for a mediaWidth of 600 gives 0.5.
            val widthMediaScale =
                (mainImageWidth - paddingLeft - paddingRight).toFloat() / mediaWidth.toFloat()
            val heightMediaScale =
                (mainImageHeight - paddingTop - paddingBottom).toFloat() / mediaHeight.toFloat()
            // While mediaWidth is -1 the scale is negative, so it fails here too; the size checks
            // keep out divisions by zero.
            if (mediaWidth > 0 && mediaHeight > 0 && widthMediaScale > 0F && heightMediaScale > 0F) {
                with(objectImageView) {
                    if (visibility != View.GONE && objectWidth > 0 && objectHeight > 0) {
                        // Half the gap between the area and the main image. With area 400, image
                        // 300 and scale 0.5, this gives 50, and the right margin is
                        // floor(48*0.5)+50 = 74.
                        val horizontalDiff = (widthAreaForMedia - mainImageWidth) / 2
                        val objectImageLayoutWidth = (48F * widthMediaScale).floorToInt()
                        (layoutParams as LayoutParams).setMargins(
                            0,
                            0,
                            objectImageLayoutWidth + horizontalDiff.coerceAtLeast(0),
                            0
                        )
                        // The object's media size times the scale, rounded up and capped to the
                        // area: 100 units at 0.5 gives exactly 50 px.
                        val objectWidthSpec = MeasureSpec.makeMeasureSpec(
                            objectWidth.takeIf { it > 0 }
                                ?.times(widthMediaScale)
                                ?.ceilToInt()
                                ?.coerceAtMost(widthAreaForMedia)
                                ?: 0,
                            MeasureSpec.EXACTLY
                        )
                        val objectHeightSpec = MeasureSpec.makeMeasureSpec(
                            objectHeight.takeIf { it > 0 }
                                ?.times(heightMediaScale)
                                ?.ceilToInt()
                                ?.coerceAtMost(heightAreaForMedia)
                                ?: 0,
                            MeasureSpec.EXACTLY
                        )
                        // This replaces the 0x0 measurement FrameLayout gave the view; the margins
                        // just set take effect at layout.
                        measure(objectWidthSpec, objectHeightSpec)
                        with(nextObjectImageView) {
                            // The incoming view gets the same right margin. It reuses the current
                            // specs when its media size matches, and otherwise scales its own size
                            // the same way.
                            if (visibility == View.GONE || nextObjectWidth <= 0 || nextObjectHeight <= 0) {
                                // Do Nothing
                            } else if (nextObjectWidth == objectWidth && nextObjectHeight == objectHeight) {
                                (layoutParams as LayoutParams).setMargins(
                                    0,
                                    0,
                                    objectImageLayoutWidth + horizontalDiff.coerceAtLeast(0),
                                    0
                                )
                                measure(objectWidthSpec, objectHeightSpec)
                            } else {
                                (layoutParams as LayoutParams).setMargins(
                                    0,
                                    0,
                                    objectImageLayoutWidth + horizontalDiff.coerceAtLeast(0),
                                    0
                                )
                                measure(
                                    MeasureSpec.makeMeasureSpec(
                                        nextObjectWidth.takeIf { it > 0 }
                                            ?.times(widthMediaScale)
                                            ?.ceilToInt()
                                            ?.coerceAtMost(widthAreaForMedia)
                                            ?: 0,
                                        MeasureSpec.EXACTLY
                                    ),
                                    MeasureSpec.makeMeasureSpec(
                                        nextObjectHeight.takeIf { it > 0 }
                                            ?.times(heightMediaScale)
                                            ?.ceilToInt()
                                            ?.coerceAtMost(heightAreaForMedia)
                                            ?: 0,
                                        MeasureSpec.EXACTLY
                                    )
                                )
                            }
                        }
                    }
                }
                // Placed from the top-left corner of the centered main image. Left and top are
                // rounded down; right and bottom are rounded up and capped to the area.
                with(adInfoPositionView) {
                    val adInfoPosition = adInfoPosition
                    if (adInfoPosition == null || this.visibility == View.GONE) {
                        // Do Nothing
                    } else {
                        // With rect (10,20,110,60), scale 0.5 and offsets left 50, top 0, the
                        // margins are 55 and 10 and the size is 50 by 20.
                        val top = (heightAreaForMedia - mainImageHeight) / 2
                        val left = (widthAreaForMedia - mainImageWidth) / 2
                        val adInfoLeft = (adInfoPosition.left * widthMediaScale).floorToInt()
                        val adInfoTop = (adInfoPosition.top * heightMediaScale).floorToInt()
                        val adInfoRight = (adInfoPosition.right * widthMediaScale).ceilToInt().coerceAtMost(widthAreaForMedia)
                        val adInfoBottom = (adInfoPosition.bottom * heightMediaScale).ceilToInt().coerceAtMost(heightAreaForMedia)
                        (layoutParams as LayoutParams).setMargins(
                            adInfoLeft + left.coerceAtLeast(0),
                            adInfoTop + top.coerceAtLeast(0),
                            0,
                            0
                        )
                        measure(
                            MeasureSpec.makeMeasureSpec(adInfoRight - adInfoLeft, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(adInfoBottom - adInfoTop, MeasureSpec.EXACTLY)
                        )
                    }
                }
            }
            // The hint is placed even when the media size is unknown; its margins pin it to the
            // main image's bottom-right corner.
            with(hintView) {
                if (visibility == View.GONE) {
                    return
                }
                val horizontalDiff = (widthAreaForMedia - mainImageWidth) / 2
                val verticalDiff = (heightAreaForMedia - mainImageHeight) / 2
                (layoutParams as LayoutParams).setMargins(0, 0, horizontalDiff.coerceAtLeast(0), verticalDiff.coerceAtLeast(0))
                // The width is the main image height times 116/71. A 71 px tall image gives 116 px,
                // and 142 px gives 232 px.
                val widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (mainImageHeight * 116F / 71F).roundToInt(),
                    MeasureSpec.EXACTLY
                )
                // The hint is as tall as the main image.
                val heightMeasureSpec = MeasureSpec.makeMeasureSpec(mainImageHeight, MeasureSpec.EXACTLY)
                measure(widthMeasureSpec, heightMeasureSpec)
            }
        }
    }

}
