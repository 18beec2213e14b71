/*
 * Finds keyword hits in item names and renders them as highlighted text. mapKeywordMatchInfo asks
 * StringMatcher where the keyword starts in each name. It shifts that start past each space at or
 * before it and widens the length by the spaces inside the match. A factory then builds the
 * updated item, and items without a match or factory result are dropped.
 * buildHighlightByKeywordMatchInfo splits the name into a prefix, a red match and a suffix.
 */
@file:JvmName("KeywordMatchInfoKt")

package net.daum.android.cafe.v5.presentation.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import unnamed.StringMatcher
import kotlin.math.min

@Composable
fun buildHighlightByKeywordMatchInfo(info: KeywordMatchInfo): AnnotatedString {
    return buildAnnotatedString {
        when {
            // A zero or negative length shows the whole name with no highlight.
            info.keywordLength <= 0 -> append(info.name)
            else -> {
                if (info.matchStartIndex > 0) {
                    append(info.name.substring(0, info.matchStartIndex))
                }

                // Clamps the end to the name, e.g. length 5, start 3, keyword length 4 gives end
                // 5, not 7.
                val matchEndIndex = min(info.matchStartIndex + info.keywordLength, info.name.length)
                withStyle(SpanStyle(color = CafeTheme.colors.typeRed)) {
                    append(info.name.substring(startIndex = info.matchStartIndex, endIndex = matchEndIndex))
                }

                if (matchEndIndex <= info.name.lastIndex) {
                    append(info.name.substring(matchEndIndex))
                }
            }
        }
    }
}

fun <T : KeywordMatchInfo> List<T>.mapKeywordMatchInfo(
    keyword: String,
    factory: (T, Int, Int) -> KeywordMatchInfo?,
): List<T> {
    return map { match ->
        var matchStartIndex = StringMatcher.getMatchStartIndex(match.name, keyword)
        val newMatchStartIndex = if (matchStartIndex >= 0) {
            // The length counts the keyword without any whitespace.
            val keywordLength = keyword.replace(Regex("\\s+"), "").length
            val indexes = match.name.mapIndexed { index: Int, c: Char -> index to c }
                .filter { (_, c) -> c == ' ' }
                .map { (index, _) -> index }
                .apply {
                    // Spaces are visited in ascending order, e.g. name "a b c" (spaces 1, 3) and
                    // start 2 become 3 and then 4, which is the 'c'.
                    forEach { index ->
                        if (matchStartIndex >= index) {
                            matchStartIndex += 1
                        }
                    }
                }

            // Counts spaces after the start up to start plus length; these widen the highlighted
            // span.
            val spaceCountCross = indexes.filter { it > matchStartIndex && it <= matchStartIndex + keywordLength }.size
            factory.invoke(match, matchStartIndex, keywordLength + spaceCountCross) as KeywordMatchInfo?
        } else {
            null
        }
        newMatchStartIndex
    }.filterNotNull() as List<T>
}
