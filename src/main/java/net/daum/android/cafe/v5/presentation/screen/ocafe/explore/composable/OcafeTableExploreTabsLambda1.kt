/*
 * Renders a preview column of sample tabs for checking sizing and selection styling. The samples
 * cover one-, two- and three-character names, an overlong name with and without a badge, and names
 * that start with an escaped character.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.domain.model.CategoryTypeModel

@Composable
private fun OcafeTableExploreTabsPreview() {
    // Arrangement.Top stacks the tabs from the top with no added spacing between them.
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        TableExploreTab(text = "한", isSelected = true)
        TableExploreTab(text = "두개", isSelected = false)
        TableExploreTab(text = "세글자", isSelected = false)
        // An overlong name with no badge, to see how the tab handles text wider than usual.
        TableExploreTab(
            text = "긴이름긴이름긴이름긴이름긴이름긴이름긴이름긴이름",
            isSelected = false
        )
        // The same long name with the Certified badge type, to see the badge next to a long label.
        TableExploreTab(
            text = "긴이름긴이름긴이름긴이름긴이름긴이름긴이름긴이름",
            tableBadgeType = CategoryTypeModel.Certified,
            isSelected = false
        )
        // Selected and unselected tabs whose text starts with an escaped character.
        TableExploreTab(text = "\uD83D\uDC4D 벚꽃", isSelected = true)
        TableExploreTab(text = "\uD83D\uDC4D 홈/리빙", isSelected = false)
    }
}
