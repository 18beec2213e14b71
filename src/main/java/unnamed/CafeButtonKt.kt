/*
 * Wraps the Material3 Button and IconButton in app-styled composables. CafeButton is the base for
 * the text buttons: CafeTextButton puts a single Text inside it, and its colour overload turns two
 * plain colours into a ButtonColors through CafeButtonDefaults. CafeCommentCountButton and
 * CafeConfirmButton fix the shape, size, colours and font size for two specific uses. Icon and
 * image buttons go straight to IconButton. The drawable-based CafeImageButton resolves its
 * drawable from ButtonImageResource and hands it to the Painter overload.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

import net.daum.android.cafe.R

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun CafeButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    colors: ButtonColors = CafeButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle = LocalTextStyle.current,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Arguments go to Button positionally in its parameter order. The single elevation value
    // becomes only the resting elevation, while pressed and other states keep Material defaults.
    // Padding defaults to zero instead of Material's button padding.
    Button(
        onClick,
        modifier,
        enabled,
        shape,
        colors,
        ButtonDefaults.buttonElevation(elevation),
        border,
        contentPadding,
        content = {
            ProvideTextStyle(textStyle) {
                // The style is provided inside Button's content, so it is merged over the label
                // style Button itself sets. The caller's textStyle therefore decides how the
                // content text looks.
                content()
            }
        }
    )
}

/**
 * Shows one line of text with caller-chosen ButtonColors, and all styling is passed through to
 * CafeButton.
 */
@Composable
fun CafeTextButton(
    modifier: Modifier = Modifier,
    text: String,
    contentDescription: String? = null,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    border: BorderStroke? = null,
    colors: ButtonColors = CafeButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle = LocalTextStyle.current,
    onClick: () -> Unit
) {
    CafeButton(
        modifier,
        enabled,
        shape,
        border,
        colors = colors,
        contentPadding = contentPadding,
        textStyle = textStyle,
        onClick = onClick,
        content = {
            Text(
                text = text,
                modifier = Modifier.semantics {
                    // The description is set only when one is given. With null, the Text's own
                    // string stays what accessibility services read.
                    contentDescription?.let { this.contentDescription = it }
                }
            )
        }
    )
}

/**
 * Takes two plain colours in place of a ButtonColors.
 */
@Composable
fun CafeTextButton(
    modifier: Modifier = Modifier,
    text: String,
    contentDescription: String? = null,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    border: BorderStroke? = null,
    containerColor: Color = CafeTheme.colors.bg1White,
    contentColor: Color = LocalContentColor.current,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    textStyle: TextStyle = LocalTextStyle.current,
    onClick: () -> Unit
) {
    // The same two colours fill both the enabled and the disabled slots, so a disabled button
    // looks identical to an enabled one. With the defaults, both states show the bg1White
    // container.
    CafeTextButton(
        modifier,
        text,
        contentDescription,
        enabled,
        shape,
        border,
        CafeButtonDefaults.buttonColors(
            containerColor,
            contentColor,
            containerColor,
            contentColor
        ),
        contentPadding,
        textStyle,
        onClick
    )
}

@Composable
fun CafeCommentCountButton(commentCount: Int, onClick: () -> Unit) {
    // Passing contentColor selects the two-colour overload, so the circle gets the bg1White
    // container. The visible label comes from commentCountAtMost9999, while the spoken description
    // uses the raw commentCount, for example 12345.
    CafeTextButton(
        modifier = Modifier.size(40.dp),
        text = commentCountAtMost9999(commentCount),
        contentDescription = stringResource(
            R.string.acc_comment_count_info, commentCount
        ),
        textStyle = LocalTextStyle.current.copy(fontSize = 12.nonScaledSp()),
        contentColor = CafeTheme.colors.type1,
        shape = CircleShape,
        border = BorderStroke(
            0.5.dp,
            CafeTheme.colors.btnLineGrey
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
    // The four colours follow buttonColors' order: red with white text when enabled, and the
    // disable colours otherwise. The 50.dp corner radius gives pill-shaped ends at typical button
    // heights.
    CafeTextButton(
        modifier = modifier,
        text = text,
        enabled = enabled,
        shape = RoundedCornerShape(50.dp),
        colors = CafeButtonDefaults.buttonColors(
            CafeTheme.colors.btnRed,
            CafeTheme.colors.typeOnlyWhite,
            CafeTheme.colors.btnDisable,
            CafeTheme.colors.type5Disable
        ),
        textStyle = LocalTextStyle.current.copy(fontSize = 15.nonScaledSp()),
        onClick = onClick
    )
}

@Composable
fun CafeIconButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    enabled: Boolean = true,
    contentDescription: String?,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    onClick: () -> Unit
) {
    // Icon tints the painter with the content colour that IconButton provides from colors, so the
    // enabled and disabled tints apply to the icon.
    IconButton(
        onClick,
        modifier,
        enabled,
        colors = colors,
        content = {
            Icon(painter = painter, contentDescription = contentDescription)
        }
    )
}

@Composable
fun CafeImageButton(
    modifier: Modifier = Modifier,
    image: ButtonImageResource,
    enabled: Boolean = true,
    contentDescription: String?,
    onClick: () -> Unit
) {
    // Reading the State's value during composition makes this button recompose with the new
    // drawable when the value changes. The enabled flag also picks the drawable, so a disabled
    // button can show a separate image.
    CafeImageButton(
        modifier,
        painterResource(
            id = image.content(
                enabled
            ).value.toInt()
        ),
        enabled,
        contentDescription,
        onClick = onClick
    )
}

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is an experimental
 * Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CafeImageButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    enabled: Boolean = true,
    contentDescription: String?,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    colorFilter: ColorFilter? = null,
    onClick: () -> Unit
) {
    // The image button is not padded to the minimum touch target size.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentEnforcement provides false
    ) {
        IconButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = colors
        ) {
            // Image, unlike Icon, draws with no content-colour tint. The drawable keeps its own
            // colours unless colorFilter is given, so colors does not tint the image.
            Image(
                painter = painter,
                contentDescription = contentDescription,
                colorFilter = colorFilter
            )
        }
    }
}

/**
 * Callers such as CafeConfirmButton pass the four colours positionally: container, content,
 * disabled container, disabled content.
 */
object CafeButtonDefaults {
    /**
     * The app's button colours: a white button with the main text colour, and the disabled button
     * and text colours when disabled.
     */
    @Composable
    fun buttonColors(
        containerColor: Color = CafeTheme.colors.btnWhite,
        contentColor: Color = CafeTheme.colors.type1,
        disabledContainerColor: Color = CafeTheme.colors.btnDisable,
        disabledContentColor: Color = CafeTheme.colors.type5Disable,
    ): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = disabledContainerColor,
        disabledContentColor = disabledContentColor,
    )
}

/**
 * The drawable of an image button, which may differ when the button is disabled.
 */
interface ButtonImageResource {
    /** The drawable resource id for the given enabled state. */
    @Composable
    fun content(enabled: Boolean): State<Int>
}
