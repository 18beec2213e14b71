package unnamed

/**
 * The notice screen's edit bar: whether the list is in edit mode, whether select-all is checked,
 * and whether the delete and edit buttons are enabled.
 */
data class MyNoticeState(
    val editMode: Boolean = false,
    val selectAll: Boolean = false,
    val deleteEnabled: Boolean = false,
    val editEnabled: Boolean = false,
)
