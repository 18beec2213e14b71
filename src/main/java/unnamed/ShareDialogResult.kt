package unnamed

/**
 * Which button of the share sheet (ShareDialogFragment) was tapped.
 */
enum class ShareDialogResult {
    KAKAOTALK_CLICK,
    COPY_URL_CLICK,
    MORE_CLICK,
}
