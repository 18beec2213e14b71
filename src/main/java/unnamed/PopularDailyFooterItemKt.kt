/*
 * Draws the footer of the popular daily list: a full-width, centered column holding one rounded,
 * thin-bordered button followed by fixed bottom space. PopularCardComposables builds the button
 * content from the footer data and a theme-dependent image, and a click runs footer.onClick.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R

@Composable
public fun PopularDailyFooterItem(footer: DailyFooterData) {
    // The context is read once here and passed into the button content.
    val context = LocalContext.current

    // Night mode selects the _white drawable variant, and any other mode uses the plain one.
    val imageRes = if (SystemTheme.isNightMode()) R.drawable.popular_daily_footer_white else R.drawable.popular_daily_footer

    // Side padding is fixed at 18 dp, while top padding comes from the popular_card_bottom
    // dimension resource.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 18.dp, top = dimensionResource(R.dimen.popular_card_bottom), end = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // defaultMinSize adds the 42 dp minimum width only where the incoming constraints give
        // none. Text is the ambient style at 15 sp, and colors and the 0.5 dp border come from
        // CafeTheme.
        CafeButton(
            shape = RoundedCornerShape(32.dp),
            contentPadding =
                PaddingValues(
                    horizontal = 31.dp,
                    vertical = 13.dp,
                ),
            textStyle =
                LocalTextStyle.current.copy(
                    fontSize = 15.sp,
                ),
            modifier =
                Modifier.defaultMinSize(
                    minWidth = 42.dp,
                ),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = CafeTheme.colors.btnWhite,
                    contentColor = CafeTheme.colors.type1,
                ),
            onClick = footer.onClick,
            content = {
                PopularCardComposables(
                    context = context,
                    imageRes = imageRes,
                    data = footer,
                )
            },
            border = BorderStroke(0.5.dp, CafeTheme.colors.line2),
        )

        // The two spacers stack in the column for 84 dp of bottom space in total (32 + 52).
        Spacer(modifier = Modifier.size(32.dp))

        Spacer(modifier = Modifier.size(52.dp))
    }
}
