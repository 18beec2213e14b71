/*
 * Builds a Compose guide screen for starting creation: a non-scrolling scaffold whose top bar is a
 * navigation bar and whose body is a column holding one tappable card. Control leaves the screen
 * only through the two callbacks the caller passes in: popBack, wired to the bar's back button,
 * and onCreateClick, wired to the card. The composables nest top-down, from CreateGuideScreen to
 * the top bar and content, and from the content to CreateButton. None of them holds state of its
 * own, so each recomposition redraws purely from parameters and theme values.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.bold
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.TopNavigationBar
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeScaffold
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType

import net.daum.android.cafe.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.annotation.DrawableRes
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateGuideScreen(popBack: () -> Unit, onCreateClick: () -> Unit) {
    // canScroll = false is handed to CafeScaffold because the body is a fixed, single-card column.
    CafeScaffold(
        canScroll = false,
        topBar = {
            CreateGuideTopAppbar(popBack)
        },
    ) {
        CreateGuideContent(onCreateClick)
    }
}

/**
 * The "Create" navigation bar; its back button leaves the guide through popBack.
 */
@Composable
fun CreateGuideTopAppbar(popBack: () -> Unit) {
    // The click lambda receives the pressed button type and a second argument that is ignored; any
    // button other than BACK does nothing here.
    TopNavigationBar(NavigationBarTemplate.CREATE) { buttonType, _ ->
        if (buttonType == NavigationButtonType.BACK) {
            popBack()
        }
    }
}

/**
 * The guide's choices, below the navigation bar: a card that starts cafe creation through
 * onCreateClick.
 */
@Composable
fun CreateGuideContent(onCreateClick: () -> Unit) {
    // The 80dp top padding pushes the card down below the bar; spacedBy(12.dp) only adds gaps
    // between children, so with one card it has no visible effect.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 80.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        CreateButton(
            backgroundColor = CafeTheme.colors.bgViolet1,
            iconId = R.drawable.ic_nav_44_create_cafe,
            title = stringResource(R.string.create_guide_cafe_title),
            titleTextColor = CafeTheme.colors.typeViolet,
            description = stringResource(R.string.create_guide_cafe_description),
            onClick = onCreateClick,
        )
    }
}

/**
 * Renders one guide card: description text above an icon-and-title row on the left, a right arrow
 * on the right, and the whole card calls onClick when tapped.
 */
@Composable
fun CreateButton(
    backgroundColor: Color,
    @DrawableRes iconId: Int,
    title: String,
    titleTextColor: Color,
    description: String,
    onClick: () -> Unit,
) {
    // Modifier order matters. Height is fixed before padding and only horizontal padding is
    // applied, so the card stays 109dp tall. Padding comes before background and click handling,
    // so on a 360dp-wide screen the coloured rounded area and its touch target are both 324dp
    // wide, leaving 18dp bare on each side.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(109.dp)
                .padding(horizontal = 18.dp)
                .background(backgroundColor, RoundedCornerShape(12.dp))
                .buttonClickable(onClick = { onClick() }),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 16.dp, bottom = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the text column all the width left after the arrow image, so long
            // text wraps instead of pushing the arrow off the card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = description,
                    color = CafeTheme.colors.type3,
                    style = CafeTheme.typography.body3.nonScaledSp(),
                )
                // Fixed 9dp gap between the description and the icon-title row.
                Spacer(Modifier.size(9.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(painter = painterResource(iconId), contentDescription = "")
                    Text(
                        text = title,
                        color = titleTextColor,
                        style = CafeTheme.typography.title2.bold().nonScaledSp(),
                    )
                }
            }
            // align(CenterVertically) overrides the row's Top alignment for the arrow only,
            // centring it against the taller text column.
            Image(
                painter = painterResource(R.drawable.ic_23_arrow_right),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }
}
