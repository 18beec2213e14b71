/*
 * Wraps a Check, with its result and recheck data, as a RequestResult.
 */
package net.daum.android.cafe.model.uploader

import net.daum.android.cafe.model.RequestResult

data class PublishCheck(
    val check: Check
) : RequestResult()
