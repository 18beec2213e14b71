/*
 * Holds one composable lambda, created once, that shows CommonDialog with a fixed Korean title and
 * message.
 */
package com.kakao.kandinsky.designsystem.common

import androidx.compose.runtime.Composable

internal val commonDialogContent: @Composable (() -> Unit) = {
    CommonDialog(
        title = "편집 중인 이미지가 있습니다.",
        message = "편집을 종료하면 변경한 내용이 저장되지 않습니다. 편집을 취소하시겠습니까?",
    )
}
