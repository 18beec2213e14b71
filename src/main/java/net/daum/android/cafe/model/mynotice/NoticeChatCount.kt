/*
 * Holds the personal, group and total chat counts as a request result.
 */
package net.daum.android.cafe.model.mynotice

import net.daum.android.cafe.model.RequestResult

data class NoticeChatCount(
    val personalCount: Int,
    val groupCount: Int,
    val totalCount: Int
) : RequestResult()
