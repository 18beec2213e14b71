package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.layer.GraphicsLayer

/**
 * Holds state for the hazy layers. A single [HazeState] can be used on one or multiple layers.
 */
class HazeState(
    blurEnabled: Boolean,
) {
    constructor() : this(HazeDefaults.blurEnabled())

    /**
     * Snapshot-backed so composables reading areas recompose when an area is added or removed.
     */
    private val _areas: SnapshotStateList<HazeArea> = mutableStateListOf()

    /**
     * Held in snapshot state so toggling blur recomposes readers.
     */
    private val blurEnabledState = mutableStateOf(blurEnabled)

    val areas: List<HazeArea>
        get() = _areas

    /**
     * Whether blur is enabled.
     */
    var blurEnabled: Boolean
        get() = blurEnabledState.value
        set(value) {
            blurEnabledState.value = value
        }


    /**
     * The content layer of the first area.
     */
    @Deprecated("Inspect areas instead")
    var contentLayer: GraphicsLayer?
        get() = areas.firstOrNull()?.contentLayer
        set(value) {
            // With no areas registered, the assignment is silently dropped.
            areas.firstOrNull()?.contentLayer = value
        }

    /**
     * The position on screen of the first area.
     */
    @Deprecated("Inspect areas instead")
    var positionOnScreen: Offset
        get() = areas.firstOrNull()?.positionOnScreen ?: Offset.Unspecified
        set(value) {
            areas.firstOrNull()?.positionOnScreen = value
        }

    /**
     * Areas are kept in insertion order, so the first one added backs the deprecated accessors.
     */
    internal fun addArea(area: HazeArea) {
        _areas.add(area)
    }

    internal fun removeArea(area: HazeArea) {
        _areas.remove(area)
    }
}
