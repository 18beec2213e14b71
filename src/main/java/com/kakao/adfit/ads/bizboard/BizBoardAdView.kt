/*
 * Shows a single banner-style ad inside a rounded, light-gray frame, with a small hide button in
 * the top-right corner, and passes all ad work to an AdController. The constructor sets up a
 * ContentSizeHelper that limits the view's height by aspect ratio and maximum height, adds a
 * TalkMediaAdView and a hide button as children, and applies XML attributes. When the controller
 * reports a loaded ad, the listener binds it into the layout, fades in the media and the hide
 * button, and then notifies the load listener. Attach, visibility, window-focus and layout
 * callbacks keep the controller told about the view's on-screen state. Callers set an ad unit id
 * before calling loadAd, and call pause, resume and destroy from their own lifecycle.
 */
package com.kakao.adfit.ads.bizboard

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.ads.R
import com.kakao.adfit.ads.talk.TalkMediaAdView
import com.kakao.adfit.ads.talk.TalkNativeAdBinder
import com.kakao.adfit.ads.talk.TalkNativeAdLayout
import com.kakao.adfit.controller.AdController
import com.kakao.adfit.common.ContentSizeHelper
import com.kakao.adfit.common.DensityUtil
import com.kakao.adfit.common.InternalApi

@InternalApi
class BizBoardAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * The hash code is added so that log lines from several instances on one screen can be told
     * apart.
     */
    private val logTag = "BizBoardAdView@${hashCode()}"
    private val contentSizer: ContentSizeHelper
    private val adController: AdController
    private val adEventListener: AdController.AdEventListener
    private val nativeAdLayout: TalkNativeAdLayout
    private val hideButton: View

    private var adLoadListener: OnAdLoadListener? = null
    private var hideButtonListener: OnAdHideButtonClickListener? = null

    init {
        contentSizer = ContentSizeHelper(
            view = this,
            // 뷰의 비율에 따라서 최대 높이를 계산하기 위한 기본 비율 (3.988372 : 1)
            defaultContentAspectRatio = 3.988372F,
            // 별도로 지정한 최대 높이가 없을 때에 사용하는 기본 최대 높이 (82dp)
            defaultContentMaxHeight = DensityUtil.dpToPx(context, 82)
        )

        // Created before the controller because the controller takes it at construction; it is the
        // only path by which a loaded ad reaches the layout and the load listener.
        adEventListener = object : AdController.AdEventListener {
            override fun getContext(): Context {
                return this@BizBoardAdView.context
            }

            override fun onAdLoaded(binder: TalkNativeAdBinder, lifecycle: Lifecycle) {
                binder.bind(lifecycle, nativeAdLayout)

                // One Animation instance is shared by the media view and the hide button, so both
                // fade from transparent to opaque over the same 300 ms.
                val animation: Animation = AlphaAnimation(0F, 1F)
                animation.duration = 300L
                animation.interpolator = AccelerateInterpolator()

                // 광고 정보 바인딩 후 animation 실행
                nativeAdLayout.mediaAdView.startAnimation(animation)
                // 광고 숨김 버튼 객체 사용이 가능할 때 animation 실행
                if (hideButtonListener != null) {
                    hideButton.visibility = View.VISIBLE
                    hideButton.startAnimation(animation)
                }
                // Runs after binding and after the animations start, so a load listener already
                // sees the filled layout.
                adLoadListener?.onAdLoaded(this@BizBoardAdView)
            }
        }

        adController = AdController(logTag, adEventListener)

        // 기본 값 설정
        val defaultBackgroundColor = Color.rgb(243, 243, 243)
        val defaultBackgroundCornerRadius = DensityUtil.dpToPx(context, 2F)
        // The local background shadows the view property; it keeps any background the superclass
        // constructor took from XML, and only otherwise builds a gray rectangle with 2dp corners.
        val background: Drawable = background ?: GradientDrawable().apply {
            setColor(defaultBackgroundColor)
            cornerRadius = defaultBackgroundCornerRadius
        }

        // 미디어 객체 생성 및 TalkNativeAdLayout 생성
        val defaultMediaAdView = TalkMediaAdView(context, attrs, defStyle)
        addView(
            defaultMediaAdView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        )

        // The builder registers the media view as the slot that binder.bind fills with the ad's
        // media in onAdLoaded.
        nativeAdLayout = TalkNativeAdLayout.Builder(this).setMediaAdView(defaultMediaAdView).build()

        // 광고 숨김 버튼 아이콘 생성 및 설정
        val defaultHideButton = ImageView(context, attrs, defStyle)
        defaultHideButton.scaleType = ImageView.ScaleType.FIT_CENTER
        defaultHideButton.setBackgroundColor(Color.TRANSPARENT)
        defaultHideButton.setImageResource(R.drawable.adfit_bizboard_hide_icon)
        defaultHideButton.contentDescription = getContext()
            .getString(R.string.adfit_talk_bizboard_ad_hide_description)

        // 광고 숨김 버튼 아이콘 배치
        hideButton = defaultHideButton
        val defaultHideButtonPadding = DensityUtil.dpToPx(context, 3)
        // A 14dp icon plus 3dp padding on each side gives a 20dp square touch area.
        val defaultHideButtonImageSize = DensityUtil.dpToPx(context, 14) + 2 * defaultHideButtonPadding
        hideButton.setPadding(
            defaultHideButtonPadding,
            defaultHideButtonPadding,
            defaultHideButtonPadding,
            defaultHideButtonPadding
        )
        addView(
            hideButton, FrameLayout.LayoutParams(
                defaultHideButtonImageSize, defaultHideButtonImageSize, Gravity.TOP or Gravity.RIGHT
            )
        )

        // xml 속성 추출
        if (attrs != null) {
            val ta: TypedArray = context.obtainStyledAttributes(
                attrs, R.styleable.BizBoardAdView, defStyle, 0
            )

            // background_color, background_cornerRadius. (GradientDrawable 일 때만)
            if (background is GradientDrawable) {
                if (ta.hasValue(R.styleable.BizBoardAdView_background_color)) {
                    (background as GradientDrawable).apply {
                        val backgroundColor = ta.getColor(
                            R.styleable.BizBoardAdView_background_color, defaultBackgroundColor
                        )
                        setColor(backgroundColor)
                    }
                }
                if (ta.hasValue(R.styleable.BizBoardAdView_background_cornerRadius)) {
                    (background as GradientDrawable).apply {
                        val backgroundCornerRadius = ta.getDimension(
                            R.styleable.BizBoardAdView_background_cornerRadius,
                            defaultBackgroundCornerRadius,
                        )
                        cornerRadius = backgroundCornerRadius
                    }
                }
            }

            // contentAspectRatio ("가로:세로" 형식)
            if (ta.hasValue(R.styleable.BizBoardAdView_layout_contentAspectRatio)) {
                val contentAspectRatio =
                    ta.getString(R.styleable.BizBoardAdView_layout_contentAspectRatio)
                // The value must have exactly two parts, for example "16:9" becomes 16F and 9F;
                // "16", "16:9:1" or "a:b" leave the 3.988372 default in place, with no error
                // raised.
                contentAspectRatio?.split(':')?.let {
                    if (it.size == 2) {
                        try {
                            contentSizer.setContentAspectRatio(it[0].toFloat(), it[1].toFloat())
                        } catch (e: NumberFormatException) {
                            // ignored
                        }
                    }
                }
            }

            // maxHeight
            if (ta.hasValue(R.styleable.BizBoardAdView_layout_contentMaxHeight)) {
                // The fallback is the current maximum (82dp unless changed), so it is used only if
                // the attribute cannot be read as a dimension.
                contentSizer.setContentMaxHeight(
                    ta.getDimensionPixelOffset(
                        R.styleable.BizBoardAdView_layout_contentMaxHeight,
                        contentSizer.getContentMaxHeight()
                    )
                )
            }
            // The TypedArray must be recycled after the last read; all of the attributes are read
            // above this line.
            ta.recycle()
        }

        // 배경 설정
        setBackground(background)

        // 미리보기 모드일 때 미디어 객체, 광고 숨김 버튼의 초기 설정
        if (isInEditMode) {
            // 미리보기 모드에서 사용하는 미디어 크기 (1029*258)
            defaultMediaAdView.setMediaSize(1029, 258)
            defaultMediaAdView.mainImageView.setImageResource(R.drawable.adfit_talk_bizboard_default_image)
            // 미리보기 모드에서는 광고 숨김 버튼을 항상 표시
        } else {
            // Outside edit mode the button stays hidden until an ad loads and a hide listener is
            // set, because onAdLoaded shows it only in that case.
            defaultHideButton.visibility = View.GONE
        }
    }

    // 광고 영역 가로:세로 비율
    var contentAspectRatio: Float
        get() = contentSizer.getContentAspectRatio()
        set(value) {
            // This single-value setter passes the ratio through unchanged; the overloads below
            // take width and height separately.
            contentSizer.setContentAspectRatio(value)
        }

    // 별도 지정한 광고 영역 최대 높이
    var contentMaxHeight: Int
        get() = contentSizer.getContentMaxHeight()
        set(value) {
            contentSizer.setContentMaxHeight(value)
        }

    /**
     * Reads whatever the controller currently holds, so values added with putExtra show up here.
     */
    val extras: Bundle
        get() = adController.getExtras()

    fun setAdUnitId(adUnitId: String) {
        adController.setAdUnitId(adUnitId)
    }

    fun putExtra(name: String?, value: String?) {
        adController.putExtra(name, value)
    }

    fun setContentAspectRatio(width: Int, height: Int) {
        contentSizer.setContentAspectRatioInt(width, height)
    }

    fun setContentAspectRatio(width: Float, height: Float) {
        contentSizer.setContentAspectRatio(width, height)
    }

    fun setOnAdClickListener(listener: OnAdClickListener?) {
        // A null listener clears the controller's click handler; otherwise the listener is wrapped
        // so that it receives this view and not the controller.
        if (listener == null) {
            adController.setOnAdClickListener(null)
        } else {
            adController.setOnAdClickListener { listener.onAdClicked(this) }
        }
    }

    /**
     * Unlike the interface overload, this one has no way to clear the handler.
     */
    fun setOnAdClickListener(block: (BizBoardAdView) -> Unit) {
        adController.setOnAdClickListener { block(this) }
    }

    fun setOnAdHideButtonClickListener(listener: OnAdHideButtonClickListener?) {
        hideButtonListener = listener
        // Setting the listener both wires the click and decides visibility; it can be called
        // before or after a load.
        if (listener == null) {
            // 광고 숨김 기능 비활성
            hideButton.setOnClickListener(null)
            hideButton.visibility = View.GONE
        } else {
            // 광고 숨김 기능 활성
            hideButton.setOnClickListener { handleHideButtonClick(listener, this, it) }
            // 광고가 있을때만 버튼 표시
            if (adController.hasAd()) {
                hideButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Wraps the lambda in an OnAdHideButtonClickListener so that the same visibility rules apply.
     */
    fun setOnAdHideButtonClickListener(block: (BizBoardAdView, String?) -> Unit) {
        setOnAdHideButtonClickListener(object : OnAdHideButtonClickListener {
            override fun onAdHideButtonClicked(v: BizBoardAdView, feedbackUrl: String?) {
                block(v, feedbackUrl)
            }
        })
    }

    fun setOnAdLoadListener(listener: OnAdLoadListener?) {
        adLoadListener = listener
    }

    /**
     * Replaces any earlier load listener, because only one is stored.
     */
    fun setOnAdLoadListener(block: (BizBoardAdView) -> Unit) {
        setOnAdLoadListener(object : OnAdLoadListener {
            override fun onAdLoaded(v: BizBoardAdView) {
                block(v)
            }
        })
    }

    private fun handleHideButtonClick(
        listener: OnAdHideButtonClickListener, adView: BizBoardAdView, view: View
    ) {
        // The feedback URL is read from the controller at click time, so it matches the ad shown
        // then and may be null.
        listener.onAdHideButtonClicked(adView, adView.adController.getFeedbackUrl())
    }

    fun blockAd() {
        adController.blockAd()
    }

    fun destroy() {
        adController.destroy()
    }

    fun loadAd() {
        adController.loadAd()
    }

    /**
     * Sends the whole current state on attach, because visibility or focus changes made while
     * detached are not otherwise reported to the controller.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adController.setAttached(true)
        adController.setVisible(visibility == View.VISIBLE)
        adController.setWindowVisible(windowVisibility == View.VISIBLE)
        adController.setWindowFocused(hasWindowFocus())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the attached flag is cleared; the other states are sent again on the next attach.
        adController.setAttached(false)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // 상위 생성자에서 호출되면 아직 컨트롤러가 없을 수 있음
        val controller: AdController? = adController
        controller?.setVisible(visibility == View.VISIBLE)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        adController.setWindowVisible(visibility == View.VISIBLE)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        adController.setWindowFocused(hasWindowFocus)
    }

    /**
     * Reports the measured size after every layout pass, including passes where changed is false.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        adController.setSize(measuredWidth, measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measure must run first, because the two getters return the specs it computed from the
        // parent's specs, with the height limited by the ratio and the maximum.
        contentSizer.measure(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(contentSizer.getWidthMeasureSpec(), contentSizer.getHeightMeasureSpec())
    }

    override fun setTag(key: Int, tag: Any?) {
        super.setTag(key, tag)
        // Every keyed tag is copied to the controller as well as stored on the view.
        adController.setTag(key, tag)
    }

    fun pause() {
        adController.pause()
    }

    fun resume() {
        adController.resume()
    }

    /**
     * Receives the view whose ad was clicked.
     */
    @InternalApi
    interface OnAdClickListener {
        fun onAdClicked(v: BizBoardAdView)
    }

    /**
     * Called once the ad has been bound and its fade-in has started.
     */
    @InternalApi
    interface OnAdLoadListener {
        fun onAdLoaded(v: BizBoardAdView)
    }

    /**
     * feedbackUrl is the controller's value at the moment of the click and may be null.
     */
    @InternalApi
    interface OnAdHideButtonClickListener {
        fun onAdHideButtonClicked(v: BizBoardAdView, feedbackUrl: String?)
    }

}
