package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeLoadingBar

// Pull-refresh indicator content.
internal val OcafeTableExploreContentsLambda1: @Composable BoxScope.() -> Unit = {
    CafeLoadingBar()
}
