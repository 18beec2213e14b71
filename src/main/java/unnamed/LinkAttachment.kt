package unnamed

import net.daum.android.cafe.model.LinkInfo

/**
 * Attachments are sealed so a when over them must cover every preview kind.
 */
sealed class LinkAttachment {
    sealed class LinkPreview : LinkAttachment() {
        data class OpenGraph(
            val sourceUrl: String,
            val linkInfo: LinkInfo
        ) : LinkPreview()

        data class Video(
            val linkInfo: LinkInfo
        ) : LinkPreview()
    }
}
