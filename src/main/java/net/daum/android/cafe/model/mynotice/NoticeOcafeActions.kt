/*
 * Wraps a count and a list of notice items as a serializable request result.
 */
package net.daum.android.cafe.model.mynotice

import java.io.Serializable
import net.daum.android.cafe.model.RequestResult

class NoticeOcafeActions(val listCnt: Int = 0, var list: List<NoticeOcafeAction> = emptyList()) : RequestResult(), Serializable
