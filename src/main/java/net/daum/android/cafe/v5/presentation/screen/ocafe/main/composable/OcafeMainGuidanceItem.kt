/*
 * Draws a guidance notice as a row inside a dashed, rounded border: a 52dp profile image, a 12dp
 * gap, then the guidance text rendered from HTML. The caller's modifier and the centering flag are
 * passed on to OcafeMainRow, which lays out the children.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.dashedBorder
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.v5.presentation.model.OcafeGuidance
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Modifier order matters: the outer padding (11dp top unless topPadding is false, 16dp bottom)
 * sits outside the dashed border, and the 18dp by 12dp padding sits inside it. Merging descendants
 * lets accessibility services treat the image and text as one node.
 */
@Composable
fun OcafeMainGuidanceItem(
    modifier: Modifier = Modifier,
    topPadding: Boolean = true,
    centerHorizontal: Boolean = false,
    guidance: OcafeGuidance,
) = OcafeMainRow(
    modifier = modifier
        .padding(top = if (topPadding) 11.dp else 0.dp, bottom = 16.dp)
        .dashedBorder(strokeWidth = 0.5.dp, color = colorResource(R.color.line_mild_black), cornerRadiusDp = 10.dp)
        .semantics(mergeDescendants = true) {}
        .padding(horizontal = 18.dp, vertical = 12.dp),
    centerHorizontal = centerHorizontal
) {
    Image(
        modifier = Modifier.size(52.dp),
        painter = painterResource(R.drawable.img_144_scappy_profile),
        contentDescription = ""
    )
    Spacer(modifier = Modifier.size(12.dp))
    // The guidance text is parsed as HTML and converted to an annotated string, so its inline
    // styling carries over into the Compose Text.
    Text(
        modifier = Modifier.apply { if (!centerHorizontal) fillMaxWidth() },
        text = guidance.text.fromHtml().toAnnotatedString(),
        fontSize = 13.sp,
        color = colorResource(R.color.type_1)
    )
}

@Preview(showBackground = true)
@Composable
private fun OcafeFeedNoticeItemPreview() = CafeTheme {

}
