package com.kakao.keditor.plugin.itemspec.grammarcheck

import java.io.Serializable

/** Generated from grammar check **/
data class SentenceGrammarCheck(
    val sentence: String,
    val result: List<SingleGrammarCheck>
) : Serializable
