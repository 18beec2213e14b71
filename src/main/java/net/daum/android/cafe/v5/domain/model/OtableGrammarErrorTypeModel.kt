/*
 * Lists the grammar error kinds, each carrying the lowercase string code that is passed to the
 * editor's grammar check.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class OtableGrammarErrorTypeModel(
    val etype: String,
) : DomainModel {
    NoError("no_error"),
    Spell("spell"),
    Space("space"),
    SpaceSpell("space_spell"),
    Doubt("doubt"),
}
