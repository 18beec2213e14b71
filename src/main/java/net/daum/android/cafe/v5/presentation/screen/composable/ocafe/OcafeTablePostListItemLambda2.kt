/*
 * Title slot showing one fixed line of Korean text; OcafeTablePostListItemLambda6 passes it as
 * titleContent.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val OcafeTablePostListItemLambda2: @Composable () -> Unit = {
    Text("갤럭시 스마트 셀렉트 말고요다른거 추천합니다.")
}
