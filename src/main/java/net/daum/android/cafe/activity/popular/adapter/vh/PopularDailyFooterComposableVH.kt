/*
 * Renders the footer of the daily popular list as a view holder whose Compose content is a single
 * rounded, outlined text button. The label comes from a string resource chosen by night mode. In a
 * Korean locale that resource is a template filled with two hex colors and the daily time and then
 * converted to styled text; otherwise the resource string is shown as is. Clicking calls the
 * data's onClick, and extra bottom space is added when the footer is not floating.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.util.CafeStringUtil
import net.daum.android.cafe.v5.presentation.base.CafeComposeViewHolder
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTextButton
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import unnamed.ColorFormatter
import unnamed.DailyFooterData
import unnamed.LocaleUtils
import unnamed.SystemTheme

class PopularDailyFooterComposableVH(composeView: ComposeView) : CafeComposeViewHolder<DailyFooterData>(composeView) {

    companion object {
        /**
         * The ComposeView is built with the parent's context, but it is not added to the parent
         * here.
         */
        fun create(parent: ViewGroup): PopularDailyFooterComposableVH = PopularDailyFooterComposableVH(ComposeView(parent.context))
    }

    @Composable
    override fun ComposeView(dailyData: DailyFooterData, position: Int) {
        PopularDailyFooterItem(dailyData)
    }
}

@Composable
fun PopularDailyFooterItem(dailyData: DailyFooterData) {
    // Night mode selects a separate resource for the footer text.
    val popularDailyFooterStringResId =
        if (SystemTheme.isNightMode()) {
            R.string.popular_daily_footer_white
        } else {
            R.string.popular_daily_footer
        }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.popular_card_bottom),
                    start = 18.dp,
                    end = 18.dp
                )
    ) {
        // Only a minimum width of 42 dp is set, so the button wraps its label, and the column
        // centers it horizontally.
        val CafeTextButtonModifier =
            Modifier
                .defaultMinSize(minWidth = 42.dp)
        val context: Context = LocalContext.current
        val contentPadding: PaddingValues =
            PaddingValues(start = 31.dp, top = 13.dp, end = 31.dp, bottom = 13.dp)
        // For Korean, the template receives the red type color, the daily time and the primary
        // type color, in that order, with each color formatted as a hex string. The result goes
        // through toAnnotatedString before it reaches the button. Other locales skip the template,
        // so their text never includes the daily time.
        val text: AnnotatedString = if (LocaleUtils.isKo()) {
            CafeStringUtil
                .getTemplateMessage(
                    context,
                    popularDailyFooterStringResId,
                    ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_red)),
                    dailyData.dailyTime,
                    ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_1))
                )
                .toAnnotatedString()
        } else {
            AnnotatedString(stringResource(popularDailyFooterStringResId))
        }
        // A 32 dp corner radius and a 0.5 dp border in the line color form the button's outline.
        val shape: Shape = RoundedCornerShape(32.dp)
        val croderColor = colorResource(R.color.line_2)
        val border: BorderStroke = BorderStroke(0.5.dp, croderColor)
        val colors: ButtonColors =
            ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.btn_white)
            )
        // Copies the ambient text style so that only the color and the 15 sp size are overridden.
        val style: TextStyle = LocalTextStyle.current.copy(
            color = colorResource(R.color.type_1),
            fontSize = 15.sp
        )
        CafeTextButton(
            modifier = CafeTextButtonModifier,
            text = text,
            contentPadding = contentPadding,
            shape = shape,
            onClick = { dailyData.onClick() },
            border = border,
            colors = colors,
            style = style
        )
        // A 32 dp gap always follows the button. A non-floating footer adds 52 dp more, giving 84
        // dp of space below the button.
        Spacer(modifier = Modifier.size(32.dp))
        if (!dailyData.isFloating) {
            Spacer(modifier = Modifier.size(52.dp))
        }
    }
}

@Preview
@Composable
private fun PopularDailyFooterPreview() {
    CafeTheme {
    }
}
