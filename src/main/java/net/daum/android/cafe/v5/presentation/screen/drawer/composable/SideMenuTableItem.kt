/*
 * Draws one row of the side-menu table list in Compose: a 26dp circular image, an optional
 * certified icon, the table name or a restricted-table label, a new-post badge, and a
 * favorite/subscribe button. SideMenuTableItem builds the row from NewBadge and
 * SideMenuCircleImage and reads all its data from the SideMenuTableInfo argument. It replaces the
 * children's semantics with one accessibility node, which gets a joined description and three
 * custom actions. Those actions call the same callbacks as the visible controls. Any change of
 * state is left to the caller's callbacks.
 */
package net.daum.android.cafe.v5.presentation.screen.drawer.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.SideMenuTableInfo
import net.daum.android.cafe.v5.presentation.model.TableRestrictedType
import net.daum.android.cafe.v5.presentation.model.TableRestrictionStatus
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.CafeFavoriteButtonWithPopupMenu
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCircleAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder

@Composable
fun NewBadge(modifier: Modifier = Modifier) {
    // stringResource is composable and can't run inside the non-composable semantics block, so the
    // label is read here first. The Image's own contentDescription stays null.
    val new = stringResource(R.string.acc_new)
    Image(
        painter = painterResource(id = R.drawable.badge_10_new),
        contentDescription = null,
        modifier = modifier
            .size(10.dp)
            .semantics { contentDescription = new },
    )
}

@Composable
fun SideMenuCircleImage(
    modifier: Modifier = Modifier,
    data: Any?,
) {
    // The Box sets the 26dp size, and the image fills it. Callers can move the image but can't
    // resize it without changing this.
    Box(modifier.size(26.dp)) {
        CafeCircleAsyncImage(
            modifier = Modifier.fillMaxSize(),
            data = data,
            placeholder = R.drawable.img_placeholder_table_oval_26_26,
            contentDescription = null,
            border = defaultImageBorder,
        )
    }
}

/**
 * <pre>
 * 사이드메뉴 테이블 항목
 * </pre>
 */
