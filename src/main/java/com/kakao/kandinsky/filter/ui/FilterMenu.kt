/*
 * Shows the available filters in an ItemSlider and reports the user's choice. The selected
 * position is the index of filter in filterList, and each click maps an index back to a Filter
 * that goes to onFilterSelected. Every item's icon loads its own thumbnail bitmap in the
 * background through getThumbnailBitmap. The selected item also shows the intensity as a
 * percentage and a darkening overlay.
 */
package com.kakao.kandinsky.filter.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.kakao.kandinsky.core.kdphoto.Filter
import com.kakao.kandinsky.designsystem.common.ItemSlider
import com.kakao.kandinsky.designsystem.common.skippableLambda
import com.kakao.kandinsky.designsystem.common.skippableReturnLambda
import kotlin.math.roundToInt

@Composable
internal fun FilterMenu(
    filterList: List<Filter>,
    filter: Filter,
    intensity: Float,
    getThumbnailBitmap: suspend (Filter, Int) -> Bitmap?,
    onFilterSelected: (Filter) -> Unit,
) {
    val filterCount = filterList.size
    // indexOf gives -1 when filter is not an element of filterList.
    val selectedIndex = filterList.indexOf(filter)
    // The lambda is rebuilt only when onFilterSelected or filterList changes. It ignores
    // isSelected, so clicking the item that is already selected reports the same filter again.
    val onItemClickState = remember(onFilterSelected, filterList) {
        { isSelected: Boolean, index: Int ->
            onFilterSelected(filterList[index])
        }
    }
    val getAliasAtIndexState = remember(filterList) {
        { index: Int ->
            filterList[index].alias
        }
    }

    ItemSlider(
        count = filterCount,
        selectedIndex = selectedIndex,
        onItemClick = skippableLambda(onItemClickState),
        getAliasAtIndex = skippableReturnLambda(getAliasAtIndexState),
        label = { isSelected: Boolean, index: Int ->
            if (isSelected && index != 0) {
                // Only the selected item gets a label, and the first entry never does. The
                // intensity is shown as a rounded percent, so 0.756 shows as "76".
                Text(
                    text = (intensity * 100).roundToInt().toString(),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
        },
        icon = { isSelected: Boolean, index: Int ->
            val filter = filterList[index]
            val density = LocalDensity.current
            val thumbnailPxSize = with(density) {
                // The requested thumbnail size tracks screen density: at a density of 2.0, 64 dp
                // becomes 128 px.
                64.dp.roundToPx()
            }

            val imageState by produceState<ImageState>(ImageState.Loading, filter) {
                // The producer is keyed only on filter, so it restarts when that item's filter
                // changes; the state reads Loading until the suspend call returns.
                val bitmap = getThumbnailBitmap(filter, thumbnailPxSize)
                // A null bitmap is recorded as Failed rather than left as Loading.
                value = bitmap?.let { ImageState.Success(it) } ?: ImageState.Failed
            }

            when (val state = imageState) {
                is ImageState.Success -> {
                    // Only a successful load draws anything, so Loading and Failed leave the icon
                    // empty.
                    Image(
                        bitmap = state.bitmap.asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                }
                else -> {}
            }

            if (isSelected) {
                // The selected item's icon is darkened with the scrim color at 20% alpha.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = MaterialTheme.colorScheme.scrim.copy(alpha = 0.2f))
                )
            }
        }
    )
}

/**
 * Tracks the thumbnail load for one icon; it starts as Loading.
 */
private sealed class ImageState {
    object Loading : ImageState()
    data class Success(val bitmap: Bitmap) : ImageState()
    object Failed : ImageState()
}
