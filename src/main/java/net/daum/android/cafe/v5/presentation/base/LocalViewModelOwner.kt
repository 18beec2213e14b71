package net.daum.android.cafe.v5.presentation.base

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModel

/**
 * The view models of the hosting compose fragment (its viewModelList), readable anywhere in its
 * composition without passing them down. Empty outside such a fragment.
 */
val LocalViewModelOwner = staticCompositionLocalOf<List<ViewModel>> { emptyList() }
