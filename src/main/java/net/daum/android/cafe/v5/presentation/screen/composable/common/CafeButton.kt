/*
 * Wraps Material buttons into app-styled composables: image buttons whose drawable follows the
 * enabled flag, text buttons with an optional accessibility description, and two preset text
 * buttons. Each String-text variant wraps its text in an AnnotatedString and delegates to the
 * annotated overload. The drawable-id image button loads a painter and delegates to the painter
 * overload. The presets fix size, shape, colors and font size, then call CafeTextButton, so they
 * share its semantics handling and style fallback.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import unnamed.commentCountAtMost9999
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.CafeThemeColors
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

/**
 * The image of a CafeImageButton in its enabled and its disabled state.
 */
class CafeButtonImage(
    @DrawableRes val enabledImage: Int,
    @DrawableRes val disabledImage: Int,
) {
    /**
     * Picks enabledImage when enabled is true, otherwise disabledImage, and wraps the choice in
     * rememberUpdatedState so the returned State holds the latest pick on each recomposition; for
     * example, enabled = false yields the disabledImage id.
     */
    @Composable
    fun content(enabled: Boolean): State<Int> = rememberUpdatedState(if (enabled) enabledImage else disabledImage)
}

/**
 * The same enabled value picks the drawable and is passed to the button, so the image shown always
 * matches whether clicks are accepted.
 */
@Composable
fun CafeImageButton(
    modifier: Modifier = Modifier,
    buttonImage: CafeButtonImage,
    enabled: Boolean = true,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    CafeImageButton(
        modifier = modifier,
        painter = painterResource(buttonImage.content(enabled).value),
        enabled = enabled,
        contentDescription = contentDescription,
        onClick = onClick
    )
}

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CafeImageButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    enabled: Boolean = true,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    // Turn off the enforced minimum touch-target size around the icon
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // IconButton handles clicks and ignores them while enabled is false; the painter is drawn
        // as is and is not tinted for the disabled state.
        IconButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
        ) {
            // A null contentDescription leaves the image without a spoken label for screen
            // readers.
            Image(
                painter = painter,
                contentDescription = contentDescription,
            )
        }
    }
}

/**
 * Every text button in this file ends up here. Unlike Material's defaults, contentPadding is zero
 * unless given, and a null elevation leaves the button flat.
 */
@Composable
fun CafeTextButton(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    textDescription: String? = null,
    enabled: Boolean = true,
    elevation: ButtonElevation? = null,
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    style: TextStyle? = null,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // When style is null, LocalTextStyle.current is used, which inside a Material Button is
        // the theme's button typography.
        Text(
            text = text,
            modifier = Modifier.semantics {
                // The description is set only when one is given; otherwise screen readers read the
                // visible text itself.
                if (textDescription != null) contentDescription = textDescription
            },
            style = style ?: LocalTextStyle.current
        )
    }
}

@Composable
fun CafeTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textDescription: String? = null,
    enabled: Boolean = true,
    elevation: ButtonElevation? = null,
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    style: TextStyle? = null,
    onClick: () -> Unit,
) {
    // Wraps the plain string in an AnnotatedString with no styling and forwards every other
    // argument unchanged.
    CafeTextButton(
        modifier = modifier,
        text = AnnotatedString(text),
        textDescription = textDescription,
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = colors,
        contentPadding = contentPadding,
        style = style,
        onClick = onClick
    )
}

@Composable
fun CafeCommentCountButton(
    commentCount: Int,
    onClick: () -> Unit,
) {
    // The visible label comes from commentCountAtMost9999, while the spoken description formats
    // the raw commentCount into acc_comment_count_info, so the two can differ; the button is a
    // 40dp circle with a thin grey outline.
    CafeTextButton(
        modifier = Modifier.size(40.dp),
        text = commentCountAtMost9999(commentCount),
        textDescription = stringResource(
            R.string.acc_comment_count_info,
            commentCount
        ),
        shape = CircleShape,
        border = BorderStroke(width = 0.5.dp, color = CafeThemeColors.colors.btnLineGrey),
        colors = ButtonDefaults.buttonColors(backgroundColor = CafeThemeColors.colors.bg1),
        style = LocalTextStyle.current
            .copy(
                fontSize = 12.nonScaledSp
            ),
        onClick = onClick
    )
}

@Composable
fun CafeConfirmButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // A 50dp corner radius gives a pill shape on buttons up to 100dp tall; the disabled colors are
    // used whenever enabled is false.
    CafeTextButton(
        modifier = modifier,
        text = text,
        enabled = enabled,
        shape = RoundedCornerShape(50.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(R.color.btn_red),
            contentColor = colorResource(R.color.type_only_white),
            disabledBackgroundColor = colorResource(R.color.btn_disable),
            disabledContentColor = colorResource(R.color.type_5_disable)
        ),
        style = LocalTextStyle.current
            .copy(
                fontSize = 15.nonScaledSp
            ),
        onClick = onClick
    )
}

/**
 * Shows a text button whose spoken description differs from its visible text, inside CafeTheme so
 * the theme values resolve.
 */
@Composable
@Preview(showBackground = true)
private fun CafeButtonPreview() =
    CafeTheme {
        CafeTextButton(
            text = "네",
            textDescription = "확인",
            onClick = {},
        )
    }
