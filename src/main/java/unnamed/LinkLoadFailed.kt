package unnamed

/**
 * The link's page could not be loaded (a failed request or a result that is not ok), so there is
 * nothing to preview.
 */
object LinkLoadFailed : LinkAttachment()
