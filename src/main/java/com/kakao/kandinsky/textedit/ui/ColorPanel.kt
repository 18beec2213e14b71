/*
 * Renders a color editor with a palette picker above an opacity slider. Both controls read from
 * and write through the two InputState holders, so the caller owns the values and learns of every
 * change through onChange. Picking a swatch sends its color and, if opacity is zero, also raises
 * it. The selected swatch shows the current opacity as a whole number. The palette's list order is
 * the index the picker uses in both directions.
 */
package com.kakao.kandinsky.textedit.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.kakao.kandinsky.designsystem.common.ItemSlider
import com.kakao.kandinsky.designsystem.common.KDSlider
import com.kakao.kandinsky.designsystem.common.skippableLambda
import com.kakao.kandinsky.textedit.contract.InputState
import kotlin.math.roundToInt

/**
 * alphaState is on a 0 to 100 scale, not 0 to 1. automation and secondaryToolbar pass straight
 * through to KDSlider.
 */
@Composable
fun ColorPanel(
    alphaState: InputState<Float>,
    colorState: InputState<Color>,
    automation: Float,
    secondaryToolbar: @Composable () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Adds fixed 20dp space above the palette.
        Spacer(
            modifier = Modifier.size(20.dp)
        )

        // The selection is found by exact Color equality, including alpha, so a color that is not
        // in the palette gives an index of -1.
        ItemSlider(
            itemCount = PALETTE_COLOR_LIST.size,
            selected = PALETTE_COLOR_LIST.indexOfFirst { it.colorValue == colorState.value },
            onItemSelected = skippableLambda { _, selectedIndex ->
                val paletteColor = PALETTE_COLOR_LIST[selectedIndex].colorValue
                // The color is sent before alpha is checked, so one pick can cause two onChange
                // calls.
                colorState.onChange(paletteColor)

                // A fully transparent color would be invisible, so reset the alpha
                if (alphaState.value == 0f) {
                    // 100 is the top of the slider range, so the text becomes fully opaque again.
                    alphaState.onChange(100f)
                }
            },
            onitemLabelContent = { selected, selectedIndex ->
                if (selected) {

                    // selectedIndex indexes the same list as onItemContent, so the label matches
                    // the swatch drawn under it.
                    val paletteColor = PALETTE_COLOR_LIST[selectedIndex]
                    // The label shows opacity rounded to the nearest whole number, for example
                    // 37.6 shows as "38". The text is translucent white on isDarkColor swatches
                    // and black on all others.
                    Text(
                        text = alphaState.value.roundToInt().toString(),
                        color = if (paletteColor.isDarkColor) Color.White.copy(alpha = 0.6f) else Color.Black,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }

            },
            onItemContent = { _, i ->
                val paletteColor = PALETTE_COLOR_LIST[i]
                val shape = RoundedCornerShape(14.dp)
                val paletteModifier = paletteColor.border?.run {
                    // Only entries given a BorderStroke get an outline. Every other entry falls
                    // back to the empty Modifier, so the chain stays valid.
                    Modifier.border(this, shape)
                } ?: Modifier

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .then(paletteModifier)
                        .background(paletteColor.colorValue, shape))
            }
        )

        // The slider writes alphaState.onChange directly, so dragging to 0 is allowed here. Only a
        // later palette pick restores it.
        KDSlider(
            value = alphaState.value,
            onValueChange = alphaState.onChange,
            valueRange = 0f..100f,
            automation = automation,
            secondaryToolbar = secondaryToolbar,
            showValueLabel = false
        )
    }
}

/**
 * Entries are matched by exact color value, so the list should hold no duplicates, or indexOfFirst
 * will always resolve to the earlier one. The second argument marks swatches whose label uses
 * light text.
 */
private val PALETTE_COLOR_LIST: List<PaletteColor> = listOf(
    PaletteColor(Color(0xFFFFFFFF)),
    PaletteColor(Color(0xFFDDDDDD)),
    PaletteColor(Color(0xFF9D9D9D)),
    PaletteColor(Color(0xFF666666)),
    PaletteColor(Color(0xFF444444), true),
    PaletteColor(Color(0xFF171717), true, BorderStroke(1.dp, Color(0xFF2D2D2D))),
    PaletteColor(Color(0xFFEE2323)),
    PaletteColor(Color(0xFFF89009)),
    PaletteColor(Color(0xFFF3C000)),
    PaletteColor(Color(0xFF0DB4A0)),
    PaletteColor(Color(0xFF006DD7)),
    PaletteColor(Color(0xFF8A3DB6)),
    PaletteColor(Color(0xFF7E98B1)),
    PaletteColor(Color(0xFFFFC1C8)),
    PaletteColor(Color(0xFFFFC9AF)),
    PaletteColor(Color(0xFFF6E199)),
    PaletteColor(Color(0xFF9FEEC3)),
    PaletteColor(Color(0xFF99CEFA)),
    PaletteColor(Color(0xFFC1BEF9)),
    PaletteColor(Color(0xFFC0D1E7)),
    PaletteColor(Color(0xFFEF5369)),
    PaletteColor(Color(0xFFEF6F53)),
    PaletteColor(Color(0xFFA6BC00)),
    PaletteColor(Color(0xFF409D00)),
    PaletteColor(Color(0xFF0593D3)),
    PaletteColor(Color(0xFF6164C6)),
    PaletteColor(Color(0xFF8CB3BE)),
    PaletteColor(Color(0xFF781B33), true),
    PaletteColor(Color(0xFF953B34), true),
    PaletteColor(Color(0xFF5F6D2B), true),
    PaletteColor(Color(0xFF1B711D), true),
    PaletteColor(Color(0xFF1A5490), true),
    PaletteColor(Color(0xFF5733B1), true),
    PaletteColor(Color(0xFF456771), true),
)
