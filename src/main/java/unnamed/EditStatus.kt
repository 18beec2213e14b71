package unnamed

/**
 * Where an edit of the cafe home (its icon and home images) stands: nothing started, uploading or
 * saving, done, failed, or nothing was changed so nothing was sent.
 */
sealed class EditStatus {
    data object Idle : EditStatus()

    data object Loading : EditStatus()

    data object Success : EditStatus()

    data object Failure : EditStatus()

    data object NoChanges : EditStatus()
}
