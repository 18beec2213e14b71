package unnamed

import com.kakao.keditor.plugin.itemspec.file.FileItem

/**
 * A writing screen that takes file attachments: whether one more file fits, and the check run on
 * files picked for attaching (onAvailable runs when they fit).
 */
interface FileAttachable {
    fun checkFileAttachAvailable(): Boolean

    fun checkForFileAttach(items: List<FileItem>, onAvailable: () -> Unit)
}
