/*
 * Exposes the shot name read from the saved-state arguments, or an empty string when it is
 * missing.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot

import androidx.lifecycle.SavedStateHandle

import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel

class OcafeSearchShotViewModel(
    val handle: SavedStateHandle
) : CafeStateViewModel() {

    val shotName: String = handle["SHOT_NAME"] ?: ""

}
