package com.kakao.keditor.plugin.pluginspec.imagegrid

import android.app.Activity
import android.content.Intent

/**
 * 이미지 그리드에서 셀 편집기에서 돌아온 결과값을 처리할 핸들러 인터페이스.
 */
interface CellEditorResultHandler {
    /**
     * focusedCellIndex is nullable, so the handler must cope with no focused cell. data may be
     * null when the result carries no Intent.
     */
    fun onCellEditorResult(
        imageGridEditorActivity: Activity,
        imageGridAdapter: ImageGridAdapter,
        resultCode: Int,
        data: Intent?,
        focusedCellIndex: Int?
    )
}
