/*
 * Holds an optional table with a duplicate name and a list of recommended tables, and sets display
 * flags on the mapped items while building them from the domain model.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.OtableNameHintModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

class OtableNameHint(
    var duplicateTable: OtableRecommendName?,
    val recommendTables: List<OtableRecommendName>,
) {
    /**
     * Returns an empty list when there is no duplicate or its name equals excludeName, and
     * otherwise a one-item list containing the duplicate.
     */
    fun getDuplicateTableList(excludeName: String?): List<OtableRecommendName> {
        return if (duplicateTable == null || duplicateTable?.name == excludeName) return listOf()
        else listOf(duplicateTable!!)
    }

    companion object : ModelMapper<OtableNameHintModel, OtableNameHint> {

        override fun from(model: OtableNameHintModel): OtableNameHint {
            return OtableNameHint(
                duplicateTable = model.duplicateTable
                    ?.let(OtableRecommendName::from)
                    ?.apply { isDuplicateTable = true },
                recommendTables = model.recommendTables
                    .map { OtableRecommendName.from(it) }
                    .apply {
                        // Only the first recommendation is flagged, so an empty list flags
                        // nothing.
                        firstOrNull()?.isFirstOfRecommendTables = true
                    },
            )
        }

        fun empty(): OtableNameHint {
            return OtableNameHint(null, listOf())
        }
    }
}
