/*
 * Pins down CafeTextUtils, a set of static text helpers, by calling each with concrete input and
 * comparing the exact output. It runs under Robolectric because several helpers touch Android
 * types such as Uri, EditText and TextView. Each test covers one family: templating, byte-length
 * counting and cutting, query parsing, HTML cleanup, link building, small conversions and EditText
 * limits. The tests share no state, so they can run in any order.
 */
package unnamed

import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CafeTextUtilsTest {

    @Test
    fun templateMessageFillsEachSlotInOrderAndEscapesOnlyTheArguments() {
        // Each {#} takes the next argument in turn, so the first slot gets "3" and the second gets
        // "10".
        assertEquals("3 of 10", CafeTextUtils.getTemplateMessage("{#} of {#}", "3", "10").toString())
        // An argument's markup stays text; the template's own markup is read as HTML.
        assertEquals("<b> is <i>", CafeTextUtils.getTemplateMessage("{#} is <b>{#}</b>", "<b>", "<i>").toString())
        // Missing arguments leave the slot empty instead of throwing.
        assertEquals("a-", CafeTextUtils.getTemplateMessage("a-{#}").toString())
        assertEquals("only", CafeTextUtils.getTemplateMessage("{#}", "only").toString())
    }

    @Test
    fun byteLengthsCountNonAsciiAsTwoAndRoundUpToKoreanCharacters() {
        // Two Korean characters at 2 units each plus one ASCII character at 1 unit give 2 + 2 + 1
        // = 5.
        assertEquals(5, CafeTextUtils.getLength("가나a"))
        // The same 5 units counted in Korean-character units are 5 / 2 = 2.5, which rounds up to
        // 3.
        assertEquals(3, CafeTextUtils.lengthBaseKorean("가나a"))
        // Here the upper-case A also counts as 2, so 가 (2) + A (2) + b (1) = 5.
        assertEquals(5, CafeTextUtils.getLengthUpperCase2Byte("가Ab"))
        // A nickname needs 4 byte units: two Korean characters or four ASCII ones.
        assertTrue(CafeTextUtils.isNotVailidNicknameLength("abc"))
        // Two Korean characters reach the 4 units, so the nickname length is accepted.
        assertFalse(CafeTextUtils.isNotVailidNicknameLength("가나"))
    }

    @Test
    fun cutStringKeepsItsDotsWithinTheByteBudget() {
        // Three units fit in a budget of 4, so the text comes back untouched.
        assertEquals("abc", CafeTextUtils.cutString("abc", 4))
        // Six units exceed 4, and the two dots take 2 of the budget, which leaves room only for
        // "ab".
        assertEquals("ab..", CafeTextUtils.cutString("abcdef", 4))
        // Each Korean character is 2 units, so two of them (4) plus the dots (2) fill the 6-unit
        // budget.
        assertEquals("가나..", CafeTextUtils.cutString("가나다라", 6))
        // No room left for the dots: the text is cut plainly.
        assertEquals("ab", CafeTextUtils.cutString("abc", 2))
        // A null input passes through as null rather than throwing.
        assertNull(CafeTextUtils.cutString(null, 4))
        // Without dots, a 5-unit budget holds two 2-unit characters, because a third would make 6.
        assertEquals("가나", CafeTextUtils.cutStringWithoutDot("가나다", 5))
        // Upper-case ASCII counts as two units and the cut ends in an ellipsis.
        assertEquals("AB\u2026", CafeTextUtils.cutStringUpperCase2Byte("ABCDEF", 6))
        // Unlike cutString, a null input gives an empty string here.
        assertEquals("", CafeTextUtils.cutStringUpperCase2Byte(null, 6))
    }

    @Test
    fun middleEllipsisKeepsTheHeadAndTheTail() {
        // The 26 letters are longer than 12, so the result keeps 3 leading and 6 trailing letters,
        // with the ellipsis character and three dots between them.
        assertEquals("abc\u2026...uvwxyz", CafeTextUtils.cutStringWithMiddleEllipse("abcdefghijklmnopqrstuvwxyz", 12))
        assertNull(CafeTextUtils.cutStringWithMiddleEllipse(null, 12))
    }

    @Test
    fun queryParameterNamesAreDecodedDeduplicatedAndInOrder() {
        // Names come out in first-seen order, "a%20c" is decoded to "a c", the repeated b appears
        // once, and a name with no value is still listed.
        assertEquals(
            listOf("b", "a c", "flag"),
            CafeTextUtils.getQueryParameterNames(Uri.parse("https://x.example/p?b=1&a%20c=2&b=3&flag")).toList(),
        )
        // A URI with no query gives an empty collection.
        assertTrue(CafeTextUtils.getQueryParameterNames(Uri.parse("https://x.example/p")).isEmpty())
        // A mailto URI gives null rather than an empty collection.
        assertNull(CafeTextUtils.getQueryParameterNames(Uri.parse("mailto:a@b.example")))
    }

    @Test
    fun queryStringValuesAreDecodedAndBareKeysDropped() {
        // Values are form-decoded: percent escapes become UTF-8 characters and '+' becomes a
        // space.
        val values = CafeTextUtils.getValueFromQueryString("q=%ED%95%9C+b&empty=&bare&q2=x")
        // A key with an empty value ("empty=") and one with no '=' at all ("bare") are both left
        // out of the map.
        assertEquals(mapOf("q" to "한 b", "q2" to "x"), values)
    }

    @Test
    fun htmlCleanupRemovesBlankTargetsAttachLinksAndTags() {
        // Only the target attribute is taken out, and the space before it stays inside the tag.
        assertEquals(
            "<a href=\"x\" >go</a>",
            CafeTextUtils.removeBlankTarget("<a href=\"x\" target=\"_blank\">go</a>"),
        )
        // The link to show-attach-list:#1 goes together with its text; the space before the link
        // stays, and "after" follows it directly.
        assertEquals(
            "before after",
            CafeTextUtils.removeAttachTag("before <a href=\"show-attach-list:#1\">files</a>after"),
        )
        assertEquals("bold", CafeTextUtils.removeHtmlTags("<b>bold</b>"))
        // Only < and > are escaped, and the ampersand is left as it is.
        assertEquals("&lt;b&gt;&", CafeTextUtils.escapeHtmlForOnlyLTGT("<b>&"))
        // This is the reverse step: &lt; and &gt; turn back into angle brackets.
        assertEquals("<b>", CafeTextUtils.htmlTextFromLTGT("&lt;b&gt;"))
    }

    @Test
    fun embedsWithAWebSourceBecomeTheNoticeBoxAndOthersAreRemoved() {
        // Tag names match regardless of case, so an upper-case EMBED is closed by a lower-case end
        // tag.
        val web = CafeTextUtils.replaceEmbedTag("x<EMBED src=\"https://www.example.com/a.swf\"></embed>y")
        // Passing web as the message prints the whole result if the check fails; only the start
        // and the end of the notice box are fixed.
        assertTrue(web, web.startsWith("x<div class=\"msgBox\">") && web.endsWith("</div></div></div>y"))
        // A src without a web scheme makes the tag, here unclosed, vanish with nothing in its
        // place.
        assertEquals("xy", CafeTextUtils.replaceEmbedTag("x<embed src=\"local.swf\">y"))
        // Text without an embed tag comes back unchanged.
        assertEquals("no media", CafeTextUtils.replaceEmbedTag("no media"))
    }

    @Test
    fun webUrlsInTextBecomeLinks() {
        assertTrue(CafeTextUtils.isUrlPattern("https://www.example.com/page"))
        // A bare host that starts with www but has no scheme does not count as a URL.
        assertFalse(CafeTextUtils.isUrlPattern("www.example.com"))
        // The URL is wrapped in an anchor whose href and text are both the URL, and the text
        // around it stays.
        assertEquals(
            "see <a href=\"https://www.example.com/a\">https://www.example.com/a</a> now",
            CafeTextUtils.convertAllUrlToLink("see https://www.example.com/a now"),
        )
    }

    @Test
    fun decorationImagesAreFilteredOutOfTheImageList() {
        // Two of the three URLs sit on hosts the filter treats as decoration, so they are dropped
        // while the photo is kept.
        val kept = CafeTextUtils.filterNotShowingImageContent(
            listOf("https://i1.portal-cdn.example/icon.png", "https://img.example/photo.jpg", "http://mk.messenger-cdn.example/e.png"),
        )
        assertEquals(listOf("https://img.example/photo.jpg"), kept)
        // A null list gives an empty list rather than null.
        assertTrue(CafeTextUtils.filterNotShowingImageContent(null).isEmpty())
    }

    @Test
    fun smallConversions() {
        // Exactly 1 MiB still shows in KB, so MB is used only for larger sizes, such as 2 MiB on
        // the next line.
        assertEquals("1024.0KB", CafeTextUtils.convertByteLongToSimpleText(1024L * 1024))
        assertEquals("2.0MB", CafeTextUtils.convertByteLongToSimpleText(2L * 1024 * 1024))
        // Digits are grouped in threes from the right.
        assertEquals("1,234,567", CafeTextUtils.separateLargeNumberByComma(1234567))
        // Ideographic spaces become plain spaces, and the result is trimmed at both ends.
        assertEquals("a b", CafeTextUtils.replaceFullSpaceToHalfSpace("\u3000a\u3000b "))
        assertEquals("", CafeTextUtils.replaceFullSpaceToHalfSpace(null))
        assertEquals("abc", CafeTextUtils.makeStringExcludeSpecialCharacter("*abc*"))
        // A single quote is doubled, as SQL string literals require, and the unescape helper
        // undoes it.
        assertEquals("it''s", CafeTextUtils.escapeSingleQuoteForSQLLite("it's"))
        assertEquals("it's", CafeTextUtils.unescapeSingleQuoteForSQLLite("it''s"))
        // A round trip keeps non-ASCII text, so encoding and decoding agree on the charset.
        assertEquals("한글 text", CafeTextUtils.convertBase64ToString(CafeTextUtils.convertStringToBase64("한글 text")))
        // Input that is not Base64 yields an empty string rather than an exception.
        assertEquals("", CafeTextUtils.convertBase64ToString("@@not base64@@"))
        // The callback wrapper is stripped, and the single-quoted items become a double-quoted
        // array inside a list object.
        assertEquals("{ \"list\" : [\"a\",\"b\"]}", CafeTextUtils.getJsonStringArray("cb(['a','b']);"))
        // Empty and null entries are dropped, and the rest keep their order.
        assertEquals(listOf("a", "b"), CafeTextUtils.createFilter("a", "", null, "b"))
        // Two nulls are not counted as equal.
        assertFalse(CafeTextUtils.equals(null, null))
        // A surrogate-pair emoji is detected.
        assertTrue(CafeTextUtils.hasEmoji("hi \uD83D\uDE00"))
        assertFalse(CafeTextUtils.hasEmoji("plain"))
        // An underscore is rejected, while hyphen, dot and digits pass.
        assertTrue(CafeTextUtils.hasNotAcceptedCharacter("my_cafe"))
        assertFalse(CafeTextUtils.hasNotAcceptedCharacter("my-cafe.1"))
    }

    @Test
    fun graphemeLengthCountsAnEmojiAndACombinedLetterAsOneEach() {
        // The input is five chars: a, the emoji's surrogate pair (2), and e plus a combining acute
        // accent (2). These form 3 graphemes.
        assertEquals(3, CafeTextUtils.getGraphemeLength("a\uD83D\uDE00e\u0301"))
    }

    @Test
    fun editTextLimitsCutTheTextAndReport() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val edit = EditText(context)
        edit.setText("가나다")
        // Six units are over the 4-unit limit, so the text is cut to two Korean characters, and
        // true reports the cut.
        assertTrue(CafeTextUtils.limitEditTextByByteLength(edit, 4))
        assertEquals("가나", edit.text.toString())
        // The text is already within the limit, so nothing changes and the call returns false.
        assertFalse(CafeTextUtils.limitEditTextByByteLength(edit, 4))

        val counter = TextView(context)
        edit.setText("abcdef")
        // The text is cut to 5 ASCII units, and the counter TextView shows the new length.
        assertTrue(CafeTextUtils.limitByteLength(edit, counter, 5))
        assertEquals("abcde", edit.text.toString())
        assertEquals("5", counter.text.toString())

        edit.setText("abcdef")
        // The text is cut to 3 characters, and the cursor moves to the end of the kept text.
        assertTrue(CafeTextUtils.limitEditTextByCharLength(edit, 3))
        assertEquals("abc", edit.text.toString())
        assertEquals(3, edit.selectionStart)
    }
}
