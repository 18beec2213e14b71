package report

import net.daum.android.cafe.v5.presentation.report.ReportData

/**
 * What a table screen asks to report (OcafeReportHelper opens the report form after a login): a
 * table, a post of it or a comment of a post.
 */
sealed class OtableReportEvents : ReportData {
    /** A table; isRestricted is set when the table is reported from its restricted state. */
    data class ReportTable(val tableId: Long, val isRestricted: Boolean = false) : OtableReportEvents() {
        override fun reportParams(): Map<String, String> =
            mapOf("service" to "table", "tableId" to tableId.toString()) +
                (if (isRestricted) mapOf("restricted" to "true") else emptyMap())
    }

    data class ReportPost(val tableId: Long, val postId: String) : OtableReportEvents() {
        override fun reportParams(): Map<String, String> =
            mapOf("service" to "table_post", "tableId" to tableId.toString(), "postId" to postId)
    }

    data class ReportCommentEvent(val tableId: Long, val postId: String, val commentId: String) : OtableReportEvents() {
        override fun reportParams(): Map<String, String> =
            mapOf(
                "service" to "table_comment",
                "tableId" to tableId.toString(),
                "postId" to postId,
                "commentId" to commentId,
            )
    }
}
