/*
 * A list of feeds as a RequestResult; lastPage is true unless another value is passed.
 */
package net.daum.android.cafe.model.myfeed

import net.daum.android.cafe.model.RequestResult

data class MyFeedResult(
    val feeds: List<Feed>,
    val lastPage: Boolean = true
) : RequestResult()
