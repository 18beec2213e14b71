package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * Implemented by objects exposing one SavedStateHandle.
 */
interface SavedStateHandleHolder {
    val handle: SavedStateHandle
}
