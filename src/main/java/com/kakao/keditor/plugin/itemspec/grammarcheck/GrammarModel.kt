/*
 * Error type strings that SingleGrammarCheck.etype is compared against.
 */
package com.kakao.keditor.plugin.itemspec.grammarcheck

const val SPACE_SPELL = "space_spell"
const val SPACE  = "space"
const val SPELL = "spell"
const val NO_ERROR = "no_error"
const val DOUBT = "doubt"
