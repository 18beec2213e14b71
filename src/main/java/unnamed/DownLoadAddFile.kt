/*
 * Carries an article and an attachment URL as a ShowCommentWriteFormState.
 */
package unnamed

import net.daum.android.cafe.model.Article

data class DownLoadAddFile(
    val article: Article,
    val addFileUrl: String
) : ShowCommentWriteFormState
