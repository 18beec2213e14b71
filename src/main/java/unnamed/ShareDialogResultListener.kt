package unnamed

/**
 * Told which button of the share sheet was tapped; the sheet closes itself afterwards.
 */
fun interface ShareDialogResultListener {
    fun onResult(result: ShareDialogResult)
}
