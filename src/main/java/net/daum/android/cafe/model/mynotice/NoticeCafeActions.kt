/*
 * Holds a list of notice items and a count as a serializable request result. The count defaults to
 * zero and the list to empty.
 */
package net.daum.android.cafe.model.mynotice

import java.io.Serializable

import net.daum.android.cafe.model.RequestResult

data class NoticeCafeActions(
    val listCnt : Int = 0,
    var list : List<NoticeCafeItemCompat> = listOf()
) : RequestResult(), Serializable
