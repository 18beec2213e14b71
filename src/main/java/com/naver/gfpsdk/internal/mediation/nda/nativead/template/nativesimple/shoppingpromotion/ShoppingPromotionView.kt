/*
 * Inflates a shopping promotion native ad template and fills its child views from a
 * NativeAssetProvider, registering each filled view with the GfpNativeAdView. bind() must run
 * first: it resolves light or dark colors, hides each optional view and shows it again only when
 * its asset exists, and stores ctaContext, the shopping metadata and the notice option. A later
 * onPersonalizedShoppingResponse uses that stored state to fill the price and CTA from the
 * response and to pick the notice text. Before bind has run, that callback does nothing.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.nativesimple.shoppingpromotion

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import com.naver.ads.ui.NasFrameLayout
import com.naver.ads.ui.NasImageView
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.GfpAdChoicesView
import com.naver.gfpsdk.GfpMediaView
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.PersonalizedShoppingResponse
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.widget.ShoppingCtaView
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.widget.ShoppingPriceView
import com.naver.gfpsdk.mediation.NativeAssetProvider
import com.naver.gfpsdk.mediation.NativeSimpleTemplateView
import com.naver.gfpsdk.mediation.nda.R
import unnamed.ExtraTextOption
import unnamed.NativeImage
import androidx.core.view.ViewCompat

class ShoppingPromotionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NativeSimpleTemplateView(context, attrs, defStyleAttr) {

    /**
     * Both base sizes stay at the -1 constants and are returned unchanged by getBaseWidthInDp and
     * getBaseHeightInDp.
     */
    private val baseWidthInDp = UNSET_WIDTH_IN_DP
    private val baseHeightInDp = UNSET_HEIGHT_IN_DP

    // The layout has to be inflated before the child views below are looked up.
    init {
        // Passing this as the root attaches the inflated children directly to this view, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.gfp__ad__shopping_promotion_view, this)
    }

    /**
     * Property initializers run in declaration order after the init block, and each result is
     * assigned to a non-null type, so an id missing from the layout fails at construction rather
     * than later in bind.
     */
    private val iconContainer: NasFrameLayout = findViewById(R.id.ad_icon_container)
    private val iconView: NasImageView = findViewById(R.id.ad_icon)
    private val advertiserView: NasTextView = findViewById(R.id.ad_advertiser)
    private val badgeView: ImageView = findViewById(R.id.ad_badge)
    private val adChoicesView: GfpAdChoicesView = findViewById(R.id.ad_choices)
    private val bodyView: NasTextView = findViewById(R.id.ad_body)
    private val engagementView: NasTextView = findViewById(R.id.ad_engagement)
    private val bottomDivider: View = findViewById(R.id.bottom_divider)
    private val mediaContainer: NasFrameLayout = findViewById(R.id.media_container)
    private val mediaView: GfpMediaView = findViewById(R.id.media)
    private val overlayBadgeView: NasTextView = findViewById(R.id.overlay_badge)
    private val subBodyView: NasTextView = findViewById(R.id.ad_sub_body)
    private val priceView: ShoppingPriceView = findViewById(R.id.ad_price)
    private val aiReviewContainer: View = findViewById(R.id.ai_review_container)
    /**
     * The badge order matches AI_REVIEW_KEYS, because bind uses each badge's index to read
     * aiReviewOptions and AI_REVIEW_KEYS; the two lists must have the same length.
     */
    private val aiReviewBadges = listOf<NasTextView>(
        findViewById(R.id.ai_review_badge_1), findViewById(R.id.ai_review_badge_2), findViewById(R.id.ai_review_badge_3)
    )
    private val aiReviewSummaryView: NasTextView = findViewById(R.id.ai_review_summary)
    private val ctaView: ShoppingCtaView = findViewById(R.id.ad_cta)
    private val noticeView: NasTextView = findViewById(R.id.notice)

    /**
     * Set by bind. While it is null, personalized responses are ignored.
     */
    private var ctaContext: CtaContext? = null
    /**
     * A null value here means the keep-store string is always shown once a personalized response
     * arrives.
     */
    private var notice: ExtraTextOption? = null
    /**
     * Kept from bind so that its mallPidRef can be passed to the price view when a response
     * arrives.
     */
    private var shopping: NativeData.Meta2.Shopping? = null

    /**
     * Empty override: this template does no ratio-based child measuring, which fits ASPECT_RATIO
     * being -1.
     */
    override fun measureAllChildrenWithRatio(width: Int, height: Int) {
    }

    /**
     * Sets the text and color and makes the view visible. The background changes only when
     * defaultBgColor is given; then the option's own color wins. For example, an overlay badge
     * with no option color gets the brand color.
     */
    private fun bindOptionText(
        view: NasTextView,
        option: ExtraTextOption,
        textColor: Int,
        @ColorInt defaultBgColor: Int? = null,
    ) {
        view.setText(option.text)
        view.setTextColor(textColor)
        if (defaultBgColor != null) {
            view.setBackgroundColor(option.getBgColor(view.context) ?: defaultBgColor)
        }
        view.visibility = VISIBLE
    }

    /**
     * The price view and CTA still receive a null response, and the notice then treats the store
     * as not kept.
     */
    private fun bindPersonalizedResponse(response: PersonalizedShoppingResponse?) {
        val ctaContext = ctaContext ?: return

        priceView.bindResponse(response, shopping?.mallPidRef)
        ctaView.bindResponse(
            response,
            ctaContext.iconCode,
            ctaContext.fallbackText,
        )
        // Comparing with == true turns a null response or a null flag into false.
        updateKeepStoreNotice(
            isKeepStore = response?.isKeepStore == true,
            ctaContext = ctaContext,
        )
    }

    /**
     * Clears the raised background that bind set and chooses the text. If isKeepStore is false and
     * a notice exists, the notice text is shown; in every other case, including isKeepStore=false
     * with notice=null, the keep-store string is shown.
     */
    private fun updateKeepStoreNotice(
        isKeepStore: Boolean, ctaContext: CtaContext,
    ) {
        noticeView.apply {
            visibility = VISIBLE
            setBackgroundColor(Color.TRANSPARENT)
            if (!isKeepStore && notice != null) {
                setText(notice?.text)
            } else {
                setText(resources.getString(R.string.gfp__ad__shopping_promotion_keep_store_notice))
            }
        }
        // This replaces subBodyView, which bind may have registered as the notice view.
        ctaContext.nativeAdView.noticeView = noticeView
        ViewCompat.setScreenReaderFocusable(noticeView, true)
    }

    /**
     * Each optional section is hidden first and shown and registered only if its asset is present,
     * so rebinding with fewer assets leaves no stale views visible. Price response, CTA content
     * and notice text are not set here; they wait for onPersonalizedShoppingResponse.
     */
    override fun bind(
        nativeAdView: GfpNativeAdView, nativeAssetProvider: NativeAssetProvider, isDarkMode: Boolean
    ) {
        val icon: NativeImage? = nativeAssetProvider.icon
        val advertiserNameWithOption: ExtraTextOption? = nativeAssetProvider.advertiserNameWithOption
        val bodyWithOption: ExtraTextOption? = nativeAssetProvider.bodyWithOption
        val engagementWithOption: ExtraTextOption? = nativeAssetProvider.getExtraTextWithOption(ENGAGEMENT_KEY)
        val overlayBadgeWithOption: ExtraTextOption? = nativeAssetProvider.getExtraTextWithOption(OVERLAY_BADGE_KEY)
        val desc2WithOption: ExtraTextOption? = nativeAssetProvider.getExtraTextWithOption(DESC2_KEY)
        val discountWithOption: ExtraTextOption? = nativeAssetProvider.getExtraTextWithOption(DISCOUNT_KEY)
        val priceWithOption: ExtraTextOption? = nativeAssetProvider.getExtraTextWithOption(PRICE_KEY)
        val price2WithOption: ExtraTextOption? = nativeAssetProvider.getExtraTextWithOption(PRICE2_KEY)
        val deliveryFeeWithOption: ExtraTextOption? = nativeAssetProvider.getExtraTextWithOption(DELIVERY_FEE_KEY)
        val installationFeeWithOption: ExtraTextOption? =
            nativeAssetProvider.getExtraTextWithOption(INSTALLATION_FEE_KEY)
        // map keeps null entries, so index i still lines up with badge i even when an earlier
        // review is missing.
        val aiReviewOptions: List<ExtraTextOption?> =
            AI_REVIEW_KEYS.map(nativeAssetProvider::getExtraTextWithOption)

        val textColorSubtle1 = resolveColor(
            if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark else R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light,
        )

        // Icon
        iconContainer.visibility = GONE
        // A NativeImage without a drawable leaves the icon container hidden and unregistered.
        icon?.drawable?.let {
            iconContainer.visibility = VISIBLE
            iconView.setImageDrawable(it)
            nativeAdView.iconView = iconView
        }

        // Advertiser
        advertiserView.visibility = GONE
        advertiserNameWithOption?.let {
            bindOptionText(
                view = advertiserView,
                option = it,
                textColor = resolveColor(
                    if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_dark else R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_light
                ),
            )
            nativeAdView.advertiserView = advertiserView
        }

        // Ad Badge
        badgeView.setImageResource(
            if (isDarkMode) R.drawable.gfp__ad__ad_badge_dark
            else R.drawable.gfp__ad__ad_badge_light
        )
        // The ad badge is shown in every case and is always reachable by screen readers, unlike
        // the optional views above.
        ViewCompat.setScreenReaderFocusable(
            badgeView,
            true
        )

        // Body
        bodyView.visibility = GONE
        bodyWithOption?.let {
            // Passing null leaves the body's background as it was.
            bindOptionText(bodyView, it, textColorSubtle1, null)
            nativeAdView.bodyView = bodyView
        }

        // Engagement
        engagementView.visibility = GONE
        engagementWithOption?.let {
            bindOptionText(
                view = engagementView,
                option = it,
                textColor = resolveColor(
                    if (isDarkMode) R.color.gfp__ad__bon_ui_function_general_violet_default_dark else R.color.gfp__ad__bon_ui_function_general_violet_default_light
                ),
            )
            nativeAdView.setExtraTextView(ENGAGEMENT_KEY, engagementView)
        }

        // Divider
        bottomDivider.setBackgroundColor(
            resolveColor(
                if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_stroke_subtle_2_dark else R.color.gfp__ad__bon_ui_neutral_stroke_subtle_2_light,
            ),
        )

        // Media
        nativeAdView.mediaView = mediaView

        // Overlay badge
        overlayBadgeView.visibility = GONE
        // White text on the brand color, unless the option brings its own background color.
        overlayBadgeWithOption?.let {
            bindOptionText(
                view = overlayBadgeView,
                option = it,
                textColor = Color.WHITE,
                defaultBgColor = resolveColor(R.color.gfp__ad__bon_ui_ndsd_brand_app),
            )
            nativeAdView.setExtraTextView(OVERLAY_BADGE_KEY, overlayBadgeView)
        }

        // Desc2
        subBodyView.visibility = GONE
        desc2WithOption?.let {
            bindOptionText(
                view = subBodyView,
                option = it,
                textColor = resolveColor(
                    color = if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_foreground_default_dark else R.color.gfp__ad__bon_ui_neutral_foreground_default_light,
                ),
            )
            // Registered as the notice view until a personalized response moves that role to
            // noticeView.
            nativeAdView.noticeView = subBodyView
            ViewCompat.setScreenReaderFocusable(subBodyView, true)
        }

        // Price
        shopping = nativeAssetProvider.nativeMeta?.shopping
        // Missing assets go through as null texts; how they are displayed is up to
        // ShoppingPriceView.
        priceView.bindPrices(
            prices = ShoppingPriceView.Prices(
                price = priceWithOption?.text,
                discount = discountWithOption?.text,
                crossOut = price2WithOption?.text,
                deliveryFee = deliveryFeeWithOption?.text,
                installationFee = installationFeeWithOption?.text,
            ),
            isDarkMode = isDarkMode,
        )

        // AI Review
        val textColorForAiReviewBadge = resolveColor(
            if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_dark else R.color.gfp__ad__bon_ui_neutral_foreground_subtle_1_light,
        )
        val bgColorForAiReviewBadge = resolveColor(
            if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_background_raised_1a_dark else R.color.gfp__ad__bon_ui_neutral_background_raised_1a_light,
        )
        // Becomes true if at least one of the three review assets exists.
        var showAiReview = false
        aiReviewBadges.forEachIndexed { index, view ->
            view.visibility = GONE
            aiReviewOptions[index]?.let {
                showAiReview = true
                bindOptionText(
                    view = view,
                    option = it,
                    textColor = textColorForAiReviewBadge,
                    defaultBgColor = bgColorForAiReviewBadge,
                )
                nativeAdView.setExtraTextView(AI_REVIEW_KEYS[index], view)
            }
        }
        aiReviewSummaryView.setTextColor(
            resolveColor(
                if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_dark else R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_light,
            ),
        )
        aiReviewSummaryView.setBorderColor(
            resolveColor(
                if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_stroke_subtle_2_dark else R.color.gfp__ad__bon_ui_neutral_stroke_subtle_2_light,
            ),
        )
        ViewCompat.setScreenReaderFocusable(aiReviewSummaryView, true)
        // The summary is styled even when hidden, but the whole container shows only when some
        // badge was bound.
        aiReviewContainer.visibility = if (showAiReview) VISIBLE else GONE

        // CTA
        ctaView.bindStyle(isDarkMode)
        // Creating this is what enables onPersonalizedShoppingResponse. labeltext is the CTA
        // fallback text and labeltext2 its icon code.
        ctaContext = CtaContext(
            fallbackText = nativeAssetProvider.getExtraTextWithOption(LABEL_TEXT_KEY)?.text,
            iconCode = nativeAssetProvider.getExtraTextWithOption(LABEL_TEXT2_KEY)?.text,
            nativeAdView = nativeAdView,
        )

        // Notice
        noticeView.setTextColor(
            resolveColor(
                if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_dark else R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_light,
            ),
        )
        // This raised background lasts only until a response arrives, when updateKeepStoreNotice
        // makes it transparent.
        noticeView.setBackgroundColor(
            resolveColor(
                if (isDarkMode) R.color.gfp__ad__bon_ui_neutral_background_raised_1a_dark else R.color.gfp__ad__bon_ui_neutral_background_raised_1a_light,
            ),
        )
        // Only stored here; noticeView gets text once a personalized response is handled.
        notice = nativeAssetProvider.noticeWithOption

        nativeAdView.adChoicesView = adChoicesView
    }

    /**
     * Returns -1 for this template, the same value as both base sizes.
     */
    override fun getAspectRatio(): Float {
        return ASPECT_RATIO
    }

    override fun getBaseHeightInDp(): Float {
        return baseHeightInDp
    }

    override fun getBaseWidthInDp(): Float {
        return baseWidthInDp
    }

    /**
     * Responses that arrive before bind has set ctaContext are dropped, not queued.
     */
    override fun onPersonalizedShoppingResponse(response: PersonalizedShoppingResponse?) {
        if (ctaContext != null) {
            bindPersonalizedResponse(response)
        }
    }

    /**
     * Holds the CTA inputs from bind together with the ad view that the notice is registered on
     * later.
     */
    data class CtaContext(
        val fallbackText: CharSequence?,
        val iconCode: String?,
        val nativeAdView: GfpNativeAdView,
    )

    companion object {
        /**
         * Public, unlike the other constants, and returned by getAspectRatio.
         */
        const val ASPECT_RATIO: Float = -1f
        private const val UNSET_WIDTH_IN_DP: Float = -1f
        private const val UNSET_HEIGHT_IN_DP: Float = -1f
        /**
         * Asset keys passed to getExtraTextWithOption; the same keys register the matching views
         * through setExtraTextView.
         */
        private const val ENGAGEMENT_KEY = "engagement"
        private const val OVERLAY_BADGE_KEY = "overlaybadge"
        private const val DESC2_KEY = "desc2"
        private const val DISCOUNT_KEY = "discount"
        private const val PRICE_KEY = "price"
        private const val PRICE2_KEY = "price2"
        private const val DELIVERY_FEE_KEY = "deliveryfee"
        private const val INSTALLATION_FEE_KEY = "installationfee"
        private const val LABEL_TEXT_KEY = "labeltext"
        private const val LABEL_TEXT2_KEY = "labeltext2"
        /**
         * Exactly three keys, one for each badge in aiReviewBadges, in the same order.
         */
        private val AI_REVIEW_KEYS = listOf(
            "aireview1",
            "aireview2",
            "aireview3",
        )
    }
}
