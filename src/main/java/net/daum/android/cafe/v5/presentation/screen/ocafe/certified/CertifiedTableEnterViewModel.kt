/*
 * Reads a table's name, description, the user's join condition and an entry flag from the
 * saved-state arguments at construction, and exposes them as read-only values. The join condition
 * is kept both whole and split into its gender, birth-year and university parts, each of which may
 * be null.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.certified

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.v5.presentation.base.BaseViewModel
import net.daum.android.cafe.v5.presentation.model.TableJoinBirthConditionOfUser
import net.daum.android.cafe.v5.presentation.model.TableJoinConditionOfUser
import net.daum.android.cafe.v5.presentation.model.TableJoinGenderConditionOfUser
import net.daum.android.cafe.v5.presentation.model.TableJoinUniversityConditionOfUser

class CertifiedTableEnterViewModel(handle: SavedStateHandle) : BaseViewModel() {
    val tableName = handle.requireGet<String>("TABLE_NAME")
    val tableDescription = handle.requireGet<String>("TABLE_DESCRIPTION")
    val genderCondition: TableJoinGenderConditionOfUser?
    val birthYearCondition: TableJoinBirthConditionOfUser?
    val universityCondition: TableJoinUniversityConditionOfUser?
    val tableJoinConditionOfUser: TableJoinConditionOfUser

    init {
        val joinCondition = handle.requireGet<TableJoinConditionOfUser>("TABLE_JOIN_CONDITION_OF_USER")
        // The whole condition is stored next to its parts for callers that need the complete
        // object rather than a single part.
        tableJoinConditionOfUser = joinCondition
        genderCondition = joinCondition.genderCondition
        birthYearCondition = joinCondition.birthYearCondition
        universityCondition = joinCondition.universityCondition
    }

    /**
     * This is read after the init block, because Kotlin runs property initialisers and init blocks
     * in declaration order.
     */
    val canEnter: Boolean = handle.requireGet<Boolean>("CAN_ENTER")

}
