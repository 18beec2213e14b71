/*
 * Renders one power-contents search advertisement into the inflated binding. setState takes an
 * AdvertisementResult and either fills the child views from a PowercontentsAdvertisement or hides
 * the whole advertisement container. The headline gets its keyword spans immediately. The
 * description is first shown raw, then replaced by a runnable posted to this view, because cutting
 * it to three lines or 80 characters needs the measured width of the text view. showDivider works
 * independently of setState and only toggles the divider line.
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
import net.daum.android.cafe.model.advertisement.PowercontentsAdvertisement
import net.daum.android.cafe.view.advertisement.AdvertisementResult.Failed
import net.daum.android.cafe.view.advertisement.AdvertisementResult.Success
import unnamed.AdvertisementBodyClickListener
import unnamed.AdvertisementHeaderClickListener
import unnamed.AdvertisementImageClickListener
import unnamed.AdvertisementInfoClickListener
import unnamed.Hidden
import unnamed.PowercontentsAdvertisementBinding

/**
 * 파워컨텐츠 광고 뷰
 * - 주어진 region(가로폭)에 맞추어 설명을 그려야 하므로 post {} 내부에서 설명 사이즈를 직접 변경함
 * - 각 item의 state에 따라 뷰를 기본 형태로 세팅, nullable한 값들의 경우 null일 때를 처리함
 */
class PowercontentsAdvertisementLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Inflated and attached to this FrameLayout at construction; it is public, so the child views
     * can be reached from outside this class.
     */
    val binding = PowercontentsAdvertisementBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A non-italic default typeface at weight 600, created the first time the description
     * highlighter needs it. This Typeface.create overload and TypefaceSpan(Typeface) both require
     * API 28.
     */
    private val semiBoldTypeface by lazy { Typeface.create(Typeface.DEFAULT, 600, false) }

    /**
     * The expression body yields Unit. Only Success touches the child views; every other result
     * just hides layoutAdvertisement.
     */
    fun setState(state: AdvertisementResult) = with(binding) {
        when (state) {
            is Success -> {
                // This cast is unchecked: a Success carrying any other advertisement type throws
                // ClassCastException here.
                val advertisement = state.advertisement as PowercontentsAdvertisement

                layoutAdvertisement.setVisible()
                // 검색키워드 세팅
                tvSearchKeyword.text = context.getString(R.string.related_advertisement, state.keyword)
                // info 아이콘 클릭 리스너
                ivAdvertisementInfo.setOnClickListener(AdvertisementInfoClickListener(this@PowercontentsAdvertisementLayout))
                // 프로필 이미지 세팅
                loadBitmap(
                    ivFavicon,
                    advertisement.profileImageUrl,
                    ImageLoadOption.borderCircle.placeholder(R.drawable.ic_60_favicon),
                )
                // 사이트명 or 제목 세팅
                val siteName = advertisement.companyName
                // The company name takes priority and the headline is the fallback; if both are
                // null, an empty string is shown.
                if (siteName != null) {
                    tvSiteName.text = siteName
                } else {
                    val siteNameTemp = advertisement.headline
                    tvSiteName.text = siteNameTemp ?: ""
                }
                // 클릭이벤트 세팅을 위한 Url
                val clickUrl = advertisement.clickUrl
                // Header, body and image get listeners only when clickUrl is non-null; otherwise
                // no listener is set on them here.
                if (clickUrl != null) {
                    // 클릭 이벤트 세팅
                    layoutAdvertisementHeader.setOnClickListener(
                        AdvertisementHeaderClickListener(this@PowercontentsAdvertisementLayout, clickUrl),
                    )
                    layoutAdvertisementBody.setOnClickListener(
                        AdvertisementBodyClickListener(this@PowercontentsAdvertisementLayout, clickUrl),
                    )
                    ivAdvertisement.setOnClickListener(
                        AdvertisementImageClickListener(this@PowercontentsAdvertisementLayout, clickUrl),
                    )
                }
                // 주소 세팅: 앞의 프로토콜과 끝의 '/' 제거
                val url = advertisement.displayUrl
                tvDisplayUrl.text = if (url != null) {
                    (
                        "^(?:https?://)?(.+)"
                            .toRegex(RegexOption.IGNORE_CASE)
                            .find(url)
                            ?.groups
                            ?.get(1)
                            ?.value ?: url
                        )
                        .removeSuffix("/")
                } else {
                    ""
                }
                // 제목의 검색 키워드 굵게 강조
                val title = advertisement.headline
                // A null headline leaves the title text view as it was.
                if (title != null) {
                    val keyword = state.keyword
                    val titleText = SpannableString(title)
                    // The search is case-sensitive and never overlaps, because each search resumes
                    // at the previous match end. For example, keyword "aa" in "aaaa" bolds 0–2 and
                    // 2–4, but in "aaa" only 0–2.
                    var index = title.indexOf(keyword)
                    while (index != -1) {
                        val end = index + keyword.length
                        titleText.setSpan(StyleSpan(Typeface.BOLD), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        index = title.indexOf(keyword, end)
                    }
                    tvAdvertisementTitle.text = titleText
                }

                // 설명 세팅, 세부키워드 강조
                val desc = advertisement.description
                // The raw text is set first. The posted runnable runs later on the UI thread and
                // overwrites it with the trimmed, highlighted version.
                if (desc != null) {
                    tvAdvertisementDescription.text = desc
                    post {
                        // The usable width excludes horizontal padding, and the same value is
                        // given to every StaticLayout below.
                        val descTextViewWidth =
                            tvAdvertisementDescription.width - tvAdvertisementDescription.paddingLeft - tvAdvertisementDescription.paddingRight
                        // Fallback example: a 100-character description becomes its first 80
                        // characters plus "...", while an 80-character one is shown whole.
                        val extendableText = if (descTextViewWidth <= 0) {
                            // UI 관계로 인해 텍스트뷰의 width가 아직 정해지지 않은 경우엔, 엄격하게 80글자, '...' 처리를 해야 함
                            SpannableStringBuilder().apply {
                                append(desc.take(80))
                                if (desc.length > 80) {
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
                            // '...'이 추가되었는지를 감지하기 위함
                            var isEllipsized: Boolean
                            // With more than three lines, the text is cut at the end of the third
                            // line (index 2) and then capped at 80 characters. For example, 200
                            // characters whose third line ends at 95 give cutLength 80 and an
                            // ellipsis; 60 characters on two lines stay 60 with no ellipsis.
                            val lineEnd = if (descLayout.lineCount > 3) {
                                isEllipsized = true
                                descLayout.getLineEnd(2)
                            } else {
                                isEllipsized = false
                                desc.length
                            }
                            val cutLength = lineEnd.coerceAtMost(80)
                            if (cutLength < desc.length) {
                                isEllipsized = true
                            }
                            var cutText = desc.substring(0, cutLength) // 1차 처리 완료
                            // 만약 3줄 또는 80글자를 넘어가서 ...으로 처리되었을 경우, 직접 잘린 문자 + ...을 스트링 빌더에 추가해야 함
                            if (isEllipsized) {
                                // The trim loop lays out the cut text again (default break
                                // strategy here) and drops one trailing character at a time until
                                // the last line plus the width of "..." fits. The isNotEmpty check
                                // ends the loop at the latest once cutText is empty.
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
                                // The ellipsis is appended as plain text after trimming;
                                // StaticLayout's own ellipsizing is not used.
                                SpannableStringBuilder().apply {
                                    append(cutText)
                                    append("...")
                                }
                            } else {
                                // 3줄 이내로 정상 표시
                                SpannableStringBuilder().apply {
                                    append(cutText)
                                }
                            }
                        }
                        // 대상 키워드 강조처리
                        val keyword = state.keyword
                        // Highlighting runs on the trimmed text, so a keyword split by the cut is
                        // not emphasized. It uses the weight-600 typeface, not the bold StyleSpan
                        // used for the title.
                        val highlightedText = SpannableString(extendableText)
                        var index = extendableText.indexOf(keyword)
                        while (index != -1) {
                            val end = index + keyword.length
                            highlightedText.setSpan(
                                TypefaceSpan(semiBoldTypeface),
                                index,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                            )
                            index = extendableText.indexOf(keyword, end)
                        }
                        // If setState is called again before this runs, another runnable is
                        // queued, and the last one executed sets the final text.
                        binding.tvAdvertisementDescription.text = highlightedText
                    }
                }

                // 하단정보: 업데이트 날짜, 의료광고 여부
                tvAdvertisementIssueDate.text = advertisement.contentIssueDate?.removeSuffix(".")
                val medicalNo = advertisement.medicalNo // 의료광고 여부

                // A null or empty medical number hides both the number and its separator;
                // otherwise both are shown.
                val medicalNumber = medicalNo?.takeIf { it.isNotEmpty() }
                if (medicalNumber != null) {
                    tvMedicalNumber.text = medicalNumber
                    tvMedicalNumber.setVisible()
                    tvMedicalNumberSeperator.setVisible()
                } else {
                    tvMedicalNumber.setGone()
                    tvMedicalNumberSeperator.setGone()
                }

                // 사진 세팅
                loadBitmap(
                    ivAdvertisement,
                    advertisement.imageUrl,
                    ImageLoadOption().rounded(10f).border(0.77f, R.color.border_search_image, false),
                    { binding.ivAdvertisement.setVisible() },
                    { binding.ivAdvertisement.setGone() },
                )
            }

            is Failed -> layoutAdvertisement.setGone()
            // Failed is matched by type, Hidden and ContentsEmpty by equality; all three hide the
            // whole advertisement.
            Hidden -> layoutAdvertisement.setGone()
            ContentsEmpty -> layoutAdvertisement.setGone()
        }
    }

    /**
     * Passing false sets the divider to GONE, not INVISIBLE.
     */
    fun showDivider(visible: Boolean) {
        binding.lineDivider.isVisible = visible
    }

    companion object
}
