/*
 * Defines a stateless singleton request that asks for a file picker to open.
 */
package com.kakao.keditor.plugin.file.request

import com.kakao.keditor.request.KeditorRequest

object OpenFilePicker : KeditorRequest
