package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Paddings and shapes shared by the popular list's card and row items, matching the neighbouring
 * layouts (OcafeMainCardDefaults' 16dp side insets and 10dp gap, PopularRowTypeCard's 16dp sides,
 * the 10dp card corners).
 */
object PopularCardDimens {
    /** Around a card: the 16dp side insets and the 10dp gap above it, as OcafeMainCard. */
    val popularCardTypeCardPadding: PaddingValues = PaddingValues(start = 16.dp, top = 10.dp, end = 16.dp)

    /** Inside a card, around its content row. */
    val popularCardTypeDefaultPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 16.dp)

    /** Inside a row-type card (PopularRowTypeCard), around its content row. */
    val popularRowTypeDefaultPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 14.dp)

    /** The clip and border shape of a popular item's thumbnail. */
    val popularImageShape: Shape = RoundedCornerShape(6.dp)
}
