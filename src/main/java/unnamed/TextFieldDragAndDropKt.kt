package unnamed

/**
 * Creates the drag-and-drop target node of a text field.
 *
 * [isEnabled] decides whether a drag-and-drop session is accepted; the optional
 * callbacks default to null and are handed to the drop target.
 */
internal fun textFieldDragAndDropNode(
    isEnabled: () -> Boolean,
    onDrop: (Any?, Any?) -> Boolean,
    onStart: (Any?) -> Unit,
    onStarted: ((Any?) -> Unit)? = null,
    onEnter: ((Any?) -> Unit)? = null,
    onMove: ((Any?) -> Unit)? = null,
    onExit: ((Any?) -> Unit)? = null,
    onChange: ((Any?) -> Unit)? = null,
    onEnd: ((Any?) -> Unit)? = null,
): yy4 =
    DragAndDropTargetModifierNode(
        { isEnabled() },
        TextFieldDragAndDropTarget(
            onStart,
            onDrop,
            onStarted,
            onEnter,
            onMove,
            onChange,
            onExit,
            onEnd
        )
    )
