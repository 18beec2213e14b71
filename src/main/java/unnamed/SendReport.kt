/*
 * A ShowCommentWriteFormState case that holds one Article, with value equality from the data
 * class.
 */
package unnamed

import net.daum.android.cafe.model.Article

data class SendReport(val article: Article) : ShowCommentWriteFormState
