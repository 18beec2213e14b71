package com.kakao.keditor.plugin.pluginspec.imagegrid

import android.app.Activity
import android.content.Intent

/**
 * 이미지 그리드에서 셀 선택기에서 돌아온 결과값을 처리할 핸들러 인터페이스.
 */
interface CellPickerResultHandler {
    /**
     * As with the editor handler, both focusedCellIndex and data may be null and must be checked
     * before use.
     */
    fun onCellPickerResult(
        imageGridEditorActivity: Activity,
        imageGridAdapter: ImageGridAdapter,
        resultCode: Int,
        data: Intent?,
        focusedCellIndex: Int?
    )
}
