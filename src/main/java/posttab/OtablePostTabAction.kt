package posttab

import net.daum.android.cafe.external.tiara.Layer

/** What a button of a table post's bottom tab bar asks OtablePostFragment to do. */
sealed interface OtablePostTabAction

data object WriteCommentTabAction : OtablePostTabAction

data object ViewCommentsTabAction : OtablePostTabAction

data object VisitTableTabAction : OtablePostTabAction

/** Share, with the tab bar's own click layer logged beside the view type's share layer. */
data class ShareTabAction(val layer: Layer) : OtablePostTabAction

data object MoreTabAction : OtablePostTabAction
