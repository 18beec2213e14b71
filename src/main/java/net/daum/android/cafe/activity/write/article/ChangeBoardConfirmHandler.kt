/*
 * Splits a confirmed board change, given as a BoardHasCDMTemplate paired with an optional string,
 * and passes both halves to confirmChangeBoard in that order.
 */
package net.daum.android.cafe.activity.write.article

import kotlin.jvm.internal.Lambda

import net.daum.android.cafe.activity.write.article.data.dto.BoardHasCDMTemplate

internal class ChangeBoardConfirmHandler(private val activity: WriteArticleActivity) : Lambda<Unit>(1), (Pair<BoardHasCDMTemplate, String?>) -> Unit {
    override fun invoke(selectedBoardCDMTemplate: Pair<BoardHasCDMTemplate, String?>) {
        activity.confirmChangeBoard(selectedBoardCDMTemplate.first, selectedBoardCDMTemplate.second)
    }
}
