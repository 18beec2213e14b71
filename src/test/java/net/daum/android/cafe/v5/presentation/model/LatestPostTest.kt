/*
 * Checks how the latest-posts list is built. LatestPostItemsDTO.toModel is followed by
 * LatestPostItem.from for each item. LatestPost.from maps a PostForListModel and asks a
 * block-check lambda about the writer's profile id, or about "" when there is no writer. The tests
 * cover defaults for a missing writer or table, which thumbnail wins, and content text that is
 * trimmed, with a default when blank.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.OffsetDateTime
import java.time.ZoneOffset
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.data.model.ContentSummaryDTO
import net.daum.android.cafe.v5.data.model.LatestPostItemDTO
import net.daum.android.cafe.v5.data.model.LatestPostItemsDTO
import net.daum.android.cafe.v5.data.model.PostForListDTO
import net.daum.android.cafe.v5.domain.model.ContentSummaryModel
import net.daum.android.cafe.v5.domain.model.OcafePostThumbnailModel
import net.daum.android.cafe.v5.domain.model.PostForListModel
import net.daum.android.cafe.v5.domain.model.ProfileModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LatestPostTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A fixed creation time with an offset, so the mapped post does not depend on the clock. Its
     * value is never asserted.
     */
    private val date = OffsetDateTime.of(2024, 1, 2, 3, 4, 5, 0, ZoneOffset.ofHours(9))

    /**
     * Builds a post in which only the summary, thumbnail and writer vary. table is always null.
     */
    private fun post(
        summary: ContentSummaryModel,
        thumbnail: OcafePostThumbnailModel? = null,
        writer: ProfileModel? = null,
    ) = PostForListModel(
        tableId = 7, postId = "p1", title = "title", commentCount = 2, recommendCount = 3,
        writerProfileId = "w", isCloseComment = false, createdAt = date, isNew = true,
        postThumbnail = thumbnail, contentSummary = summary, table = null, writer = writer,
        bestComments = null, didIRecommend = true, isBlinded = false, latestCommentId = "",
    )

    @Test
    fun latestPostsResponseBecomesListItemsDroppingUnknownOnes() {
        // A post DTO with only the required fields and a plain text summary.
        val dto = PostForListDTO(
            tableId = 7, postId = "p1", title = "title", commentCount = 0, recommendCount = 0,
            writerProfileId = "w", createdAt = date,
            contentSummary = ContentSummaryDTO("body", null, 0, null, null),
        )
        val model = LatestPostItemsDTO(
            hasMore = true,
            lastToken = "t",
            items = listOf(LatestPostItemDTO.LatestPostDTO(dto), LatestPostItemDTO.NativeAdDTO, LatestPostItemDTO.UnknownItemDTO),
        ).toModel()

        // The block check always answers false here.
        val items = model.items.map { LatestPostItem.from(it) { false } }

        assertTrue(model.hasMore)
        assertEquals("t", model.lastToken)
        assertEquals("p1", (items[0] as LatestPost).postId)
        // A native ad becomes an ad placeholder item.
        assertTrue(items[1] is LatestPostItem.AdItem.Placeholder)
        // An unknown item maps to null and keeps its place in the list.
        assertNull(items[2])
    }

    @Test
    fun postWithoutWriterOrTableGetsDefaultsAndVideoThumbnailFromSummary() {
        val checked = mutableListOf<String>()
        // The summary has a video address but no thumbnail. The lambda records what it is asked
        // and answers blocked.
        val latest = LatestPost.from(post(ContentSummaryModel("", false, 0, null, "https://video/1"))) {
            checked += it
            true
        }

        assertEquals("", latest.author)
        assertEquals("", latest.tableName)
        assertEquals(TableType.Public, latest.tableType)
        // With no server thumbnail, the summary's video address becomes a one-item video Media.
        assertEquals(OcafePostThumbnail.Media(listOf(OcafeImage("https://video/1")), 0, true), latest.postThumbnail)
        assertTrue(latest.isBlocked)
        // With no writer the check is asked about "", not about writerProfileId "w".
        assertEquals(listOf(""), checked)
    }

    @Test
    fun postThumbnailFromServerWinsAndWriterIsCheckedForBlock() {
        // The summary also has an image address, but the server's Poll thumbnail is the one kept.
        val latest = LatestPost.from(
            post(
                ContentSummaryModel("  body  ", true, 2, "https://img/summary", null),
                thumbnail = OcafePostThumbnailModel.Poll("poll", "s", "e"),
                writer = ProfileModel("w1", "", "nick", ""),
            ),
        ) { it == "w2" }

        // The author is the writer's nickname, the third ProfileModel value.
        assertEquals("nick", latest.author)
        assertEquals(OcafePostThumbnail.Poll("poll", "s", "e"), latest.postThumbnail)
        // The lambda is asked about "w1", which is not "w2", so the post is not blocked.
        assertFalse(latest.isBlocked)
        // Worked example: "  body  " is trimmed to "body".
        assertEquals("body", latest.content(context))
    }

    @Test
    fun blankPostWithoutThumbnailShowsDefaultContent() {
        // A whitespace-only body with no image or video in the summary and no server thumbnail.
        val latest = LatestPost.from(post(ContentSummaryModel("   ", false, 0, null, null))) { false }

        assertNull(latest.postThumbnail)
        // Blank content falls back to the default string, trimmed.
        assertEquals(context.getString(R.string.subscribe_content_default).trim(), latest.content(context))
    }
}
