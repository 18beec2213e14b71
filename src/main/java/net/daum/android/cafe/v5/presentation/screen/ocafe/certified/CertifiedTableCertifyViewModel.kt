/*
 * Reads a table's name, description and the user's join condition from the saved-state arguments
 * once, at construction, and exposes them as read-only values for the certify screen. Nothing is
 * reloaded afterwards, so these values stay as they were when the ViewModel was created.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.certified

import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.v5.presentation.base.BaseViewModel
import net.daum.android.cafe.v5.presentation.model.TableJoinBirthConditionOfUser
import net.daum.android.cafe.v5.presentation.model.TableJoinConditionOfUser
import net.daum.android.cafe.v5.presentation.model.TableJoinGenderConditionOfUser
import net.daum.android.cafe.v5.presentation.model.TableJoinUniversityConditionOfUser

class CertifiedTableCertifyViewModel(val handle: SavedStateHandle) : BaseViewModel() {
    val tableName = handle.requireGet<String>("TABLE_NAME")
    val tableDescription = handle.requireGet<String>("TABLE_DESCRIPTION")
    /**
     * Declared without initialisers because they are assigned in the init block from a single
     * saved-state value.
     */
    val genderCondition: TableJoinGenderConditionOfUser?
    val birthYearCondition: TableJoinBirthConditionOfUser?
    val universityCondition: TableJoinUniversityConditionOfUser?

    init {
        // The join condition is split into its gender, birth-year and university parts so the
        // screen can read each one directly; any of these parts may be null.
        val joinCondition = handle.requireGet<TableJoinConditionOfUser>("TABLE_JOIN_CONDITION_OF_USER")
        genderCondition = joinCondition.genderCondition
        birthYearCondition = joinCondition.birthYearCondition
        universityCondition = joinCondition.universityCondition
    }
}
