/*
 * Compose pieces for a result header row. OcafeResultFilterItem sets a shared text style and lays
 * out an optional label that takes the leftover width, then runs caller-supplied filter content in
 * the same row. OcafeFilterButton is one such filter: clickable text followed by a down-arrow
 * icon. The preview shows three variants in light and dark modes.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

@Composable
fun OcafeFilterButton(
    modifier: Modifier = Modifier,
    text: String,
    onClickLabel: String? = null,
    onClick: () -> Unit,
) {
    // Click handling comes before padding, so the padded area is also part of the touch target.
    Row(
        modifier = modifier
            .buttonClickable(onClickLabel = onClickLabel, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text)
        Image(
            painter = painterResource(id = R.drawable.ico_36_allow_down_b),
            contentDescription = "",
            modifier = Modifier.size(18.dp)
        )
    }
}

@Composable
fun OcafeResultFilterItem(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(start = 18.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
    text: AnnotatedString? = null,
    filter: (@Composable RowScope.() -> Unit)? = null
) {
    // The style reaches both the label and any Text inside filter, so filter buttons inherit this
    // color and 13.nonScaledSp() size unless they override them.
    ProvideTextStyle(LocalTextStyle.current.copy(colorResource(R.color.type_1), fontSize = 13.nonScaledSp())) {
        Row(
            modifier = modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When text is null the label is dropped, and the filter content packs to the start
            // instead of being pushed to the end.
            if (text != null) {
                // Weighted children are measured after the others, so the label fills whatever
                // width the filter leaves and pushes the filter to the end.
                Box(modifier = Modifier.weight(1f)) {
                    Text(text = text)
                }
            }

            // The filter runs in this RowScope, so its children join the label as siblings and get
            // the 6.dp spacing between them.
            filter?.invoke(this)
        }
    }
}

@Composable
@Preview(backgroundColor = 0xFFCCCCCC, showBackground = true)
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES, backgroundColor = 0xFF222222, showBackground = true)
private fun OcafeResultFilterPreview() {
    CafeTheme {
        Column {
            OcafeResultFilterItem(text = buildAnnotatedString { append("전체 게시글") })
            // With neither text nor filter, the row has no children and shows only its padding.
            OcafeResultFilterItem()
            OcafeResultFilterItem(text = buildAnnotatedString { append("전체") },) {
                OcafeFilterButton(text = "최신순") {}
                // This Spacer is itself a row child, so the 6.dp spacing applies on both sides of
                // it: 6 + 4 + 6 puts the two buttons 16.dp apart.
                Spacer(modifier = Modifier.width(4.dp))
                OcafeFilterButton(text = "전체") {}
            }
        }
    }
}
