/*
 * Exposes a thumbnail image restored from saved state.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage

class ThumbnailViewModel(
    val handle: SavedStateHandle,
) : CafeStateViewModel() {
    /**
     * Read once, on first access; null if the "image" key is absent.
     */
    val image: CafeThumbnailImage? by lazy { handle.get<CafeThumbnailImage>("image") }
}
