/*
 * Supplies the heading row for a lazy list, showing the related-shot string resource in bold body4
 * text with the theme colour type1.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.theme.CafeThemeColors
import net.daum.android.cafe.v5.presentation.theme.bold

/**
 * As a LazyItemScope extension, it can only be called inside a lazy list item block, and its 5dp
 * vertical padding spaces it from neighbouring items.
 */
internal val OcafeSearchShotRelatedTitle: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.OcafeSearchShotFragment_relate_shot),
        modifier = Modifier.padding(vertical = 5.dp),
        color = CafeThemeColors.colors.type1,
        style = CafeThemeColors.typography.body4.bold(),
    )
}
