/*
 * Reports whether a video-info result state has finished, meaning it holds either a success or an
 * error.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeVideoInfoResultModel

private fun CafeAsyncState<out OcafeVideoInfoResultModel>.isSettled(): Boolean =
    this is CafeAsyncState.Success || this is CafeAsyncState.Error
