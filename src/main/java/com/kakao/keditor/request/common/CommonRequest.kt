package com.kakao.keditor.request.common

import com.kakao.keditor.request.FocusedRequest

/**
 * A focused request that the editor handles itself, whatever plugin the focused item belongs to.
 */
interface CommonRequest : FocusedRequest
