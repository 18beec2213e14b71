/*
 * Subclass of RequestResult with a Long id and an Int regdt, the same types DraftEntry uses.
 */
package net.daum.android.cafe.activity.write.article.data.dto

import net.daum.android.cafe.model.RequestResult

data class PostDraftResult(
    val id: Long,
    val regdt: Int
) : RequestResult()
