/*
 * Lazy-list item content that shows only the digital card title, by delegating to
 * DigitalCardTitle.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val DigitalCardTitleItem: @Composable LazyItemScope.() -> Unit = {
    DigitalCardTitle()
}
