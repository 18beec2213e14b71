// Stand-in for the haze library (dev.chrisbanes.haze), which the registry serves for no version of this
// project's Compose 1.7: only the members the project calls; it blurs nothing.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind

/** Marks the content that haze children show through. Without blur there is nothing to record. */
fun Modifier.haze(state: HazeState): Modifier = this

/**
 * Shows the haze behind this child: the style's tints (its fallback tint when it has none) are drawn
 * over the child's area, behind the child's own content. No blur is applied.
 */
fun Modifier.hazeChild(state: HazeState, style: HazeStyle = HazeStyle.Unspecified): Modifier =
    drawBehind {
        val tints = style.tints.filter { it.isSpecified }
            .ifEmpty { listOf(style.fallbackTint).filter { it.isSpecified } }
        tints.forEach { drawRect(color = it.color, blendMode = it.blendMode) }
    }
