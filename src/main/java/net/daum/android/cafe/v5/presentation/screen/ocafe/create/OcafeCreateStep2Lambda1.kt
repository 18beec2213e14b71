/*
 * Renders OcafeCreateOtableStep2InputInfoScreen from one fixed OcafeCreateTableState and seven
 * callbacks, OcafeCreateStep2Lambda1Item1 through Item7, each defined in its own file. The state
 * holds a Certified-type draft whose entry condition already sets female gender, birth year 1999
 * and the student id from TalkStudentId.forPreview(), so the screen opens with every condition
 * filled.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.create

import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.presentation.model.CertifiedTableEnterCondition
import net.daum.android.cafe.v5.presentation.model.CertifiedTableGender
import net.daum.android.cafe.v5.presentation.model.CertifiedTableYearOfBirth
import net.daum.android.cafe.v5.presentation.model.GenderCondition
import net.daum.android.cafe.v5.presentation.model.OtableCreationLimitPolicy
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.model.TalkStudentId
import net.daum.android.cafe.v5.presentation.model.request.OtableCreateDraft
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateTableState

/**
 * The callbacks are passed by position, so their order must match the screen's parameters. Item3
 * and Item4 take CertifiedTableYearOfBirth, Item5 and Item6 take TalkStudentId, and the rest take
 * nothing; both limit-policy values are zero.
 */
val OcafeCreateStep2Lambda1: @Composable () -> Unit = {
    OcafeCreateOtableStep2InputInfoScreen(
        OcafeCreateTableState(
            creationLimitPolicy = OtableCreationLimitPolicy(0, 0),
            draft =
                OtableCreateDraft(
                    tableType = TableType.Certified,
                    enterCondition =
                        CertifiedTableEnterCondition(
                            gender = CertifiedTableGender(GenderCondition.Female),
                            yearOfBirth = CertifiedTableYearOfBirth(1999),
                            studentId = TalkStudentId.forPreview(),
                        ),
                ),
        ),
        OcafeCreateStep2Lambda1Item1,
        OcafeCreateStep2Lambda1Item2,
        OcafeCreateStep2Lambda1Item3,
        OcafeCreateStep2Lambda1Item4,
        OcafeCreateStep2Lambda1Item5,
        OcafeCreateStep2Lambda1Item6,
        OcafeCreateStep2Lambda1Item7,
    )
}
