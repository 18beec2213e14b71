/*
 * Pins the outputs of CafeStringUtil's text helpers, running under Robolectric so android.net.Uri
 * works for the query-name test. Each test groups related helpers: width-aware cutting, nickname
 * checks, template filling, query parsing, JSON cut from callback bodies, video-link keys, HTML
 * cleanup, image filtering, size and number formatting, and small escape and encode rules. The
 * expected values are literal strings, so the tests also fix exact spacing and punctuation.
 */
package net.daum.android.cafe.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CafeStringUtilTest {

    @Test
    public void cutStringCountsWideCharsTwiceAndLeavesRoomForDots() {
        // Limit 4 with two dots reserved leaves room for two ASCII characters: "ab" (2) plus ".."
        // (2).
        assertEquals("ab..", CafeStringUtil.cutString("abcdef", 4));
        // Input that fits the limit exactly comes back unchanged, with no dots.
        assertEquals("abcd", CafeStringUtil.cutString("abcd", 4));
        // Three wide characters count 6, which is over the limit of 5, so the result is one wide
        // character (2) plus ".." (2).
        assertEquals("\uac00..", CafeStringUtil.cutString("\uac00\ub098\ub2e4", 5));
        // At a limit of 2 the result is the two ASCII characters with no dots, so dots are not
        // forced in when they would use the whole width.
        assertEquals("ab", CafeStringUtil.cutString("abc", 2));
        // Null input gives null, not an empty string.
        assertNull(CafeStringUtil.cutString(null, 4));
        // Without dots, a limit of 3 fits one wide character (2) but not two (4).
        assertEquals("\uac00", CafeStringUtil.cutStringWithoutDot("\uac00\ub098\ub2e4", 3));
    }

    @Test
    public void upperCaseCutCountsCapitalsTwiceAndUsesOneEllipsis() {
        // Capitals count 2 each, so "AB" uses 4, and the cut tail becomes a single ellipsis
        // character instead of two dots.
        assertEquals("AB\u2026", CafeStringUtil.cutStringUpperCase2Byte("ABCD", 6));
        // 'A' counts 2, 'b' counts 1 and the wide character counts 2, for a total of 5.
        assertEquals(5, CafeStringUtil.getLengthUpperCase2Byte("Ab\uac00"));
        // getLength counts a capital once: 1 + 1 + 2 = 4.
        assertEquals(4, CafeStringUtil.getLength("Ab\uac00"));
    }

    @Test
    public void nicknameLengthAndCharactersAreChecked() {
        // Here each character counts one, whether wide or ASCII: 2 wide + 1 ASCII = 3.
        assertEquals(3, CafeStringUtil.lengthBaseKorean("\uac00\ub098a"));
        // Three ASCII letters are flagged as an invalid nickname length, while two wide characters
        // pass.
        assertTrue(CafeStringUtil.isNotVailidNicknameLength("abc"));
        assertFalse(CafeStringUtil.isNotVailidNicknameLength("\uac00\ub098"));
        // '<' and a backslash are each rejected on their own.
        assertTrue(CafeStringUtil.isIllegalCharacterContainedNickname("a<b"));
        assertTrue(CafeStringUtil.isIllegalCharacterContainedNickname("a\\b"));
        assertFalse(CafeStringUtil.isIllegalCharacterContainedNickname("kim"));
    }

    @Test
    public void templateMessageFillsEachPlaceholderInOrder() {
        // Each "{#}" takes the next argument in turn.
        assertEquals("aXbY", CafeStringUtil.getTemplateMessage("a{#}b{#}", "X", "Y").toString());
        // With no arguments, placeholders are removed instead of left in the text.
        assertEquals("ab", CafeStringUtil.getTemplateMessage("a{#}b").toString());
        assertEquals("1 of 2", CafeStringUtil.getTemplateMessage("{#} of {#}", "1", "2").toString());
    }

    @Test
    public void queryStringsAndQueryNamesAreDecoded() {
        // "c" has no '=' and so gets no entry, while the percent-encoded value of b comes back
        // decoded, as asserted below.
        Map<String, String> map = CafeStringUtil.getValueFromQueryString("a=1&b=%EA%B0%80&c&d=x+y");
        assertEquals("1", map.get("a"));
        assertEquals("\uac00", map.get("b"));
        assertFalse(map.containsKey("c"));
        // Names come back once each in first-seen order: "a" appears twice but is listed once, and
        // "b%20c" decodes to "b c". Both sides are copied into an ArrayList so the comparison is
        // plain list equality.
        assertEquals(new ArrayList<>(Arrays.asList("a", "b c")),
                new ArrayList<>(CafeStringUtil.getQueryParameterNames(Uri.parse("http://x/?a&b%20c=1&a=2"))));
        // A URL with no query gives an empty collection, not null.
        assertTrue(CafeStringUtil.getQueryParameterNames(Uri.parse("http://x/")).isEmpty());
    }

    @Test
    public void jsonIsCutOutOfCallbackBodies() {
        // Keeps everything from the first '{' to the last '}' and drops the text outside.
        assertEquals("{a}{b}", CafeStringUtil.getJsonStringObject("x{a}{b}y"));
        // The bracketed array is wrapped in an object under "list", and its single quotes become
        // double quotes.
        assertEquals("{ \"list\" : [\"a\",\"b\"]}", CafeStringUtil.getJsonStringArray("cb(['a','b'])"));
        // Input with no array gives an empty string.
        assertEquals("", CafeStringUtil.getJsonStringArray("none"));
    }

    @Test
    public void videoLinksGiveTheirKeys() {
        assertTrue(CafeStringUtil.isYoutubePattern("https://www.youtube.com/embed/abc123"));
        // The id is the last path segment after /embed/.
        assertEquals("abc123", CafeStringUtil.getYoutubeVideoId("https://www.youtube.com/embed/abc123"));
        assertFalse(CafeStringUtil.isYoutubePattern("https://vimeo.com/1"));
        // The key is read from the vid query parameter, and a URL without one gives null.
        assertEquals("v1", CafeStringUtil.getTvPotVideoKey("http://m.tvpot.daum.net/clip/Redirect.tv?vid=v1"));
        assertNull(CafeStringUtil.getTvPotVideoKey("http://example.com"));
    }

    @Test
    public void htmlIsCleanedOfTagsTargetsAndEmbeds() {
        // Tags and their attributes are removed, while the inner text and the space between the
        // tags remain.
        assertEquals("bold text", CafeStringUtil.removeHtmlTags("<b>bold</b> <span class=\"x\">text</span>"));
        // Only the target attribute is removed, which leaves its leading space before '>'.
        assertEquals("<a href=\"u\" >x</a>", CafeStringUtil.removeBlankTarget("<a href=\"u\" target=\"_blank\">x</a>"));
        // An embed with an absolute http src is replaced by markup that calls msgBox, and no embed
        // tag is left.
        String flash = CafeStringUtil.replaceEmbedTag("a<embed src=\"http://x.com/f.swf\"></embed>b");
        assertTrue(flash.contains("msgBox"));
        assertFalse(flash.contains("embed"));
        // An embed with a relative src is removed outright, with nothing put in its place.
        assertEquals("ab", CafeStringUtil.replaceEmbedTag("a<embed src=\"file.swf\">b"));
        // Only '<' and '>' are escaped, and a bare '&' is left alone.
        assertEquals("a&lt;b&gt;&", CafeStringUtil.escapeHtmlForOnlyLTGT("a<b>&"));
        // The reverse turns back only &lt; and &gt;, and &amp; stays as written.
        assertEquals("a<b>&amp;", CafeStringUtil.htmlTextFromLTGT("a&lt;b&gt;&amp;"));
    }

    @Test
    public void imagesFromDaumServicesAreNotShown() {
        List<String> images = Arrays.asList(
                "http://i1.daumcdn.net/icon.png",
                "https://t1.daumcdn.net/cafe/photo.jpg",
                "http://mobilemap.daum.net/map.png",
                "http://mk.kakaocdn.net/emoticon.png");
        // Of the four image hosts, only the cafe photo URL survives the filter.
        assertEquals(Arrays.asList("https://t1.daumcdn.net/cafe/photo.jpg"), CafeStringUtil.filterNotShowingImageContent(images));
        // A null list gives an empty list rather than throwing.
        assertTrue(CafeStringUtil.filterNotShowingImageContent(null).isEmpty());
    }

    @Test
    public void sizesAndNumbersAreFormattedForDisplay() {
        // 1536 / 1024 = 1.5, printed with one decimal place.
        assertEquals("1.5KB", CafeStringUtil.convertByteLongToSimpleText(1536));
        // Exactly 1024 × 1024 bytes is still shown in KB, while 3 × 1024 × 1024 is shown as 3.0MB.
        assertEquals("1024.0KB", CafeStringUtil.convertByteLongToSimpleText(1024 * 1024));
        assertEquals("3.0MB", CafeStringUtil.convertByteLongToSimpleText(3 * 1024 * 1024));
        assertEquals("1,234,567", CafeStringUtil.separateLargeNumberByComma(1234567));
    }

    @Test
    public void smallTextRulesHoldAtTheirEdges() {
        // Leading and trailing asterisks are stripped, and an input of only '*' ends up empty.
        assertEquals("a", CafeStringUtil.makeStringExcludeSpecialCharacter("*a*"));
        assertEquals("", CafeStringUtil.makeStringExcludeSpecialCharacter("*"));
        // Doubling the single quote makes it fit a SQLite string literal, and unescaping restores
        // it.
        assertEquals("it''s", CafeStringUtil.escapeSingleQuoteForSQLLite("it's"));
        assertEquals("it's", CafeStringUtil.unescapeSingleQuoteForSQLLite("it''s"));
        // Padded "NULL" text, not just a null reference, becomes an empty string.
        assertEquals("", CafeStringUtil.getEmptyStringIfStringNull(" NULL "));
        // An emoji written as a surrogate pair is detected, while a wide Hangul character is not.
        assertTrue(CafeStringUtil.hasEmoji("hi \ud83d\ude00"));
        assertFalse(CafeStringUtil.hasEmoji("hi \uac00"));
        assertEquals("abc", CafeStringUtil.convertBase64ToString(CafeStringUtil.convertStringToBase64("abc")));
        assertEquals("a, b", CafeStringUtil.join(Arrays.asList("a", "b"), ", "));
        // Empty strings and nulls are dropped, and the remaining items keep their order.
        assertEquals(Arrays.asList("a", "b"), CafeStringUtil.createFilter("a", "", null, "b"));
        assertTrue(CafeStringUtil.isMarketPattern("market://details?id=x"));
        assertFalse(CafeStringUtil.isMarketPattern("http://example.com"));
    }
}
