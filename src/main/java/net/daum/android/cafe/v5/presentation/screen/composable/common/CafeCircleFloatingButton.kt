/*
 * Draws a circular, white, outlined Material button that sits 20dp in from the end and bottom,
 * plus a scroll-to-top variant that pins it to the bottom-end corner of a Box. The variant
 * supplies the alignment, zero padding, a default 5dp shadow and an up-arrow icon, then hands all
 * of them to the generic button, which renders whatever content its caller passes.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R

@Composable
fun CafeCircleFloatingButton(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    elevation: ButtonElevation? = null,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The 20dp inset comes first in the modifier chain, so it lies outside any size, background or
    // click area the caller's modifier adds.
    Button(
        onClick = onClick,
        modifier =
            Modifier
                .padding(
                    end = 20.dp,
                    bottom = 20.dp,
                ).then(modifier),
        shape = CircleShape,
        border = BorderStroke(1.dp, colorResource(R.color.line_2)),
        colors =
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.btn_white),
                contentColor = colorResource(R.color.btn_black),
            ),
        elevation = elevation,
        contentPadding = contentPadding,
    ) {
        content()
    }
}

@Composable
fun BoxScope.CafeScrollTopButton(
    modifier: Modifier = Modifier,
    elevation: ButtonElevation? = null,
    onClick: () -> Unit,
) {
    // align needs the BoxScope receiver, so this variant can only be called directly inside a Box.
    val alignedModifier = modifier.align(Alignment.BottomEnd)
    // Zero padding lets the 48dp arrow icon fill the circle instead of being squeezed by the
    // default content padding.
    val contentPadding = PaddingValues(0.dp)
    // Without a caller value, this 5dp shadow replaces the base button's null, which would draw
    // none.
    val elevation = elevation ?: ButtonDefaults.elevation(defaultElevation = 5.dp)
    CafeCircleFloatingButton(
        modifier = alignedModifier,
        contentPadding = contentPadding,
        elevation = elevation,
        onClick = onClick,
    ) {
        Icon(
            painter = painterResource(R.drawable.ico_48_arrow_up),
            contentDescription = stringResource(R.string.scroll_to_top),
        )
    }
}
