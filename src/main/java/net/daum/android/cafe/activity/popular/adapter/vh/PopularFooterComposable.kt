/*
 * Draws the closing footer of a popular list: a full-width column with a round image button
 * centered at its top and blank space below. Tapping the image calls the caller's onClick, and
 * isFloating sets how tall the trailing space is.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Keeps no state of its own, so each recomposition rebuilds the layout from isFloating and onClick
 * alone.
 */
@Composable
fun PopularFooterItem(isFloating: Boolean, onClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.popular_card_bottom)
                )
    ) {
        // The image is sized to 54dp, clipped to a circle, then made clickable through
        // buttonClickable, which forwards each tap to onClick.
        Image(
            painter = painterResource(id = R.drawable.top),
            contentDescription = "",
            modifier =
                Modifier
                    .size(54.dp)
                    .clip(CircleShape)
                    .buttonClickable {
                        onClick()
                    },
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.size(32.dp))
        // When isFloating is false the column gains 52dp more, so the space under the image is 32
        // + 52 = 84dp instead of 32dp.
        if (!isFloating) {
            Spacer(modifier = Modifier.size(52.dp))
        }
    }
}

@Preview
@Composable
private fun PopularFooterPreview() {
    CafeTheme {
    }
}
