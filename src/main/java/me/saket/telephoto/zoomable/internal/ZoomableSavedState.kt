/*
 * Stores a pan offset and a zoom as a Parcelable so they can go into saved state, and turns them
 * back into an e_2 value once all three are set.
 */
package me.saket.telephoto.zoomable.internal

import android.os.Parcelable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor
import kotlinx.parcelize.Parcelize
import me.saket.telephoto.zoomable.a_2
import me.saket.telephoto.zoomable.e_2

@Parcelize
internal data class ZoomableSavedState(
  val offsetX: Float?,
  val offsetY: Float?,
  val userZoom: Float?,
) : Parcelable {

  fun gestureTransformation(): e_2? {
    // If any field is null, nothing usable was saved and null is returned.
    val offsetX = offsetX ?: return null
    val offsetY = offsetY ?: return null
    val userZoom = userZoom ?: return null

    return e_2(
      Offset(offsetX, offsetY),
      a_2(
        ScaleFactor(0f, 0f),
        userZoom,
      ),
      Offset.Zero,
      Size.Zero,
    )
  }
}
