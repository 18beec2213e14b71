/*
 * Bundles the group, folder and article identifiers used for a spam report, built from an Article
 * when one is given.
 */
package net.daum.android.cafe.model

import java.io.Serializable

data class SpamReportInfo(
    val grpcode: String = "",
    val grpId: String = "",
    val fldid: String = "",
    val dataId: String = "",
) : Serializable {

    companion object {

        @JvmStatic
        fun fromArticle(article: Article?): SpamReportInfo =
            if (article != null) {
                SpamReportInfo(
                    article.grpcode,
                    article.grpid,
                    article.fldid,
                    article.dataidToString,
                )
            } else {
                SpamReportInfo()
            }
    }
}
