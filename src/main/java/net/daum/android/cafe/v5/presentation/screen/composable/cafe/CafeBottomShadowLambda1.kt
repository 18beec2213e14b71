/*
 * Stacks an empty 30dp full-width box above a 100dp full-width box that hosts CafeBottomShadow, so
 * the shadow sits below some blank space.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun CafeBottomShadowLambda1() {
    Column(verticalArrangement = Arrangement.Top) {
        // This box holds no content and only reserves height, pushing the shadow box down by 30dp.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
        )
        // CafeBottomShadow is laid out inside this fixed 100dp-tall, full-width area.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
        ) {
            CafeBottomShadow()
        }
    }
}
