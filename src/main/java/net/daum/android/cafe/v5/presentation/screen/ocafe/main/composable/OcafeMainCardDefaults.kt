package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Outer margins of the ocafe main cards (OcafeMainCard's cardPadding).
 */
object OcafeMainCardDefaults {
    /**
     * The card keeps the 16dp side insets of OcafeMainRow; [topPadding] adds a 10dp gap above it
     * (false for a card that follows another without a gap).
     */
    fun cardPaddingValues(topPadding: Boolean): PaddingValues =
        PaddingValues(start = 16.dp, top = if (topPadding) 10.dp else 0.dp, end = 16.dp)
}
