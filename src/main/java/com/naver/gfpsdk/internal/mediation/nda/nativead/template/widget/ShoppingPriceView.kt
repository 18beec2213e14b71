/*
 * A compound LinearLayout that shows a product's struck-through original price, discount percent
 * and price, an optional lower benefit price, and delivery and installation fees, and keeps its
 * contentDescription in step with what is shown. bindPrices must come first: it stores the prices
 * and resolved colors, records the visibility each fixed price view earned, and puts the view into
 * its loading state. bindResponse later marks the response as loaded, looks up a benefit price for
 * the mall product id and reruns updateVisibility. That method restores the recorded visibilities
 * and shows the benefit row only when a lower price was found, then rebuilds the accessibility
 * text.
 */
package com.naver.gfpsdk.internal.mediation.nda.nativead.template.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.naver.ads.ui.NasImageView
import com.naver.ads.ui.NasTextView
import com.naver.gfpsdk.internal.PersonalizedShoppingResponse
import com.naver.gfpsdk.mediation.nda.R
import androidx.core.content.ContextCompat

class ShoppingPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Every field is optional, and a null or blank value hides the matching text view.
     */
    data class Prices(
        val originalPrice: CharSequence? = null,
        val discountPercent: CharSequence? = null,
        val discountPrice: CharSequence? = null,
        val deliveryFee: CharSequence? = null,
        val installationFee: CharSequence? = null,
    )

    private var darkMode = false
    /**
     * False from bindPrices until bindResponse runs; while false, updateVisibility shows only the
     * loading text and indicator.
     */
    private var responseLoaded = false

    // Price values stored from bindPrices so bindResponse can re-apply visibility logic
    // after the response arrives.
    private var bestOfferPrice: CharSequence? = null
    private var discountPrice: CharSequence? = null
    private var discountPercent: CharSequence? = null
    private var originalPrice: CharSequence? = null
    private var deliveryFee: CharSequence? = null
    private var installationFee: CharSequence? = null
    /**
     * Resolved color ints, not resource ids, chosen by bindPrices from darkMode; setPriceText's
     * colorRes parameter receives these ints as they are.
     */
    private var normalColor = 0
    private var bestOfferColor = 0

    // Visibility고려해서 표시 할 여부, response data 유무에 따라 depend해서 hide/show 처리 보임/안보임 정책 적용
    private var originalPriceVisibility = View.GONE
    private var discountRowVisibility = View.GONE

    private val originalPriceView: NasTextView
    private val discountPriceRow: LinearLayout
    private val discountView: NasTextView
    private val discountPriceView: NasTextView
    private val bestOfferPriceRow: LinearLayout
    private val bestOfferLoadingView: NasTextView
    private val bestOfferLoadingIndicator: LoadingIndicatorView
    private val bestOfferPriceView: NasTextView
    private val bestOfferLabelView: NasTextView
    private val feeGroup: LinearLayout
    private val deliveryFeeRow: LinearLayout
    private val deliveryFeeIcon: NasImageView
    private val deliveryFeeView: NasTextView
    private val feeSpacingView: View
    private val installationFeeView: NasTextView

    init {
        orientation = VERTICAL

        LayoutInflater.from(context)
            .inflate(R.layout.gfp__ad__shopping_price_view, this)

        originalPriceView = findViewById(R.id.original_price)
        // Set once here, so every original price shown is crossed out.
        originalPriceView.paintFlags = originalPriceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        discountPriceRow = findViewById(R.id.discount_price_row)
        discountView = findViewById(R.id.discount)
        discountPriceView = findViewById(R.id.discount_price)
        bestOfferPriceRow = findViewById(R.id.best_offer_price_row)
        bestOfferLoadingView = findViewById(R.id.best_offer_price_loading)
        bestOfferLoadingIndicator = findViewById(R.id.best_offer_price_loading_indicator)
        bestOfferPriceView = findViewById(R.id.best_offer_price)
        bestOfferLabelView = findViewById(R.id.best_offer_price_label)
        feeGroup = findViewById(R.id.fee_group)
        deliveryFeeRow = findViewById(R.id.delivery_fee_row)
        deliveryFeeIcon = findViewById(R.id.delivery_fee_icon)
        deliveryFeeView = findViewById(R.id.delivery_fee)
        feeSpacingView = findViewById(R.id.fee_spacing)
        installationFeeView = findViewById(R.id.installation_fee)
    }

    /**
     * Looks up the BENEFIT_PRICE entry for [mallPid] in [response]
     * and displays it when it is lower than the discount price.
     */
    fun bindResponse(response: PersonalizedShoppingResponse?, mallPid: String?) {
        // Set even when no benefit price is found, so a null response or a missed lookup still
        // ends the loading state.
        responseLoaded = true
        // Compares against the discountPrice stored by bindPrices; if bindPrices has not run, that
        // value is null and findBenefitPrice returns null.
        bestOfferPrice = findBenefitPrice(response, mallPid, discountPrice)
        updateVisibility()
    }

    /**
     * Chooses one of three states: loading, loaded with a benefit price, or loaded without one.
     */
    private fun updateVisibility() {
        if (!responseLoaded) {
            // loading state: hide fixed UI, show only loading indicator
            originalPriceView.visibility = View.GONE
            discountPriceRow.visibility = View.GONE
            bestOfferLoadingView.setTextColor(pickColor(darkMode,
                R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_light,
                R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_dark))
            bestOfferLoadingView.visibility = View.VISIBLE
            bestOfferLoadingIndicator.visibility = View.VISIBLE
            bestOfferPriceView.visibility = View.GONE
            bestOfferLabelView.visibility = View.GONE
            bestOfferPriceRow.visibility = View.GONE
        } else if (!bestOfferPrice.isNullOrBlank()) {
            // response에서 BEST_OFFER_PRICE가 있는 경우: 기본 고정 UI는 예약된 visibility대로, info row끝단에 부가적으로 BEST_OFFER_PRICE 표시
            originalPriceView.visibility = originalPriceVisibility
            discountPriceRow.visibility = discountRowVisibility
            // While a benefit price is shown, the discount percent is drawn in normalColor; in the
            // branch below it takes bestOfferColor instead. Either way it is hidden when
            // discountPrice is blank.
            setPriceText(discountView, discountPercent?.takeIf { !discountPrice.isNullOrBlank() }, normalColor)

            // show
            val bestOfferColorResolved = pickColor(darkMode,
                R.color.gfp__ad__rm_shopping_nda_best_offer_price_color_light,
                R.color.gfp__ad__rm_shopping_nda_best_offer_price_color_dark)
            bestOfferLoadingView.visibility = View.GONE
            bestOfferLoadingIndicator.visibility = View.GONE
            bestOfferPriceView.text = bestOfferPrice
            bestOfferPriceView.setTextColor(bestOfferColorResolved)
            bestOfferPriceView.visibility = View.VISIBLE
            bestOfferLabelView.setTextColor(bestOfferColorResolved)
            bestOfferLabelView.visibility = View.VISIBLE
            bestOfferPriceRow.visibility = View.VISIBLE
        } else {
            // BEST_OFFER_PRICE가 없는 경우: 기본 고정 UI를 각 예약해둔 visibility대로 표시, info row끝단에 부가적 BEST_OFFER_PRICE는 안보이게 처리 & depth1 text color처리
            originalPriceView.visibility = originalPriceVisibility
            discountPriceRow.visibility = discountRowVisibility
            setPriceText(discountView, discountPercent?.takeIf { !discountPrice.isNullOrBlank() }, bestOfferColor)

            // hide
            bestOfferLoadingView.visibility = View.GONE
            bestOfferPriceRow.visibility = View.GONE
            bestOfferLoadingIndicator.visibility = View.GONE
        }

        updateContentDescription()
    }

    // 공개 API
    fun bindPrices(prices: Prices, darkMode: Boolean = false) {
        // Resetting responseLoaded and bestOfferPrice makes a rebind go back to loading and drops
        // any benefit price from the previous binding.
        this.darkMode = darkMode
        this.responseLoaded = false
        this.bestOfferPrice = null
        this.discountPrice = prices.discountPrice
        this.discountPercent = prices.discountPercent
        this.originalPrice = prices.originalPrice
        this.deliveryFee = prices.deliveryFee
        this.installationFee = prices.installationFee
        this.normalColor = pickColor(darkMode,
            R.color.gfp__ad__bon_ui_neutral_foreground_default_light,
            R.color.gfp__ad__bon_ui_neutral_foreground_default_dark)
        this.bestOfferColor = pickColor(darkMode,
            R.color.gfp__ad__rm_shopping_nda_best_offer_price_color_light,
            R.color.gfp__ad__rm_shopping_nda_best_offer_price_color_dark)
        val decorativeColor = pickColor(darkMode,
            R.color.gfp__ad__bon_ui_neutral_foreground_decorative_1_light,
            R.color.gfp__ad__bon_ui_neutral_foreground_decorative_1_dark)
        val foregroundColor = pickColor(darkMode,
            R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_light,
            R.color.gfp__ad__bon_ui_neutral_foreground_subtle_3_dark)

        // price info row
        setPriceText(originalPriceView, prices.originalPrice, decorativeColor)
        setPriceText(
            discountView,
            prices.discountPercent?.takeIf { !prices.discountPrice.isNullOrBlank() },
            bestOfferColor
        )
        setPriceText(discountPriceView, prices.discountPrice, normalColor)
        // The row follows the discount price alone, so a percent with no price leaves the whole
        // row hidden.
        discountPriceRow.visibility = if (discountPriceView.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        // Reserved visibility for updateVisibility()
        originalPriceVisibility = originalPriceView.visibility
        discountRowVisibility = discountPriceRow.visibility

        // The fee views set below are not touched by updateVisibility, and contentDescription
        // reads the stored fee fields rather than those views.
        updateVisibility()

        // fee row — feeSpacingView는 두 row가 전부 visible일 때만 표시
        setPriceText(deliveryFeeView, prices.deliveryFee, foregroundColor)
        deliveryFeeRow.visibility = if (deliveryFeeView.visibility == View.VISIBLE) View.VISIBLE else View.GONE

        setPriceText(installationFeeView, prices.installationFee, foregroundColor)

        val deliveryFeeVisible = deliveryFeeRow.visibility == View.VISIBLE
        val installationFeeVisible = installationFeeView.visibility == View.VISIBLE
        val feeVisible = deliveryFeeVisible || installationFeeVisible
        val bothFeesVisible = deliveryFeeVisible && installationFeeVisible
        // For example, a delivery fee of "3,000" with a blank installation fee gives GONE spacing
        // but a VISIBLE group; if both are blank the group is GONE too.
        feeSpacingView.visibility = if (bothFeesVisible) View.VISIBLE else View.GONE
        feeGroup.visibility = if (feeVisible) View.VISIBLE else View.GONE
    }

    fun getBestOfferPriceView(): NasTextView = bestOfferPriceView
    fun getDeliveryFeeView(): NasTextView = deliveryFeeView
    fun getDiscountPriceView(): NasTextView = discountPriceView
    fun getDiscountView(): NasTextView = discountView
    fun getInstallationFeeView(): NasTextView = installationFeeView
    fun getOriginalPriceView(): NasTextView = originalPriceView
    /**
     * True only after bindResponse has found a benefit price lower than the discount price.
     */
    fun isBestOfferVisible(): Boolean = bestOfferPriceRow.visibility == View.VISIBLE

    // Content Description
    private fun updateContentDescription() {
        // Uses the stored originalPrice whatever the view's visibility, so it is still spoken
        // during the loading state.
        val originalPriceDesc = formatWithLabel(
            originalPrice,
            R.string.gfp__ad__shopping_price_original_price_label
        )

        // Taken from the view, so it appears only when the percent is shown, and the label follows
        // the value.
        val discountDesc = getVisibleText(discountView)?.let {
            buildString {
                append(it)
                append(' ')
                append(resources.getString(R.string.gfp__ad__shopping_price_discount_label))
            }
        }

        val discountPriceDesc = formatWithLabel(
            discountPrice,
            R.string.gfp__ad__shopping_price_discount_price_label
        )

        // Read from the view, so the benefit price is described only while its view is visible.
        val bestOfferDesc = formatWithLabel(
            getVisibleText(bestOfferPriceView),
            R.string.gfp__ad__shopping_price_best_offer_label
        )

        val deliveryFeeDesc = formatWithLabel(deliveryFee, R.string.gfp__ad__shopping_search_delivery_fee)
        // Added as it is, with no label.
        val installationFeeDesc = installationFee?.toString()?.takeIf { !it.isBlank() }

        // Null parts are dropped and the rest are joined by spaces in display order, e.g.
        // "<original label> 10,000 20% <discount label> <discount price label> 8,000".
        contentDescription = listOfNotNull(
            originalPriceDesc,
            discountDesc,
            discountPriceDesc,
            bestOfferDesc,
            deliveryFeeDesc,
            installationFeeDesc,
        ).joinToString(" ")
    }

    private fun getVisibleText(textView: NasTextView): String? {
        return if (textView.visibility == View.VISIBLE) {
            // A blank text counts as absent, so no empty phrase enters the description.
            textView.text?.toString()?.takeIf { !it.isBlank() }
        } else {
            null
        }
    }

    private fun formatWithLabel(value: CharSequence?, labelResId: Int): String? {
        // Returns the label, a space, then the value, or null for a null or blank value.
        return value?.toString()
            ?.takeIf { !it.isBlank() }
            ?.let { "${resources.getString(labelResId)} $it" }
    }

    private fun setPriceText(textView: NasTextView, value: CharSequence?, colorRes: Int) {
        // A hidden view keeps its old text and color; only the visibility changes.
        if (value.isNullOrBlank()) {
            textView.visibility = View.GONE
        } else {
            textView.text = value
            textView.setTextColor(colorRes)
            textView.visibility = View.VISIBLE
        }
    }

    private fun pickColor(isDarkMode: Boolean, colorResLight: Int, colorResDark: Int): Int {
        // Resolves the resource to a color int for the view's current context.
        return ContextCompat.getColor(context, if (isDarkMode) colorResDark else colorResLight)
    }

    private companion object {

        const val BENEFIT_PRICE_TYPE = "BENEFIT_PRICE"

        fun findBenefitPrice(
            response: PersonalizedShoppingResponse?,
            mallPid: String?,
            discountPrice: CharSequence?,
        ): CharSequence? {
            // A null or blank id, or a null response, skips the lookup.
            mallPid ?: return null
            if (mallPid.isBlank() || response == null) {
                return null
            }

            // Only the first product whose mall product id equals mallPid is checked, and only the
            // first result of type BENEFIT_PRICE in it.
            val product = response.getProductList()?.firstOrNull { it.getMallPIdValue() == mallPid }
                ?: return null

            return product.getResultList()
                ?.firstOrNull { it.type == BENEFIT_PRICE_TYPE }
                ?.getFormattedText()
                ?.takeIf { !it.isBlank() }
                ?.takeIf {
                    // Both prices are compared as digit-only numbers: a benefit price of "11,500"
                    // against a discount price of "12,900" gives 11500 < 12900, so it is kept.
                    // Equal prices, a missing discount price or text with no digits all return
                    // null.
                    val discount = parseDigitsToLong(discountPrice)
                    val adPrice = parseDigitsToLong(it)
                    discount != null && adPrice != null && adPrice < discount
                }
        }

        /**
         * Keeps only the digit characters, so "12,900" becomes 12900. No digits gives an empty
         * string, and a digit run too long for a Long also yields null.
         */
        fun parseDigitsToLong(text: CharSequence?): Long? =
            text?.toString()?.filter { it.isDigit() }?.toLongOrNull()
    }
}
