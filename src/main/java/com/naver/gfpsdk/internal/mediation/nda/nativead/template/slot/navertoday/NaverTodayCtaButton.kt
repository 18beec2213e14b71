/*
 * Call-to-action button for the Naver Today slot layout: a FrameLayout that inflates a layout
 * holding a text and an arrow image and recolors them through ButtonStyle. Assigning style applies
 * its background, text color and arrow at once; highlighted then swaps only the background, and
 * ctaData sets the text. Each setter acts only at the moment of assignment, so setting style after
 * highlighted replaces a highlight background, and changing ctaData does not refresh a highlight
 * already shown.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.navertoday

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.naver.gfpsdk.internal.mediation.nda.LabelResource
import com.naver.gfpsdk.mediation.nda.R
import androidx.core.content.ContextCompat
import unnamed.ItemView
import unnamed.parseRGBAColor

/**
 * Naver Today 레이아웃의 CTA 버튼.
 *
 * [NaverTodayLayoutSpec]으로 패딩과 텍스트 크기를 조정한다.
 */
internal class NaverTodayCtaButton : FrameLayout, ItemView {
    enum class ButtonStyle {
        LIGHT {
            override val bgColorRes: Int = R.color.gfp__ad__naver_today_cta_bg_color_light
            override val textColorRes: Int = R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light
            override val arrowRes: Int = R.drawable.gfp__ad__naver_today_arrow_light},
        DARK {
            override val bgColorRes: Int = R.color.gfp__ad__naver_today_cta_bg_color_dark
            override val textColorRes: Int = R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark
            override val arrowRes: Int = R.drawable.gfp__ad__naver_today_arrow_dark};

        abstract val bgColorRes: Int
        abstract val textColorRes: Int
        abstract val arrowRes: Int

        /**
         * Overwrites the whole background, so it also discards any highlight color currently
         * shown.
         */
        fun applyTo(target: NaverTodayCtaButton) {
            target.background = ColorDrawable(ContextCompat.getColor(target.context, bgColorRes))
            target.textView.setTextColor(ContextCompat.getColor(target.context, textColorRes))
            target.arrowView.setImageResource(arrowRes)
        }
    }

    /**
     * The initial LIGHT value is stored without running the setter, so no style colors are applied
     * until style is assigned.
     */
    var style: ButtonStyle = ButtonStyle.LIGHT
        set(value) {
            field = value
            value.applyTo(this)
        }

    /**
     * true이면 배경색을 [LabelResource.createContent]의 highlightedBgColor(없으면 기본값)로,
     * false이면 현재 [style]의 배경색으로 설정한다.
     */
    var highlighted: Boolean = false
        set(value) {
            field = value
            background = ColorDrawable(
                if (value) {
                    // The highlight color is read from ctaData at assignment time; with no ctaData
                    // or no highlightedBgColor the companion default is used.
                    ctaData?.createContent()?.highlightedBgColor ?: defaultHighlightColor
                } else {
                    ContextCompat.getColor(context, style.bgColorRes)
                }
            )
        }

    var ctaData: LabelResource? = null
        set(value) {
            field = value
            textView.text = value?.textValue
        }

    /**
     * Looked up lazily on first access; the constructor inflates the layout before any setter can
     * be called from outside.
     */
    private val textView: TextView by lazy { findViewById(R.id.gfp__ad__naver_today_cta_text) }
    private val arrowView: ImageView by lazy { findViewById(R.id.gfp__ad__naver_today_cta_arrow) }

    val ctaText: CharSequence
        get() = textView.text

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.gfp__ad__naver_today_cta_button, this)
    }

    /**
     * 버튼의 좌우 패딩과 내부 TextView의 텍스트 크기에 [NaverTodayLayoutSpec]을 적용한다.
     */
    fun applyLayoutSpec(spec: NaverTodayLayoutSpec) {
        // Top and bottom padding are forced to 0; the left side takes sidePaddingPx and the right
        // side endPaddingPx.
        setPadding(spec.sidePaddingPx, 0, spec.endPaddingPx, 0)
        // Pixel units keep the spec value from being scaled again by the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, spec.textSpacingPx)
    }

    companion object {
        /** CTA metadata가 highlight color를 제공하지 않는 경우의 기본값 */
        internal val defaultHighlightColor: Int =
            parseRGBAColor("#6f9dd7")
    }
}
