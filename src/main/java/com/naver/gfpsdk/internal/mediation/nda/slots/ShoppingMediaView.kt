/*
 * Shows a shopping call-to-action above a GfpMediaView in a vertical layout, and hands the media
 * area to a SlotsRenderer. At construction it inflates its layout and reads two label texts and a
 * click target from the ad's label assets. render applies the theme and side margins to the CTA,
 * wires its click, then lets the renderer draw into the media view. bindAd and bindResponse fill
 * the CTA from a personalized shopping response, and clearSlots releases the renderer.
 */
package com.naver.gfpsdk.internal.mediation.nda.slots

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.internal.PersonalizedShoppingResponse
import com.naver.gfpsdk.internal.SlotsType
import com.naver.gfpsdk.internal.mediation.nda.AdRenderer
import com.naver.gfpsdk.internal.mediation.nda.BlurContainer
import com.naver.gfpsdk.internal.mediation.nda.MediaRenderingOptions
import com.naver.gfpsdk.internal.mediation.nda.NativeAdAssets
import com.naver.gfpsdk.internal.mediation.nda.isValidLink
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.widget.ShoppingCtaView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ItemView
import unnamed.ThemeUtils

internal class ShoppingMediaView(
    context: Context,
    resolvedAd: NativeAdAssets,
    private val nativeAdOptions: GfpNativeAdOptions,
    slotsType: SlotsType,
    private val clickHandler: AdRenderer.LinkClickHandler,
) : LinearLayout(context, null, 0), BlurContainer, ItemView {

    companion object {
        private const val LABEL_TEXT_KEY = "labeltext"
        private const val LABEL_TEXT2_KEY = "labeltext2"
    }

    /**
     * One renderer per view, so repeated render calls reuse it, and the renderer removes the slots
     * view it added last time.
     */
    private val renderer = SlotsRenderer(resolvedAd, nativeAdOptions, slotsType)

    private var darkMode = false

    private val labelText = resolvedAd.getTextAsset(LABEL_TEXT_KEY)?.value
    private val labelText2 = resolvedAd.getTextAsset(LABEL_TEXT2_KEY)?.value
    /**
     * The click target comes from the option of the first label asset only; it is null when that
     * asset has no option or link.
     */
    private val shoppingTarget = resolvedAd.getAssetOption(LABEL_TEXT_KEY)?.link
    /**
     * Lazy because these views exist only once the init block has inflated the layout; a plain
     * initializer would run before inflation and find nothing.
     */
    val shoppingCtaView by lazy { findViewById<ShoppingCtaView>(R.id.shopping_cta) }
    private val mediaView by lazy { findViewById<GfpMediaView>(R.id.media) }

    init {
        orientation = VERTICAL
        inflate(context, R.layout.gfp__ad__rm_shopping_nda_media_view, this)
    }

    fun bindResponse(response: PersonalizedShoppingResponse) {
        bindAd(response)
    }

    /**
     * Blur and release are no-ops here; clearSlots is the call that releases the renderer.
     */
    override fun applyBlur(blurDrawable: Drawable) {}

    override fun release() {}

    fun bindAd(response: PersonalizedShoppingResponse) {
        shoppingCtaView.bind(response, labelText2, labelText)
    }

    /**
     * Resolves dark mode from the theme and converts the left and right rich-media padding from dp
     * to px for the CTA margins. It then refreshes the click listener and passes the renderer a
     * copy of the options whose mediaView is this view's own media view, so the slots are placed
     * inside it.
     */
    fun render(context: Context, renderingOptions: MediaRenderingOptions, callback: AdRenderer.RenderCallback) {
        darkMode = ThemeUtils.isDarkMode(renderingOptions.resolvedTheme, context)
        shoppingCtaView.applyDarkMode(darkMode)
        shoppingCtaView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = dpToPx(nativeAdOptions.richMediaPaddingInDp.left.toFloat())
            rightMargin = dpToPx(nativeAdOptions.richMediaPaddingInDp.right.toFloat())
        }
        updateClickListener()
        renderer.render(context, renderingOptions.copy(mediaView = mediaView), callback)
    }

    /**
     * With no target, or one that is not a valid link, the listener is set to null, which also
     * removes any earlier one.
     */
    fun updateClickListener() {
        val target = shoppingTarget
        if (target != null && target.isValidLink) {
            shoppingCtaView.setOnClickListener { clickHandler.onClickLink(it.context, target) }
        } else {
            shoppingCtaView.setOnClickListener(null)
        }
    }

    fun clearSlots() {
        renderer.release()
    }
}
