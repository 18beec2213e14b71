/*
 * Requests marking one grammar error, optionally focused, with a callback that takes a
 * GrammarClickAnchor.
 */
package com.kakao.keditor.plugin.itemspec.grammarcheck

import android.content.Context

internal data class HighlightGrammarError(
    val grammarError: KeditorGrammarError,
    val isFocused: Boolean = false,
    val context: Context,
    val onClickAction: (GrammarClickAnchor) -> Unit
) : GrammarViewRequest(grammarError.item)
