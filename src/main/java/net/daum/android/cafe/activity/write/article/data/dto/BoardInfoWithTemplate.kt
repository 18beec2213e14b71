/*
 * Subclass of RequestResult that bundles a BoardHasCDMTemplate, a CafeInfo and a Member, each
 * starting null; cafeInfo is a val, so Kotlin code cannot reassign it.
 */
package net.daum.android.cafe.activity.write.article.data.dto

import net.daum.android.cafe.model.CafeInfo
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.model.RequestResult

class BoardInfoWithTemplate : RequestResult() {
    var board: BoardHasCDMTemplate? = null
    val cafeInfo: CafeInfo? = null
    var member: Member? = null
}
