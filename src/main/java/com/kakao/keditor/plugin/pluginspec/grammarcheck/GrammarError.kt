package com.kakao.keditor.plugin.pluginspec.grammarcheck

import com.kakao.keditor.plugin.itemspec.grammarcheck.GrammarCheckResponse

/**
 * The grammar check result that a GrammarChecker hands back to the editor.
 */
typealias GrammarError = GrammarCheckResponse
