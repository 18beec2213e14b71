package com.kakao.keditor.plugin.itemspec.paragraph.request

import com.kakao.keditor.request.RenderingRequest

/**
 * RenderingRequest for setting a text link
 * @see [SetStyle]
 * @see [RenderingRequest]
 */
object SetTextLink : RenderingRequest()
