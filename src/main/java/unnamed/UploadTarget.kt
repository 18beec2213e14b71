package unnamed

/**
 * Where the write screen's attachments are uploaded to: the cafe of the article being written.
 */
data class UploadTarget(val grpCode: String)
