/*
 * Compose UI for a favorite button that opens a two-row popup menu of favorite and subscribe
 * actions. CafeFavoriteButtonWithPopupMenu keeps a local popupVisible flag: a tap on
 * CafeFavoriteButton sets it, and CafeFavoriteDropdownMenu is shown only while both that flag and
 * the caller's expanded are true. Each menu row passes favoriteSize and the current favoriteState
 * to the caller's callback, then calls onDismiss, which clears the flag. FavoriteMenuItem and
 * SubscribeMenuItem share the LabeledRow layout.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.favorite.FavoriteState
import unnamed.CafeDropdownMenu
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun CafeFavoriteButton(
    modifier: Modifier = Modifier,
    favoriteState: FavoriteState,
    onClick: () -> Unit = {}
) {
    // The accessibility description depends on the state: UnSubscribed and Subscribed each get
    // their own string, and every other FavoriteState falls through to the combined
    // favorite-and-subscribe string.
    val description = when (favoriteState) {
        FavoriteState.Favorite.UnSubscribed -> stringResource(R.string.acc_is_favorite_on)
        FavoriteState.Favorite.Subscribed -> stringResource(R.string.acc_is_subscribe_on)
        else -> stringResource(R.string.acc_favorite_and_subscribe)
    }

    // The description is set through semantics on the 24.dp button, so screen readers announce it
    // for the icon.
    IconButton(
        modifier = modifier
            .size(24.dp)
            .semantics { contentDescription = description },
        onClick = onClick
    ) {
        FavoriteIcon(favoriteState)
    }
}

@Composable
fun CafeFavoriteButtonWithPopupMenu(
    modifier: Modifier = Modifier,
    favoriteSize: Long,
    favoriteState: FavoriteState,
    expanded: Boolean = true,
    onFavoriteClick: (Long, FavoriteState) -> Unit = { _, _ -> },
    onSubscribeClick: (Long, FavoriteState) -> Unit = { _, _ -> }
) {
    // The flag is remembered per composition and starts false, so the menu stays closed until the
    // button is tapped.
    var popupVisible by remember { mutableStateOf(false) }

    // expanded가 false가 되면 popupVisible도 false로 동기화
    if (!expanded) {
        // Keyed on Unit, this effect runs each time the if-branch enters composition while
        // expanded is false. The menu is already hidden by the check at the menu call, but
        // clearing the flag keeps the popup from reopening by itself when expanded turns true
        // again.
        LaunchedEffect(Unit) {
            popupVisible = false
        }
    }

    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        // The caller's modifier goes to the surrounding Box, not to the button, which keeps its
        // default modifier.
        CafeFavoriteButton(
            favoriteState = favoriteState,
            onClick = {
                popupVisible = true
            }
        )

        // Both conditions must hold: with expanded true and popupVisible false the menu stays
        // closed, and only true and true shows it.
        CafeFavoriteDropdownMenu(
            expanded = expanded && popupVisible,
            favoriteSize = favoriteSize,
            favoriteState = favoriteState,
            onDismiss = {
                popupVisible = false
            },
            onFavoriteClick = onFavoriteClick,
            onSubscribeClick = onSubscribeClick
        )
    }
}

@Composable
fun CafeFavoriteDropdownMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    favoriteSize: Long,
    favoriteState: FavoriteState,
    onDismiss: () -> Unit = {},
    onFavoriteClick: (Long, FavoriteState) -> Unit = { _, _ -> },
    onSubscribeClick: (Long, FavoriteState) -> Unit = { _, _ -> },
) {
    val outlineColor = CafeTheme.colors.line1
    val backgroundColor = CafeTheme.colors.bg1White

    // The menu has a thin 0.5.dp outline and is at least 140.dp wide. The x offset of -8.dp moves
    // it left of its anchor in the Box.
    CafeDropdownMenu(
        modifier = modifier
            .border(
                width = 0.5.dp,
                color = outlineColor,
                shape = RoundedCornerShape(2.dp)
            )
            .defaultMinSize(minWidth = 140.dp),
        offset = DpOffset(x = (-8).dp, y = 0.dp),
        containerColor = backgroundColor,
        elevation = dimensionResource(R.dimen.favorite_popup_elevation),
        expanded = expanded,
        onDismissRequest = onDismiss
    ) {
        // The caller's callback runs before onDismiss, so it receives the size and state from
        // before the popup closes.
        FavoriteMenuItem(
            state = favoriteState,
            onClick = {
                onFavoriteClick(favoriteSize, favoriteState)
                onDismiss()
            }
        )
        // Subscribe gets the same favoriteSize and favoriteState as the favorite row and also
        // closes the popup after the callback.
        SubscribeMenuItem(
            state = favoriteState,
            onClick = {
                onSubscribeClick(favoriteSize, favoriteState)
                onDismiss()
            }
        )
    }
}

@Composable
fun FavoriteMenuItem(
    state: FavoriteState,
    onClick: () -> Unit
) {
    LabeledRow(
        label = stringResource(R.string.favorite),
        content = {
            FavoriteMenuItemContent(state)
        },
        onClick = onClick
    )
}

/**
 * 레이블과 우측 콘텐츠로 구성된 재사용 가능한 행 컴포저블
 *
 * @param label 좌측에 표시할 텍스트 레이블
 * @param content 우측에 렌더링할 콘텐츠 (아이콘, 버튼 등)
 * @param onClick 행 클릭 시 실행할 콜백
 */
@Composable
fun LabeledRow(
    label: String,
    content: @Composable () -> Unit,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole 44.dp full-width row, padding included,
    // responds to taps. SpaceBetween pushes the label to the start and the content to the end.
    Row(
        modifier = Modifier
            .height(44.dp)
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(start = 15.5.dp, end = 11.5.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 레이블 텍스트
        Text(
            text = label,
            style = CafeTheme.typography.body2,
            color = CafeTheme.colors.type1
        )

        // 우측 콘텐츠
        content()
    }
}

@Composable
fun SubscribeMenuItem(
    state: FavoriteState,
    onClick: () -> Unit
) {
    LabeledRow(
        label = stringResource(R.string.FavoriteDialog_button_subscribe),
        content = {
            SubscribeMenuItemContent(state)
        },
        onClick = onClick
    )
}
