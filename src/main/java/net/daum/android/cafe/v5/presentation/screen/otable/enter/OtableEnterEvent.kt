package net.daum.android.cafe.v5.presentation.screen.otable.enter

import net.daum.android.cafe.v5.presentation.model.OtableHome
import net.daum.android.cafe.v5.presentation.model.TableJoinConditionOfUser
import net.daum.android.cafe.v5.presentation.model.TableRestrictedType

/**
 * What a fetch of the table home says about entering it; OtableStartDelegator turns each into the
 * screen's start, a certification or entry dialog, or an error.
 */
sealed class OtableEnterEvent {
    /** The viewer may read the table at once. */
    data class Entered(val otableHome: OtableHome) : OtableEnterEvent()

    /** The home could not be loaded. */
    object Failed : OtableEnterEvent()

    /** A certified table whose conditions the viewer has not certified yet (real name, university). */
    data class CertifyRequired(
        val tableName: String,
        val tableDescription: String,
        val tableJoinConditionOfUser: TableJoinConditionOfUser,
    ) : OtableEnterEvent()

    /** A certified table whose conditions the viewer's certification does not meet. */
    data class EnterRequired(
        val tableName: String,
        val tableDescription: String,
        val tableJoinConditionOfUser: TableJoinConditionOfUser,
    ) : OtableEnterEvent()

    /** A certified table the viewer may enter and has not entered before: asks first. */
    data class EnterReady(
        val tableName: String,
        val tableDescription: String,
        val tableJoinConditionOfUser: TableJoinConditionOfUser,
        val otableHome: OtableHome,
    ) : OtableEnterEvent()

    /** The table is restricted or deleted. */
    data class Restricted(val restrictedType: TableRestrictedType) : OtableEnterEvent()
}
