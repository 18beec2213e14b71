/*
 * Adds merged progress semantics to a modifier, so descendants read as one accessibility node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics

fun Modifier.progressSemantics(
	value: Float,
	valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
	steps: Int = 0,
): Modifier =
	semantics(mergeDescendants = true) {
		// Value, range and step count are reported as given, with no clamping.
		progressBarRangeInfo = ProgressBarRangeInfo(value, valueRange, steps)
	}

/**
 * This overload sets no range info.
 */
fun Modifier.progressSemantics(): Modifier = semantics(mergeDescendants = true) {}
