/*
 * Calls OcafePostShots with a seven-item list whose first item repeats the string passed just
 * before it. The trailing lambda is empty, so nothing happens when that callback fires.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object OcafePostShotsLambda1 {
    @Composable
    operator fun invoke() {
        OcafePostShots(
            Modifier, "판교역맛집", listOf(
                "판교역맛집",
                "데이트",
                "카페",
                "분위기",
                "현대백화점",
                "서비스",
                "팬케이크하우스",
            )
        ) {
        }
    }

}
