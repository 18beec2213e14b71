package com.kakao.keditor.plugin.itemspec.paragraph.request

import com.kakao.keditor.plugin.itemspec.paragraph.CommonTextStyle
import com.kakao.keditor.request.RenderingRequest

/**
 * RenderingRequest for applying a text style
 * @see [RenderingRequest]
 */
class SetStyle(val style: CommonTextStyle) : RenderingRequest()
