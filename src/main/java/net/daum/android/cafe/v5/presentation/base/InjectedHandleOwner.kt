package net.daum.android.cafe.v5.presentation.base

import androidx.lifecycle.SavedStateHandle

/**
 * A view model whose SavedStateHandle is set after construction by whoever creates it (instead of
 * being a constructor argument).
 */
interface InjectedHandleOwner {
    var injectedHandle: SavedStateHandle
}
