/*
 * Lays out one post row in Compose: an optional image box, a text column and an optional trailing
 * slot. The whole row gets the type_1 content color, and a nested provider switches the sub and
 * bottom lines to type_3. Each slot gets its font size through ProvideTextStyle, so a plain Text
 * inside picks up 16, 13 or 12 sp without setting one.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OcafeTablePostListItem(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(18.dp, 16.dp, 18.dp, 15.5.dp),
    image: (@Composable BoxScope.() -> Unit)? = null,
    text: (@Composable () -> Unit)?,
    subText: @Composable () -> Unit,
    bottomText: @Composable () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
) {
    CompositionLocalProvider(LocalContentColor provides colorResource(R.color.type_1)) {
        Row(modifier = modifier.padding(contentPadding)) {
            if (image != null) {
                // The image lambda runs in BoxScope, so it can align itself within the fixed 52dp
                // square; the 12dp gap exists only with an image.
                Box(modifier = Modifier.size(52.dp)) {
                    image()
                }
                Spacer(modifier = Modifier.width(12.dp))
            }
            // weight(1f) gives the column whatever width image and trailing leave, which pushes
            // trailing to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                if (text != null) {
                    // copy keeps the inherited style and changes only the size.
                    ProvideTextStyle(LocalTextStyle.current.copy(fontSize = 16.sp), text)
                    Spacer(modifier = Modifier.height(4.dp))
                }
                // Secondary lines use a dimmer content color
                CompositionLocalProvider(LocalContentColor provides colorResource(R.color.type_3)) {
                    ProvideTextStyle(LocalTextStyle.current.copy(fontSize = 13.sp), subText)
                    Spacer(modifier = Modifier.height(2.dp))
                    ProvideTextStyle(LocalTextStyle.current.copy(fontSize = 12.sp), bottomText)
                }
            }
            if (trailing != null) {
                // The gap sits inside the check, so an absent trailing leaves no empty space.
                Spacer(modifier = Modifier.width(18.dp))
                trailing()
            }
        }
    }
}

@Composable
private fun OcafeTablePostListItemPreview() {
    CafeTheme {
        // Without image or trailing, the column fills the whole padded row.
        OcafeTablePostListItem(
            text = { Text("Title") },
            subText = { Text("Sub text") },
            bottomText = { Text("Bottom text") },
        )
    }
}
