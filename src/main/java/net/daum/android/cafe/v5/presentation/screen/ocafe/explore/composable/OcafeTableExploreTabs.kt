/*
 * Renders one selectable tab chip for a table explore screen, with a text label and, for certified
 * categories, a leading badge. TableExploreTab uses isSelected to choose the chip colors, the
 * badge image and the font weight. It hands badge drawing to a private helper that also adds the
 * gap after the badge. A preview shows both selection states, with and without the badge,
 * including a long label.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.CategoryTypeModel
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSelectableChip
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun TableExploreTab(
    modifier: Modifier = Modifier,
    text: String,
    tableBadgeType: CategoryTypeModel? = null,
    isSelected: Boolean,
) {

    // The chip width is held between 90 and 187 dp, so short labels still get a steady tap target,
    // while long ones stop growing and are cut off by the text's ellipsis.
    CafeSelectableChip(
        modifier = modifier.widthIn(min = 90.dp, max = 187.dp),
        selected = isSelected,
        containerColor = colorResource(R.color.btn_white),
        selectedContainerColor = colorResource(R.color.btn_red),
        contentColor = colorResource(R.color.type_1),
        selectedContentColor = colorResource(R.color.type_only_white),
    ) {
        // Only the Certified type draws a badge; null (the default) or any other type shows the
        // label alone. The badge switches to its selected image when the chip is selected, which
        // it must match against the red selected background.
        if (tableBadgeType == CategoryTypeModel.Certified) {
            val res = if (isSelected) R.drawable.ic_badge_certified_18_18_selected
            else R.drawable.ic_badge_certified_18_18
            TableExploreTabBadge(resId = res)
        }
        // softWrap false and maxLines 1 keep the label on one line inside the width cap, ending in
        // an ellipsis when it overflows.
        Text(
            text = text,
            fontSize = 13.sp,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1
        )
    }
}

@Composable
private fun TableExploreTabBadge(
    @DrawableRes resId: Int,
) {
    // contentDescription is null, so accessibility services skip the badge image and announce only
    // the label.
    Image(
        painter = painterResource(id = resId),
        contentDescription = null,
        modifier = Modifier.height(18.dp)
    )

    // The 4 dp spacer is inside the badge helper, so the gap before the label appears only when a
    // badge is drawn.
    Spacer(modifier = Modifier.width(4.dp))
}

@Preview
@Composable
private fun TableExploreTabPreview() {
    CafeTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier
                .padding(4.dp)
                .width(150.dp)
                .wrapContentHeight()
        ) {
            TableExploreTab(
                text = "Chip",
                isSelected = false,
            )
            TableExploreTab(
                text = "Chip",
                isSelected = false,
                tableBadgeType = CategoryTypeModel.Certified,
            )
            TableExploreTab(
                text = "Chip",
                isSelected = true,
            )
            TableExploreTab(
                text = "Chip",
                isSelected = true,
                tableBadgeType = CategoryTypeModel.Certified,
            )
            // The long labels test ellipsis truncation with the badge shown, in both selection
            // states, inside the 150 dp column.
            TableExploreTab(
                text = "인증인증인증인증",
                isSelected = false,
                tableBadgeType = CategoryTypeModel.Certified,
            )
            TableExploreTab(
                text = "인증인증인증인증",
                isSelected = true,
                tableBadgeType = CategoryTypeModel.Certified,
            )
        }
    }
}
