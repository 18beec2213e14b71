package unnamed

import net.daum.android.cafe.model.LinkInfo

/**
 * Attachments are sealed so a when over them must cover every preview kind.
 */
sealed class LinkAttachment {
    // Abstract rather than sealed: the invalid-link preview (unnamed/StableSingleton) is a Java
    // class, and Java cannot extend a Kotlin sealed class.
    abstract class LinkPreview : LinkAttachment() {
        data class OpenGraph(
            val sourceUrl: String,
            val linkInfo: LinkInfo
        ) : LinkPreview()

        data class Video(
            val linkInfo: LinkInfo
        ) : LinkPreview()
    }
}
