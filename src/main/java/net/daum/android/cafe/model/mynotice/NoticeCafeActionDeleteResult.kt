/*
 * Carries the number of deleted notice actions as a request result.
 */
package net.daum.android.cafe.model.mynotice

import net.daum.android.cafe.model.RequestResult

data class NoticeCafeActionDeleteResult(val deletedCnt: Int) : RequestResult()
