/*
 * Holds one read-article history record, made Parcelable so it can be passed between Android
 * components. fromArticleItem takes a snapshot of an Article for the user who is logged in. It
 * leaves id at zero and sets readDate to the time of creation.
 */
package net.daum.android.cafe.db.history.cafearticle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.Article
import java.util.Date

@Parcelize
data class ArticleHistoryItem(
    val id: Long = 0,
    val userId: String = "",
    val readDate: Date = Date(),
    val grpcode: String,
    val fldid: String,
    val dataid: Int,
    val cafeName: String,
    val boardName: String,
    val title: String,
    val thumbnail: String,
    val regDttm: Long,
    val boardType: String,
) : Parcelable {

    companion object {
        fun fromArticleItem(
            article: Article,
            boardType: String,
        ) = with(article) {
            // A missing cafe info, board or image URL becomes an empty string instead of null.
            ArticleHistoryItem(
                userId = LoginFacade.userId,
                grpcode = grpcode,
                fldid = fldid,
                dataid = dataid,
                cafeName = cafeInfo?.name ?: "",
                boardName = board?.name ?: "",
                title = plainTextOfName,
                thumbnail = imgurl.orEmpty(),
                regDttm = regDateTime,
                boardType = boardType,
            )
        }
    }
}
