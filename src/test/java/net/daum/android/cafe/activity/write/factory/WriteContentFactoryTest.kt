/*
 * Checks how WriteContentFactory turns one stored article part, a type and a content string,
 * together with the article's attachment record into an editor item. Images, movies and maps are
 * matched against the attachment lists. The part helper builds each WriteOriginContent, and item
 * pairs it with one shared Addfiles fixture holding a PDF, a GIF, one movie and two map entries.
 * Each result is cast to the expected item class, so an item of the wrong kind fails with a cast
 * error rather than an assertion message.
 */
package net.daum.android.cafe.activity.write.factory

import com.google.gson.Gson
import net.daum.android.cafe.model.Addfiles
import net.daum.android.cafe.model.map.AttachMapModel
import net.daum.android.cafe.model.write.AttachableImage
import net.daum.android.cafe.model.write.AttachableVideo
import net.daum.android.cafe.model.write.WritableContent
import net.daum.android.cafe.model.write.WritableLink
import net.daum.android.cafe.model.write.WriteOriginContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing an article rebuilds the editor's items from the article's stored parts and attachments. */
@RunWith(RobolectricTestRunner::class)
class WriteContentFactoryTest {

    private val gson = Gson()

    /**
     * Going through JSON fills the part's type and content fields by name from the map.
     */
    private fun part(type: String, content: String): WriteOriginContent =
        gson.fromJson(gson.toJson(mapOf("type" to type, "content" to content)), WriteOriginContent::class.java)

    private val addfiles: Addfiles = gson.fromJson(
        """{"hasImage":true,"hasFile":true,
            "addfile":[
              {"name":"doc.pdf","mimetype":"application/pdf","filesize":900,"downurl":"https://files.example/doc.pdf","quotayn":"Y"},
              {"name":"cat.gif","mimetype":"image/gif","filesize":120,"downurl":"https://img.example/cat.gif","quotayn":"N"}],
            "moviedata":[{"moviekey":"mv1","imgurl":"https://img.example/mv1.jpg","playtime":"30"}],
            "mapdata":[{"title":"Office","address":"1 Main St"},{"title":"Other"}]}""",
        Addfiles::class.java,
    )

    private fun item(type: String, content: String) = WriteContentFactory.createWritableData(part(type, content), addfiles)

    @Test
    fun eachStoredPartBecomesItsEditorItem() {
        // The empty-paragraph markup, a non-breaking-space paragraph and a break paragraph, is
        // stripped and leaves only hello.
        assertEquals("hello", (item("TEXT", "<P>&nbsp;</P>hello<p><br /></p>") as WritableContent).content)

        // The image URL equals cat.gif's downurl in addfile, so the name, the size 120 and the GIF
        // flag come from that entry, and the image is not a template image.
        val image = item("IMAGE", """{"imageUrl":"https://img.example/cat.gif"}""") as AttachableImage
        assertEquals("cat.gif", image.uploadedName)
        assertEquals(120L, image.imageSize)
        assertTrue(image.isGifImage)
        assertFalse(image.isArticleTemplateImage)

        // The movie is matched by the key in its video tag, mv1, against moviedata's moviekey. A
        // map part with empty content takes the first mapdata entry's title.
        assertEquals("mv1", (item("MOVIE", "<video key=mv1>") as AttachableVideo).vid)
        assertEquals("Office", (item("MAP", "") as AttachMapModel).label)
        assertTrue(item("LINK", "https://link.example") is WritableLink)
    }

    @Test
    fun blankTextUnknownPartsAndUnmatchedMoviesGiveNothing() {
        // Each of these yields null rather than an item: text made only of empty markup, a FILE
        // part, an unknown type name, and a video key absent from moviedata.
        assertNull(item("TEXT", "<P>&nbsp;</P><p><br /></p>"))
        assertNull(item("FILE", "doc.pdf"))
        assertNull(item("NOT_A_TYPE", "x"))
        assertNull(item("MOVIE", "<video key=other>"))
    }

    @Test
    fun anImageWithNoUploadedFileIsKeptAsAPlaceholder() {
        // No addfile entry has this URL, so the image is marked as a template image and keeps the
        // URL as its original URI.
        val image = item("IMAGE", """{"imageUrl":"https://elsewhere.example/a.png"}""") as AttachableImage
        assertTrue(image.isArticleTemplateImage)
        assertEquals("https://elsewhere.example/a.png", image.originalUri)
    }

    @Test
    fun withoutAttachmentsOnlyTextImagesLinksAndStickersComeBack() {
        // Without an attachment record, an image part still comes back. A movie part yields null,
        // and so does a map part given a null Addfiles.
        assertTrue(WriteContentFactory.createWritableDataWithoutAddfiles(part("IMAGE", """{"imageUrl":"https://img.example/cat.gif"}""")) is AttachableImage)
        assertNull(WriteContentFactory.createWritableDataWithoutAddfiles(part("MOVIE", "mv1")))
        assertNull(WriteContentFactory.createWritableData(part("MAP", ""), null))
    }

    @Test
    fun quotaEntriesAreTheAttachedFilesAndTheFirstOtherEntryIsTheImage() {
        // Only the PDF, with quotayn Y, is listed as an attachable file, and getAttachableImage
        // gives the GIF entry, quotayn N. An empty Addfiles gives null, not an empty list.
        assertEquals(listOf("https://files.example/doc.pdf"), WriteContentFactory.getAttachableFileList(addfiles).map { it.originalUri })
        assertEquals("https://img.example/cat.gif", WriteContentFactory.getAttachableImage(addfiles).originalUri)
        assertNull(WriteContentFactory.getAttachableFileList(Addfiles()))
    }
}
