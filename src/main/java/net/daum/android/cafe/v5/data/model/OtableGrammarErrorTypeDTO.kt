/*
 * Decodes the error-type field of a grammar-check entry from its JSON string and maps each of the
 * five constants to the domain constant of the same name, with each constant overriding toModel on
 * its own.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtableGrammarErrorTypeModel

@Serializable
enum class OtableGrammarErrorTypeDTO : ModelConvertible<OtableGrammarErrorTypeModel> {
    /**
     * The JSON must contain these SerialName strings, not the Kotlin constant names, and with
     * default Json settings any other string makes decoding fail.
     */
    @SerialName("no_error")
    NoError {
        override fun toModel(): OtableGrammarErrorTypeModel {
            return OtableGrammarErrorTypeModel.NoError
        }
    },

    @SerialName("spell")
    Spell {
        override fun toModel(): OtableGrammarErrorTypeModel {
            return OtableGrammarErrorTypeModel.Spell
        }
    },

    @SerialName("space")
    Space {
        override fun toModel(): OtableGrammarErrorTypeModel {
            return OtableGrammarErrorTypeModel.Space
        }
    },

    @SerialName("space_spell")
    SpaceSpell {
        override fun toModel(): OtableGrammarErrorTypeModel {
            return OtableGrammarErrorTypeModel.SpaceSpell
        }
    },

    @SerialName("doubt")
    Doubt {
        override fun toModel(): OtableGrammarErrorTypeModel {
            return OtableGrammarErrorTypeModel.Doubt
        }
    }
}
