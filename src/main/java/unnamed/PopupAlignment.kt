/*
 * Places a popup along one axis so it stays inside the window: oversized content is pinned to an
 * edge, a proposal that fits is kept, and otherwise the popup is pinned or flipped.
 */
package unnamed

fun alignPopupAxis(proposedPosition: Int, popupContentSize: Int, windowSize: Int, isStartAlignment: Boolean = true): Int {
    return if (popupContentSize >= windowSize) {
        if (isStartAlignment) 0 else windowSize - popupContentSize
    } else if (if (isStartAlignment) windowSize - popupContentSize > proposedPosition else popupContentSize <= proposedPosition) {
        if (isStartAlignment) proposedPosition else proposedPosition - popupContentSize
    } else if (if (isStartAlignment) popupContentSize > proposedPosition else windowSize - popupContentSize <= proposedPosition) {
        if (isStartAlignment) windowSize - popupContentSize else 0
    } else {
        if (isStartAlignment) proposedPosition - popupContentSize else proposedPosition
    }
}
