package net.daum.android.cafe.v5.presentation.screen.otable.comment

import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import unnamed.CafeTiaraLogger
import unnamed.CustomProps

/** What the table comment writer was doing when a click of it is logged (the click's action type). */
object TiaraStringResource {
    const val WRITE = "write"
    const val WRITE_MENTION = "write_mention"
    const val MODIFY_MENTION = "modify_mention"
    const val WRITE_COMMENT = "write_comment"
    const val WRITE_REPLY = "write_reply"
    const val MODIFY_COMMENT = "modify_comment"

    /** The custom property that carries the action type. */
    const val ACTION_TYPE = "action_type"
}

/** A comment writer click with what the writer was doing and the comment it was about ("null" for none). */
fun CafeTiaraLogger.click(section: Section, page: Page, layer: Layer, actionType: String, targetCommentId: String) {
    click(section, page, layer, mapOf(TiaraStringResource.ACTION_TYPE to actionType, CustomProps.COMMENT_ID to targetCommentId))
}

/** A comment writer click about a comment (empty for a new one). */
fun CafeTiaraLogger.click(section: Section, page: Page, layer: Layer, commentId: String) {
    click(section, page, layer, mapOf(CustomProps.COMMENT_ID to commentId))
}
