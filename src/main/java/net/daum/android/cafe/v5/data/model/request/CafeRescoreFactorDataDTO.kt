/*
 * Request data pairing a visit log type and action type with a count, optionally tied to grpcode,
 * fldid or tableId.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable
import net.daum.android.cafe.db.history.visit.VisitActionType
import net.daum.android.cafe.db.history.visit.VisitLogType

/**
 * The three identifiers default to null, so callers pass only those that apply.
 */
@Serializable
data class CafeRescoreFactorDataDTO (
    val type: VisitLogType,
    val actionType: VisitActionType,
    val count: Int,
    val grpcode: String? = null,
    val fldid: String? = null,
    val tableId: Long? = null
)
