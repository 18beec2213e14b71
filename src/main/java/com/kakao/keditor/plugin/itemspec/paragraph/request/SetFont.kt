package com.kakao.keditor.plugin.itemspec.paragraph.request

import android.graphics.Typeface
import com.kakao.keditor.request.RenderingRequest

/**
 * RenderingRequest for applying a font
 * @see [RenderingRequest]
 */
class SetFont(val familyName:String, val typeFace: Typeface) : RenderingRequest()