@Composable
fun SideMenuTableItem(
    modifier: Modifier = Modifier,
    table: SideMenuTableInfo,
    onClick: (tableId: Long) -> Unit = {},
    onClickFavorite: (Long, FavoriteState) -> Unit = { _, _ -> },
    onClickSubscribe: (Long, FavoriteState) -> Unit = { _, _ -> },
) {
    // The semantics lambda below isn't composable, so its action labels are resolved through this
    // context with getString instead of stringResource.
    val context = LocalContext.current

    // Builds the spoken description from up to three parts joined by commas. For example, name "A"
    // with a new post and Subscribed gives "A,<acc_new>,<acc_is_subscribe_on>". With no new post
    // and FavoriteState.None it gives just "A".
    val description = mutableListOf(table.name).apply {
        if (table.isExistNewPost) add(stringResource(R.string.acc_new))

        // Each branch yields a label or null, and only a non-null result is appended. Any
        // FavoriteState that isn't listed falls to else and adds nothing.
        when (table.favoriteState) {
            FavoriteState.Favorite.Subscribed -> stringResource(
                R.string.acc_is_subscribe_on,
            )

            FavoriteState.Favorite.UnSubscribed -> stringResource(
                R.string.acc_is_favorite_on,
            )

            FavoriteState.None -> null

            else -> null
        }?.run { add(this) }
    }.joinToString(",")

    // The padding comes after buttonClickable, so the touch area includes it. clearAndSetSemantics
    // drops the children's semantics, including the favorite button's, so a screen reader sees
    // this row as a single node.
    Box(
        modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.bg_1))
            .buttonClickable(onClick = { onClick(table.tableId) })
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clearAndSetSemantics {
                contentDescription = description
                // There are three actions: open the table, toggle favorite and toggle subscribe.
                // Each action returns true to report the action as handled. The favorite and
                // subscribe actions pass the current FavoriteState, and the caller decides what
                // the toggle does.
                customActions = listOf(
                    CustomAccessibilityAction(
                        label = context.getString(R.string.acc_otable_move_to_otable),
                        action = {
                            onClick(table.tableId)
                            true
                        },
                    ),
                    CustomAccessibilityAction(
                        label = context.getString(
                            if (table.favoriteState.isFavorite) {
                                // When isFavorite is true, the label offers to unset the favorite.
                                // Otherwise it offers to set it.
                                R.string.acc_toggle_favorite_unset
                            } else {
                                R.string.acc_toggle_favorite_set
                            },
                        ),
                        action = {
                            onClickFavorite(table.tableId, table.favoriteState)
                            true
                        },
                    ),
                    CustomAccessibilityAction(
                        label = context.getString(
                            if (table.favoriteState.isSubscribed) {
                                // The subscribe label flips on isSubscribed in the same way as the
                                // favorite label.
                                R.string.acc_toggle_subscribe_unset
                            } else {
                                R.string.acc_toggle_subscribe_set
                            },
                        ),
                        action = {
                            onClickSubscribe(table.tableId, table.favoriteState)
                            true
                        },
                    ),
                )
            },
    ) {
        // The outer Row lays out the image, a weighted middle section and the favorite button. The
        // spacing between them is 8dp.
        Row(
            modifier = Modifier.align(Alignment.TopStart).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // For a restricted table, data is null instead of the small image, so the table's own
            // image isn't requested.
            SideMenuCircleImage(
                data = table.image.small.takeUnless { table.tableRestrictionStatus.isRestricted() },
            )

            // weight(1f) gives this section all the width left after the image and the button, so
            // the button stays at the end of the row.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.weight(1f),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The when covers every TableType. Only Certified adds the 16dp icon, and the
                    // other two types add nothing before the name.
                    when (table.type) {
                        TableType.Certified ->
                            Image(
                                painter = painterResource(id = R.drawable.ic_16_certified),
                                contentDescription = null, // Decorative
                                modifier = Modifier.size(16.dp),
                            )

                        TableType.Public, TableType.Personal ->
                            Unit
                    }

                    // A restricted table shows a fixed label in place of its name. weight(1f,
                    // false) lets long text shrink and end with an ellipsis on one line. Short
                    // text keeps its natural width, so the badge sits right after it.
                    Text(
                        text = when {
                            table.tableRestrictionStatus.isRestricted() -> {
                                stringResource(
                                    R.string.OcafeActivity_sidemenu_restricted_table,
                                )
                            }

                            else ->
                                table.name
                        },
                        modifier = Modifier.weight(1f, false),
                        color = colorResource(id = R.color.type_1),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = LocalTextStyle.current.copy(fontSize = 15.sp),
                    )

                    // The badge's own description is cleared by the parent's semantics. The
                    // new-post state reaches a screen reader through the joined description
                    // instead.
                    if (table.isExistNewPost) NewBadge()
                }
            }

            // The button receives the favorite and subscribe callbacks unchanged, so the visible
            // controls and the accessibility actions lead to the same handlers.
            CafeFavoriteButtonWithPopupMenu(
                favoriteSize = table.tableId,
                favoriteState = table.favoriteState,
                onFavoriteClick = onClickFavorite,
                onSubscribeClick = onClickSubscribe,
            )
        }
    }
}

/**
 * The preview shows three rows: Certified and unrestricted, Public and unrestricted, and Certified
 * with TEMPORARY_RESTRICTED. All use tableId 0 and an empty image value.
 */
@Preview
@Composable
private fun SideMenuTablePreview() {
    // The rows stack with no spacing, so the preview shows how items look next to each other in
    // the list.
    Column(verticalArrangement = Arrangement.Top) {
        SideMenuTableItem(
            table = SideMenuTableInfo(
                tableId = 0,
                name = "테이블명",
                image = OcafeImage(""),
                type = TableType.Certified,
                favoriteState = FavoriteState.Favorite.Subscribed,
                isExistNewPost = true,
                tableRestrictionStatus = TableRestrictionStatus(
                    table = null,
                    tableInfo = null,
                ),
            ),
        )
        // This row differs from the first only in type, which shows the name without the certified
        // icon.
        SideMenuTableItem(
            table = SideMenuTableInfo(
                tableId = 0,
                name = "테이블명",
                image = OcafeImage(""),
                type = TableType.Public,
                favoriteState = FavoriteState.Favorite.Subscribed,
                isExistNewPost = true,
                tableRestrictionStatus = TableRestrictionStatus(
                    table = null,
                    tableInfo = null,
                ),
            ),
        )
        // Because this row is restricted, it shows the restricted label and passes no image data.
        SideMenuTableItem(
            table = SideMenuTableInfo(
                tableId = 0,
                name = "테이블명",
                image = OcafeImage(""),
                type = TableType.Certified,
                favoriteState = FavoriteState.Favorite.Subscribed,
                isExistNewPost = true,
                tableRestrictionStatus = TableRestrictionStatus(
                    table = TableRestrictedType.TEMPORARY_RESTRICTED,
                    tableInfo = null,
                ),
            ),
        )
    }
}
