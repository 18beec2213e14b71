/*
 * Small composables for a home screen title row. There are two ways to draw an emoji icon: one
 * paints a drawable resource directly, and the other loads it through CafeAsyncImage using an
 * android.resource URI. HomeTitle wraps BottomSheetTitle and supplies the theme's type1 content
 * colour and an optional click modifier. HomeTitleText and the skeleton placeholder fill in the
 * title text and its loading state.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Used by HomeTitlePlaceholder, so the skeleton sits at the same insets as real title content.
 */
val HomeTitlePadding = PaddingValues(
    start = 18.dp,
    top = 24.dp,
    end = 18.dp,
    bottom = 16.dp,
)

/**
 * Android resource 이모지 표시용
 */
@Composable
fun HomeTitleEmoji(
    @DrawableRes resId: Int
) {
    Image(
        painter = painterResource(resId),
        contentDescription = "",
        modifier = Modifier.size(32.dp)
    )
}

/**
 * When onClick is null, a plain Modifier is used and the row has no click handling; any value
 * returned by onClick is ignored.
 */
@Composable
fun HomeTitle(
    onClick: (() -> Unit?)? = null,
    leading: @Composable (() -> Unit)? = null,
    trailing: @Composable (RowScope.() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // Content inside, including HomeTitleText's default colour, reads LocalContentColor and so
    // gets type1 unless a colour is passed in.
    CompositionLocalProvider(LocalContentColor provides CafeTheme.colors.type1) {
        BottomSheetTitle(
            modifier =
                if (onClick != null) Modifier.buttonClickable(onClick = { onClick() })
                else Modifier,
            leading = leading,
            trailing = trailing
        ) { content() }
    }
}

/**
 * 이모지 표시용 HomeTitle
 *
 * @param modifier Modifier
 * @param resId Android drawable 이모지 리소스 ID
 */
@Composable
fun HomeTitleEmoji(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int
) {
    // The URI is built from the running app's package name and the resource id, so the async
    // loader resolves a local drawable; no placeholder is shown while it loads.
    CafeAsyncImage(
        modifier = modifier,
        data = Uri.parse("android.resource://${LocalContext.current.packageName}/$resId"),
        placeholder = null,
        contentDescription = "",
    )
}

@Composable
fun HomeTitlePlaceholder() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(HomeTitlePadding),
        contentAlignment = Alignment.TopStart
    ) {
        // Fixed 198x32 dp grey block; its height matches the 32 dp emoji size.
        Box(
            modifier = Modifier
                .size(width = 198.dp, height = 32.dp)
                .background(CafeTheme.colors.skeleton)
        )
    }
}

@Composable
fun HomeTitleText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    style: TextStyle = LocalTextStyle.current,
) {
    // With softWrap off and maxLines at 1, a long title stays on one line and is cut off with an
    // ellipsis.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = style
    )
}
