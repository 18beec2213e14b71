/*
 * Wraps a count of new feed items as a request result.
 */
package net.daum.android.cafe.model.myfeed

import net.daum.android.cafe.model.RequestResult

data class NewFeedCountResult(val newFeedCount: Int) : RequestResult()
