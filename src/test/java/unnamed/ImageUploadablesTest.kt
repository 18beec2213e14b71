/*
 * Checks that filterImageUploadable keeps only the image items from a mixed list of uploadables. A
 * plain file and a poll option are dropped, even though the poll option carries a picture path.
 */
package unnamed

import com.kakao.keditor.plugin.attrs.item.FileUploadable
import com.kakao.keditor.plugin.attrs.item.Location
import com.kakao.keditor.plugin.itemspec.poll.PollSubItem
import com.kakao.keditor.plugin.pluginspec.image.ImageItem
import org.junit.Assert.assertEquals
import org.junit.Test

class ImageUploadablesTest {
    /**
     * A minimal non-image uploadable with a local path, so the test shows that a file being
     * uploadable is not enough to be kept.
     */
    private class File : FileUploadable {
        override var location = Location.LOCAL
        override val path = "/a.pdf"
        override val src = ""
        override fun uploadSucceed(src: String) = Unit
    }

    @Test
    fun onlyTheImagesAreKeptAndAPollOptionsPictureIsNotCounted() {
        val image = ImageItem().apply { src = "/b.jpg" }
        assertEquals(
            listOf(image),
            ImageUploadables.filterImageUploadable(listOf(File(), PollSubItem("yes", "/c.jpg"), image)),
        )
    }
}
