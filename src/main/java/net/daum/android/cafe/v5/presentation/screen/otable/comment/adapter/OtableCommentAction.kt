package net.daum.android.cafe.v5.presentation.screen.otable.comment.adapter

import android.view.View
import com.kakao.emoticon.model.EmoticonViewParam
import net.daum.android.cafe.v5.presentation.model.OtablePostComment

/** What the rows of the comments list ask of the comments screen. */
interface OtableCommentAction {
    /** A tap on the row outside its buttons: the keyboard (of the comment writer) folds. */
    fun foldKeyboard()

    fun onClickProfile(comment: OtablePostComment)

    fun onClickRecommend(comment: OtablePostComment)

    fun onClickReply(comment: OtablePostComment)

    /** The more button: the comment's menu opens at [anchor]. */
    fun onClickMore(anchor: View, comment: OtablePostComment)

    /** A long press on the comment's emoticon: its information is shown. */
    fun onLongClickEmoticon(param: EmoticonViewParam)

    /** "Unblock" on a blocked writer's comment. */
    fun onClickUnblock(profileId: String)
}
