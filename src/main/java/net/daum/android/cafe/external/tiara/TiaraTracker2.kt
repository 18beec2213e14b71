/*
 * Java-callable tiara shortcuts: one logs a click under the section derived from a board, and the
 * other logs a page view carrying the article's identifiers.
 */
package net.daum.android.cafe.external.tiara

import com.kakao.tiara.data.Meta

import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Board

import unnamed.CustomProps
import unnamed.CafeTiaraLogger

object TiaraTracker2 {
    @JvmStatic
    fun click(board: Board?, page: Page, layer: Layer) {
        // A null board logs under the general section.
        CafeTiaraLogger.click(Section.getSectionByBoard(board), page, layer)
    }

    @JvmStatic
    fun pageViewWithQuery(section: Section, page: Page, article: Article?) {
        // A null article sends neither custom props nor meta.
        val cp: Map<String, String>? =
            article?.let {
                CustomProps(
                        grpCode = it.grpcode ?: "",
                        fldId = it.fldid,
                        dataId = it.dataidToString,
                    )
                    .toMap()
            }
        CafeTiaraLogger.pageViewWithQuery(
            section,
            page,
            cp,
            article?.let {
                // The id joins grpcode, fldid and dataid with underscores. For example, grpcode
                // null, fldid "F" and dataid 5 give "_F_5".
                Meta.Builder()
                    .id("${it.grpcode ?: ""}_${it.fldid}_${it.dataid}")
                    .name(it.plainTextOfName)
                    .authorId(it.userid)
                    .author(it.username)
                    .build()
            },
        )
    }
}
