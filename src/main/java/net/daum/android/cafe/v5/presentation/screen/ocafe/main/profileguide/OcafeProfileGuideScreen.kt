/*
 * Builds a bottom sheet that invites the user to create a profile, with a title, a sample profile
 * card and two pill-shaped buttons. OcafeProfileGuideScreen puts OcafeProfileGuideHeader in the
 * sheet's top bar and lays out the body below it. The three click callbacks go straight to the
 * header and the two buttons, so the screen keeps no state and the caller decides what each tap
 * does. OcafeProfileGuideTextButton supplies the padding, border and shape both buttons share, and
 * the preview renders the screen in CafeTheme with empty callbacks.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.profileguide

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.extension.toHexColor
import unnamed.CafeTextUtils
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBottomSheetScaffold
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTextButton
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.CafeThemeColors
import net.daum.android.cafe.v5.presentation.theme.bold

/**
 * onGuideClick is fired from the header label, onLaterClick from the left button and onCreateClick
 * from the right button; nothing else reacts to taps.
 */
@Composable
fun OcafeProfileGuideScreen(
    onGuideClick: () -> Unit,
    onLaterClick: () -> Unit,
    onCreateClick: () -> Unit,
) {
    // Read once during composition because getTemplateMessage and ContextCompat.getColor take a
    // plain Context rather than reading composition locals.
    val context = LocalContext.current
    // The header's Modifier.align(Alignment.End) pushes it to the trailing edge, which relies on
    // the topBar lambda giving a scope where align takes a horizontal alignment.
    CafeBottomSheetScaffold(
        topBar = {
            OcafeProfileGuideHeader(
                modifier = Modifier.align(Alignment.End),
                onClick = onGuideClick,
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = CafeThemeColors.colors.bg1)
                    .padding(horizontal = 18.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(31.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The type_red color is resolved from resources, turned into a hex string and
                // passed with the title string resource to getTemplateMessage. The result becomes
                // an AnnotatedString so that Text keeps any styling the template produces. Any
                // part without its own styling falls back to type1.
                Text(
                    text = CafeTextUtils.getTemplateMessage(
                        context,
                        R.string.OcafeProfileCreateGuideBottomSheetDialog_title,
                        ContextCompat.getColor(
                            context,
                            R.color.type_red,
                        ).toHexColor(),
                    ).toAnnotatedString(),
                    color = CafeThemeColors.colors.type1,
                    textAlign = TextAlign.Center,
                    style = CafeThemeColors.typography.body1,
                )
                // fillMaxWidth gives the row the full column width, so the centered arrangement
                // places the image and text block in the middle of the bg2 card with a 12dp gap
                // between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = CafeThemeColors.colors.bg2,
                            shape = RoundedCornerShape(8.dp),
                        )
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 12.dp,
                        alignment = Alignment.CenterHorizontally,
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.img_144_scappy_profile),
                        contentDescription = "",
                    )
                    // Name above description, both left-aligned against each other, 4dp apart.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.OcafeProfileCreateGuideBottomSheetDialog_example_name),
                            color = CafeThemeColors.colors.type1,
                            style = CafeThemeColors.typography.title3.bold(),
                        )
                        Text(
                            text = stringResource(R.string.OcafeProfileCreateGuideBottomSheetDialog_example_description),
                            color = CafeThemeColors.colors.type2,
                            style = CafeThemeColors.typography.body5,
                        )
                    }
                }
                // This row has no width modifier, so it is only as wide as its two buttons, and
                // the outer column's CenterHorizontally centers the pair.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Its background is the same bg1 as the sheet body, so only the shared grey
                    // border outlines it. The text color is set through the style copy, not
                    // through the button colors.
                    OcafeProfileGuideTextButton(
                        text = stringResource(R.string.OcafeProfileCreateGuideBottomSheetDialog_btn_later),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = CafeThemeColors.colors.bg1,
                        ),
                        style = CafeThemeColors.typography.body2.copy(color = CafeThemeColors.colors.type1),
                        onClick = onLaterClick,
                    )
                    // TextStyle.copy takes color as its first positional parameter, so
                    // typeOnlyWhite becomes the text color on the btnRed background.
                    OcafeProfileGuideTextButton(
                        text = stringResource(R.string.OcafeProfileCreateGuideBottomSheetDialog_btn_create),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = CafeThemeColors.colors.btnRed,
                        ),
                        style = CafeThemeColors.typography.body2.copy(CafeThemeColors.colors.typeOnlyWhite),
                        onClick = onCreateClick,
                    )
                }
            }
        },
    )
}

/**
 * Because padding comes before buttonClickable in the chain, the 16dp margin lies outside the
 * clickable area. Only the icon and label respond to onClick.
 */
@Composable
private fun OcafeProfileGuideHeader(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .padding(16.dp)
            .buttonClickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
    ) {
        // The 2dp top padding moves the icon down relative to the label's top edge, and the 4dp
        // end padding separates it from the label.
        Image(
            painter = painterResource(R.drawable.ic_16_info),
            contentDescription = "",
            modifier = Modifier.padding(top = 2.dp, end = 4.dp),
        )
        Text(
            text = stringResource(R.string.OcafeProfileCreateGuideBottomSheetDialog_guide_profile),
            color = CafeThemeColors.colors.typeOnlyWhite,
            style = CafeThemeColors.typography.body5.bold(),
        )
    }
}

@Preview
@Composable
private fun OcafeProfileGuideScreenPreview() {
    CafeTheme {
        OcafeProfileGuideScreen(
            onGuideClick = {},
            onLaterClick = {},
            onCreateClick = {},
        )
    }
}

/**
 * Gives every button a padding of 25dp horizontally and 14dp vertically, a 0.5dp btnLineGrey
 * border and a 50dp corner radius. The radius makes a pill shape whenever the button is 100dp tall
 * or less. colors and style are passed through unchanged, so callers that omit them get the
 * default button colors and a null style.
 */
@Composable
private fun OcafeProfileGuideTextButton(
    text: String,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    style: TextStyle? = null,
    onClick: () -> Unit,
) {
    CafeTextButton(
        text = text,
        contentPadding = PaddingValues(25.dp, 14.dp),
        colors = colors,
        style = style,
        border = BorderStroke(0.5.dp, CafeThemeColors.colors.btnLineGrey),
        shape = RoundedCornerShape(50.dp),
        onClick = onClick,
    )
}
