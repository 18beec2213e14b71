/*
 * Finds web URLs in text and marks them as links, either as URLSpans on a Spannable or as string
 * annotations on a Compose AnnotatedString. Both paths collect ranges from the text's existing
 * URLSpans plus regex matches from collectWebLinks. removeOverlappingLinks then prunes
 * intersecting ranges before the surviving ranges are applied. The Spannable path removes the
 * original URLSpans first and re-adds them as CafeURLSpan or WebBrowserURLSpan.
 */
package net.daum.android.cafe.util.linkable

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import java.util.ArrayList
import java.util.Collections
import unnamed.MentionMatchFilter
import unnamed.SwitchComparator
import net.daum.android.cafe.util.CafePatterns
import unnamed.UrlRange

object WebLinkAnnotator {

    const val WEB_LINK_ANNOTATION = "WEB_LINK"
    /**
     * Consulted for every regex hit; any match it rejects is skipped.
     */
    private val linkMatcher = MentionMatchFilter()

    @JvmStatic
    fun addWebLinks(spannable: Spannable, isAllowUnderBarLinks: Boolean): Boolean {
        // The two-argument overload always produces CafeURLSpan links.
        return addWebLinks(spannable = spannable, isAllowUnderBarLinks, isOpenWithApp = false)
    }

    /**
     * 매칭된 web url region을 [UrlRange] 객체로 만들어 [rangeList]에 add함
     */
    private fun collectWebLinks(rangeList: ArrayList<UrlRange>, spannable: Spannable, isAllowUnderBarLinks: Boolean) {
        // The flag only selects which CafePatterns regex is run.
        val webUrls = if (isAllowUnderBarLinks) CafePatterns.RFC3987_WEB_URL else CafePatterns.OPTIONAL_SCHEME_WEB_URL
        // Order matters: the first entry is also the prefix added to matches that have no scheme.
        val schemes = arrayOf("https://", "http://", "rtsp://", "daumcafe://")

        val m = webUrls.matcher(spannable)
        while (m.find()) {
            val start = m.start()
            val end = m.end()

            if (linkMatcher.acceptMatch(spannable, start, end).not()) {
                continue
            }

            val urlRange = UrlRange()
            var url = m.group(0)

            // matching된 group에 'http(s)://' 등이 없으면 추가해줌
            var hitScheme = false
            for (i in schemes.indices) {
                val scheme = schemes[i]
                if (url.regionMatches(thisOffset = 0, other = scheme, otherOffset = 0, length = scheme.length, ignoreCase = true)) {
                    hitScheme = true
                    if (url.regionMatches(thisOffset = 0, other = scheme, otherOffset = 0, length = scheme.length, ignoreCase = false).not()) {
                        url = scheme + url.substring(startIndex = scheme.length)
                    }
                    break
                }
            }
            if (hitScheme.not()) {
                url = schemes[0] + url
            }

            // start and end are positions in the original text, while url may be longer, so the
            // span covers only the visible characters.
            urlRange.url = url
            urlRange.start = start
            urlRange.end = end
            rangeList.add(urlRange)
        }
    }

    @JvmStatic
    fun addWebLinks(spannable: Spannable, isAllowUnderBarLinks: Boolean, isOpenWithApp: Boolean): Boolean {
        val rangeList = ArrayList<UrlRange>()

        // 기존의 URLSpan을 삭제
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach {
            // Each existing span's url and range are saved before removal, so they take part in
            // overlap pruning and are reapplied as the new span type.
            val urlRange = UrlRange()
            urlRange.url = it.url
            urlRange.start = spannable.getSpanStart(it)
            urlRange.end = spannable.getSpanEnd(it)

            rangeList.add(urlRange)

            spannable.removeSpan(it)
        }

        // RFC에 맞게 WebURL 만들기
        collectWebLinks(rangeList, spannable, isAllowUnderBarLinks)

        removeOverlappingLinks(rangeList)

        // False only when there were neither existing URLSpans nor regex matches, because pruning
        // never empties a non-empty list.
        if (rangeList.size == 0) {
            return false
        }

        // WebURLSpan들에 UrlRange에 해당하는 파트에 일일이 적용
        rangeList.forEach {
            val url = it.url
            val start = it.start
            val end = it.end

            val urlSpan = when {
                isOpenWithApp -> CafeLinkify.WebBrowserURLSpan(url)
                else -> CafeURLSpan(url)
            }
            // With EXCLUSIVE_EXCLUSIVE, text typed at either edge of a link is not added to it.
            spannable.setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return true
    }

    /**
     * 서로 교차하는게 있다면 긴것을 살려둠
     */
    private fun removeOverlappingLinks(rangeList: ArrayList<UrlRange>) {
        // Only adjacent pairs are compared below, so the result depends on the order this sort
        // leaves.
        Collections.sort(rangeList, SwitchComparator(1))

        var size = rangeList.size
        var i = 0
        while (i < size - 1) {
            val one = rangeList[i]
            val another = rangeList[i + 1]
            // Overlap means the first range starts no later than the second and ends after the
            // second starts.
            if (one.start <= another.start && one.end > another.start) {
                // Keeps the first range when it contains the second or is strictly longer. For
                // example, [0,10) against [5,12) has length 10 against 7, so [5,12) is dropped and
                // i stays, so the new neighbour is checked against the kept range.
                if (another.end <= one.end || one.end - one.start > another.end - another.start) {
                    rangeList.removeAt(i + 1)
                    size--
                } else if (one.end - one.start < another.end - another.start) {
                    rangeList.removeAt(i)
                    size--
                } else {
                    // Equal lengths with a partial overlap, such as [0,6) and [3,9): both ranges
                    // are kept.
                    i++
                }
            } else {
                i++
            }
        }
    }

    /**
     * Leaves the text unchanged, existing URLSpans included, and marks each link with a
     * WEB_LINK_ANNOTATION string annotation that carries its URL, plus a colour style.
     */
    fun buildAnnotatedStringWithWebLinks(
        text: CharSequence,
        isAllowUnderBarLinks: Boolean,
        color: Color,
    ): AnnotatedString {
        val builder = AnnotatedString.Builder()
        builder.append(text)

        val rangeList = ArrayList<UrlRange>()

        if (text is Spanned) {
            text.getSpans(0, text.length, URLSpan::class.java).forEach {
                val urlRange = UrlRange()
                urlRange.url = it.url
                urlRange.start = text.getSpanStart(it)
                urlRange.end = text.getSpanEnd(it)

                rangeList.add(urlRange)
            }
        }

        // The copy is needed because collectWebLinks takes a Spannable; the caller's text is not
        // modified.
        val spannable = SpannableString(text)
        // RFC에 맞게 WebURL 만들기
        collectWebLinks(rangeList, spannable, isAllowUnderBarLinks)

        removeOverlappingLinks(rangeList)

        rangeList.forEach {
            // An existing URLSpan can carry a null url; such ranges get no annotation.
            val url = it.url ?: return@forEach
            val start = it.start
            val end = it.end

            builder.addStringAnnotation(tag = WEB_LINK_ANNOTATION, annotation = url, start = start, end = end)
            builder.addStyle(SpanStyle(color = color, textDecoration = TextDecoration.None), start = start, end = end)
        }

        return builder.toAnnotatedString()
    }
}
