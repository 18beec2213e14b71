/*
 * Composable lambda object that styles and draws a text field decoration. On each invocation it
 * blends textStyle toward placeholderStyle by progress, recolors the result with borderColor when
 * showLabel is set, and passes containerColor, that style and a DecorationBoxLambda built from
 * content and textFieldParams to Decoration.
 */
package unnamed

import androidx.compose.material3.internal.Decoration
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.lerp

class DecorationBoxContent2(
    private val textStyle: androidx.compose.ui.text.TextStyle,
    private val placeholderStyle: androidx.compose.ui.text.TextStyle,
    private val progress: androidx.compose.runtime.State<Float>,
    private val containerColor: androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>,
    private val showLabel: Boolean,
    private val borderColor: androidx.compose.runtime.State<androidx.compose.ui.graphics.Color>,
    private val content: @Composable (() -> Unit) -> Unit,
    private val textFieldParams: MinimizedLabelProgress
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val labelProgress = progress.value
        // Fraction 0 yields textStyle, 1 yields placeholderStyle, and 0.5 yields the midpoint
        // between them.
        val labelTextStyle = lerp(textStyle, placeholderStyle, labelProgress)
        val finalTextStyle = if (showLabel) labelTextStyle.copy(color = borderColor.value) else labelTextStyle
        Decoration(containerColor.value, finalTextStyle, { DecorationBoxLambda(content, textFieldParams)() })
    }
}
