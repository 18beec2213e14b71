/*
 * Renders one power-link search advertisement. setState fills the bound views from a
 * PowerlinkAdvertisement on Success, or hides the whole container for any other result, and every
 * branch ends by calling the optional onComplete. The headline gets bold keyword spans at once.
 * The description is shown raw, then replaced by a runnable posted to this view, which uses the
 * measured width to trim it to three lines or 45 characters and highlights the keyword.
 * showDivider only toggles the divider line.
 */
package net.daum.android.cafe.view.advertisement

import net.daum.android.cafe.R

import android.content.Context
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.external.imageload.ImageLoadOption
import net.daum.android.cafe.external.imageload.loadBitmap
import net.daum.android.cafe.model.advertisement.PowerlinkAdvertisement
import net.daum.android.cafe.view.advertisement.AdvertisementResult.Failed
import net.daum.android.cafe.view.advertisement.AdvertisementResult.Success
import unnamed.AdLabelClickListener
import unnamed.DisplayUrlClickListener
import unnamed.PowerlinkAdvertisementBinding
import unnamed.PowerlinkClickListener
import unnamed.PowerlinkImageClickListener

/**
 * The JvmOverloads constructors let the view be created from XML attributes or directly in code.
 */
class PowerlinkAdvertisementLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Inflated into this FrameLayout and attached to it when the view is constructed.
     */
    val binding = PowerlinkAdvertisementBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A weight-600 default typeface, created lazily for the description keyword spans; requires
     * API 28.
     */
    private val semiBoldTypeface by lazy { Typeface.create(Typeface.DEFAULT, 600, false) }

    /**
     * onComplete is called synchronously at the end of each branch, so it fires before the posted
     * description trimming has run.
     */
    fun setState(
        state: AdvertisementResult,
        onComplete: (() -> Unit)? = null,
    ) {
        with(binding) {
            when (state) {
                is Success -> {
                    // This cast is unchecked: any other advertisement type in a Success throws
                    // ClassCastException.
                    val advertisement = state.advertisement as PowerlinkAdvertisement
                    layoutAdvertisement.setVisible()
                    // The ad label listener is always set, while the display URL and body
                    // listeners are set only when clickUrl is non-null.
                    adLabel.setOnClickListener(AdLabelClickListener(this@PowerlinkAdvertisementLayout))
                    advertisement.clickUrl?.let {
                        tvDisplayUrl.setOnClickListener(DisplayUrlClickListener(this@PowerlinkAdvertisementLayout, it))
                        layoutAdvertisementBody.setOnClickListener(
                            PowerlinkClickListener(this@PowerlinkAdvertisementLayout, it),
                        )
                    }
                    tvDisplayUrl.text = advertisement.displayUrl?.let {
                        "^(?:https?://)?(.+)".toRegex(RegexOption.IGNORE_CASE).find(it)?.groups?.get(1)
                            ?.value ?: it
                    }?.removeSuffix("/") ?: ""

                    // Bolds every non-overlapping, case-sensitive occurrence of the keyword; a
                    // null headline sets an empty title.
                    tvAdvertisementTitle.text = advertisement.headline?.let { headline ->
                        SpannableString(headline).apply {
                            val keyword = state.keyword
                            var index = headline.indexOf(keyword)
                            while (index != -1) {
                                val end = index + keyword.length
                                setSpan(StyleSpan(Typeface.BOLD), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                index = headline.indexOf(keyword, end)
                            }
                        }
                    } ?: ""

                    // also returns desc unchanged, so the raw description is displayed now and the
                    // posted runnable replaces it later. A null description sets an empty string
                    // and posts nothing.
                    tvAdvertisementDescription.text = advertisement.description?.also { desc ->
                        post {
                            val descTextViewWidth =
                                tvAdvertisementDescription.width - tvAdvertisementDescription.paddingLeft - tvAdvertisementDescription.paddingRight
                            // When the width is not yet known, the text is cut hard at 45
                            // characters; for example, 50 characters become 45 plus "...".
                            val descSpannedText = if (descTextViewWidth <= 0) {
                                SpannableStringBuilder().apply {
                                    append(desc.take(45))
                                    if (desc.length > 45) {
                                        append("...")
                                    }
                                }
                            } else {
                                val tvAdvertisementDescPaint: TextPaint = tvAdvertisementDescription.paint
                                val descLayout = StaticLayout.Builder.obtain(
                                    desc,
                                    0,
                                    desc.length,
                                    tvAdvertisementDescPaint,
                                    descTextViewWidth,
                                ).setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
                                    .build()
                                var isEllipsized: Boolean
                                // With more than three lines, the text is cut at the end of the
                                // third line and then capped at 45. For example, 120 characters
                                // whose third line ends at 70 give 45 plus an ellipsis, while 30
                                // characters on one line stay whole.
                                val lineEnd = if (descLayout.lineCount > 3) {
                                    isEllipsized = true
                                    descLayout.getLineEnd(2)
                                } else {
                                    isEllipsized = false
                                    desc.length
                                }
                                val cutLength = lineEnd.coerceAtMost(45)
                                if (cutLength < desc.length) {
                                    isEllipsized = true
                                }
                                var cutText = desc.substring(0, cutLength) // 1차 처리 완료
                                if (isEllipsized) {
                                    // Characters are dropped from the end, one per pass, until the
                                    // last laid-out line plus the width of "..." fits. The loop
                                    // ends at the latest when cutText becomes empty.
                                    val ellipsisSpace = tvAdvertisementDescPaint.measureText("...")
                                    var cutTempLayout: StaticLayout
                                    while (true) {
                                        // 마지막 글자 잘라가면서 StaticLayout 빌드 후 텍스트 길이 계산. width_ 넘쳤으면 재시도
                                        cutTempLayout = StaticLayout.Builder.obtain(
                                            cutText,
                                            0,
                                            cutText.length,
                                            tvAdvertisementDescPaint,
                                            descTextViewWidth,
                                        ).build()
                                        val lastLineStartIndex =
                                            cutTempLayout.getLineStart(cutTempLayout.lineCount - 1)
                                        val lastLineText = cutText.substring(lastLineStartIndex)
                                        val lastLineWidth = tvAdvertisementDescPaint.measureText(lastLineText)

                                        if (lastLineWidth + ellipsisSpace > descTextViewWidth && cutText.isNotEmpty()) {
                                            cutText = cutText.dropLast(1)
                                        } else {
                                            break
                                        }
                                    }
                                    SpannableStringBuilder().apply {
                                        append(cutText)
                                        append("...")
                                    }
                                } else {
                                    SpannableStringBuilder().apply {
                                        append(cutText)
                                    }
                                }
                            }
                            // 대상 키워드 강조처리 감쌈
                            binding.tvAdvertisementDescription.text = SpannableStringBuilder(descSpannedText).apply {
                                // Spans are placed on the builder copy while indexes come from
                                // descSpannedText; both hold the same characters, so the positions
                                // match.
                                state.keyword.let { keyword ->
                                    var index = descSpannedText.indexOf(keyword)
                                    while (index != -1) {
                                        val end = index + keyword.length
                                        setSpan(
                                            TypefaceSpan(semiBoldTypeface),
                                            index,
                                            end,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                        )
                                        index = descSpannedText.indexOf(keyword, end)
                                    }
                                }
                            }
                        }
                    } ?: ""

                    // ifEmpty turns an empty number into null, so an empty or missing number hides
                    // both the number and its dot.
                    val medicalNumber = advertisement.medicalNo?.ifEmpty { null }
                    if (medicalNumber != null) {
                        tvMedicalNumber.text = medicalNumber
                        tvMedicalNumber.setVisible()
                        tvMedicalDot.setVisible()
                    } else {
                        tvMedicalNumber.setGone()
                        tvMedicalDot.setGone()
                    }

                    val imageUrl = advertisement.imageExtension?.imageUrl
                    // A null or empty URL hides the image without loading anything. Otherwise the
                    // click listener is attached first, and the two load callbacks make the image
                    // visible or gone.
                    if (imageUrl.isNullOrEmpty()) {
                        ivAdvertisement.setGone()
                    } else {
                        ivAdvertisement.setOnClickListener(
                            PowerlinkImageClickListener(advertisement, this@PowerlinkAdvertisementLayout),
                        )
                        ivAdvertisement.loadBitmap(
                            imageUrl,
                            ImageLoadOption().rounded(10f).border(
                                0.77f,
                                R.color.border_search_image,
                                false,
                            ),
                            { binding.ivAdvertisement.setVisible() },
                            { binding.ivAdvertisement.setGone() },
                        )
                    }
                    onComplete?.invoke()
                }

                is Failed -> {
                    // Non-success results hide the container and still signal completion.
                    layoutAdvertisement.setGone()
                    onComplete?.invoke()
                }

                Hidden -> {
                    layoutAdvertisement.setGone()
                    onComplete?.invoke()
                }

                ContentsEmpty -> {
                    layoutAdvertisement.setGone()
                    onComplete?.invoke()
                }
            }
        }
    }

    /**
     * Passing false sets the divider to GONE, not INVISIBLE; this does not depend on setState.
     */
    fun showDivider(visible: Boolean) {
        binding.lineDivider.isVisible = visible
    }

    companion object
}
