/*
 * Checks how the write screen turns blocks into posted content and back, plus its attach, map and
 * role helpers. A text block's articleContent trims the text, escapes HTML, and writes newlines as
 * <br /> and no-break spaces as plain spaces. The result sits inside a paragraph with the
 * cafe-editor-text class and is the same each time it is read. isEmptyContent, getAttachCount and
 * getMapKey work on lists of blocks and on a map block.
 */
package unnamed

import net.daum.android.cafe.activity.write.memo.constants.WriteContentType
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.model.map.AttachMapModel
import net.daum.android.cafe.model.write.WritableContent
import net.daum.android.cafe.model.write.WritableDataInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WriteArticleUtilsTest {

    @Test
    fun articleTextSendsNewlinesAsBreakTagsAndNoBreakSpacesAsSpaces() {
        // What the write screen posts for a text block.
        assertEquals(
            "<p class=\"cafe-editor-text\">a&lt;b<br />c d</p>",
            WritableContent(" a<b\nc\u00A0d ").articleContent,
        )
        // And back: a saved text block shows its line breaks again.
        assertEquals("a\nb c", WriteArticleUtils.replaceNewLineCharFromTag("a<br />b\u00A0c"))
        // replaceNoBreakSpace alone only swaps no-break spaces for spaces.
        assertEquals("a b", WriteArticleUtils.replaceNoBreakSpace("a\u00A0b"))
    }

    @Test
    fun aTextBlockBuiltAgainPostsTheSameText() {
        // A post sent again (after a failed try) builds each text block a second time.
        val text = WritableContent("a<b\nc")
        assertEquals("<p class=\"cafe-editor-text\">a&lt;b<br />c</p>", text.articleContent)
        // Reading it twice gives the same output, since building it leaves the stored text as it
        // was; content still shows the raw text.
        assertEquals("<p class=\"cafe-editor-text\">a&lt;b<br />c</p>", text.articleContent)
        assertEquals("a<b\nc", text.content)
    }

    @Test
    fun contentIsEmptyWhenNoTextBlockHasVisibleText() {
        val map = WritableDataInfo.createWritableData(AttachMapModel())
        // Text made only of spaces and newlines counts as empty, and a map block adds no text. A
        // single "x" makes the content non-empty.
        assertTrue(WriteArticleUtils.isEmptyContent(listOf(WritableDataInfo.createWritableData(WritableContent(" \n ")), map)))
        assertFalse(WriteArticleUtils.isEmptyContent(listOf(map, WritableDataInfo.createWritableData(WritableContent("x")))))
        assertEquals(
            2,
            WriteArticleUtils.getAttachCount(listOf(AttachMapModel(), WritableContent("x"), AttachMapModel()), WriteContentType.MAP),
        )
    }

    @Test
    fun mapKeyJoinsThePlaceFieldsAfterARandomMapId() {
        val map = AttachMapModel().apply {
            positionX = "127.0"
            positionY = "37.5"
            placeId = "p1"
            addr = "addr"
            label = "label"
            rcode = "r"
        }
        val key = WriteArticleUtils.getMapKey(map)
        // Whole-number coordinates lose their ".0", and a missing doc id becomes 0.
        assertTrue(key, Regex("emap_\\d+\\^127\\^37\\.5\\^p1\\^addr\\^label\\^r\\^1\\^0").matches(key))
        // A null map gives an empty key.
        assertEquals("", WriteArticleUtils.getMapKey(null))
    }

    @Test
    fun attachLimitsAndBoardManagerCheck() {
        // In bytes: 20 MiB when the flag is true and 10 MiB when it is false.
        assertEquals(20L * 1024 * 1024, WriteArticleUtils.getMaxAttachFileSize(true))
        assertEquals(10L * 1024 * 1024, WriteArticleUtils.getMaxAttachFileSize(false))

        val manager = Member().apply {
            setRolecode("31")
            setUserid("me")
        }
        // The member needs both this role code and the same user id. A matching id without the
        // role code is refused, and so is a null member.
        assertTrue(WriteArticleUtils.isBoardManager(manager, "me"))
        assertFalse(WriteArticleUtils.isBoardManager(manager, "other"))
        assertFalse(WriteArticleUtils.isBoardManager(Member().apply { setUserid("me") }, "me"))
        assertFalse(WriteArticleUtils.isBoardManager(null, "me"))
    }
}
