package net.daum.android.cafe.activity.cafe.articlelist.read

import android.view.View

/**
 * An article row that shows read state: the comment count view marked when new comments came
 * after the last read, and the target marked when the article itself was read (none by default).
 */
interface ReadStateCommentView {
    fun getReadStateComment(): View

    fun getReadStateViewTarget(): ReadStateTarget? = null
}
