/*
 * Packs many parameterless composable bodies and three layout-node setters into one untyped
 * two-argument function, and the id given at construction picks the branch that invoke runs. For
 * ids 0 through 26 the first argument must be a Composer and the second an Int change mask. Each
 * of those branches asks the composer whether to run, wraps its work in optional trace events, and
 * then either emits one composable call or skips to the end of its group. Most branches pass fixed
 * sample models and no-op callbacks into screen components, a few emit nothing, and five delegate
 * to private helpers of the same shape. Ids 27, 28 and every other value treat the arguments as a
 * ComposeUiNode and a new value, and assign one property of that node.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height

import java.util.Date

import kotlin.Pair

import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem
import net.daum.android.cafe.v5.presentation.model.home.HomeMyCafePopularArticleItem
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconType
import net.daum.android.cafe.v5.presentation.model.home.HomeQuickIconsItem
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendCafeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem
import net.daum.android.cafe.v5.presentation.model.home.HomeTopItem
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem

// Shared holder for several composable lambdas; lambdaId selects which body runs.
@OptIn(ExperimentalMaterial3Api::class)
class ComposeLambdaSource(val lambdaId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Body for id 22. It renders SearchTrendList with a fixed keyword model and follows the same
     * run-or-skip and trace steps as the inline branches of invoke. It returns Unit, and invoke
     * hands that back as its own result.
     */
    private fun searchTrendList(
        composer: Composer,
        changed: Int
    ) {
        // The composer gets two facts from changed: whether its low two bits differ from 2, and
        // bit 0 alone. For example, changed = 2 gives false and 0, which is the case that can lead
        // to a skip, while changed = 3 gives true and 1, so the body runs. Kotlin binds the infix
        // and tighter than !=, so this reads as (changed and 3) != 2, the same as the
        // parenthesised form used in some branches below.
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            // Trace calls are made only while a trace is being recorded. Start and end sit behind
            // the same check, so when tracing is on each start is matched by exactly one end, and
            // when it is off neither call runs.
            if (isTraceInProgress()) {
                // The integer key and the label identify this group in trace output, and the
                // incoming changed mask is forwarded with them. Every traced body in this class
                // passes a different key, which keeps their spans apart in a trace.
                traceEventStart(
                    -1999264700,
                    changed, -1,
                    "net.daum.android.cafe.activity.search.main.ComposableSingletons\$SearchTrendListKt.lambda\$-1999264700.<anonymous> (SearchTrendList.kt:181)"
                )
            }
            // The four keyword entries share one text and alternate isNew between true and false,
            // so the list holds both marker states. The string and false after the list are
            // positional arguments of HomeTrendKeywordItem. In the mask, shl and or share one
            // precedence level and group left to right, so the class's stability value is shifted
            // up three bits and then ORed with 6. A change to that class's stability therefore
            // changes the mask passed down.
            SearchTrendList(
                modifier = Modifier,
                item = HomeTrendKeywordItem(
                    listOf(
                        HomeTrendKeywordItem.Keyword(
                            text = "발렌타인데이",
                            isNew = true,
                        ),
                        HomeTrendKeywordItem.Keyword(
                            text = "발렌타인데이",
                            isNew = false,
                        ),
                        HomeTrendKeywordItem.Keyword(
                            text = "발렌타인데이",
                            isNew = true,
                        ),
                        HomeTrendKeywordItem.Keyword(
                            text = "발렌타인데이",
                            isNew = false,
                        ),
                    ),
                    "2024061110",
                    false,
                ),
                composer = composer,
                changed = HomeTrendKeywordItem.`$stable` shl 3 or 6,
                changed1 = 4,
            )
            // Closes the span opened before the call. Start and end both sit on the run path only,
            // so a skipped group leaves no span in the trace.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the composer declines to run, skipToGroupEnd moves past this group's contents
            // and keeps what was emitted for it earlier, so the group is never left half-walked.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Body for id 23. When it runs it only opens and closes a trace span and emits no UI, so the
     * caller gets an empty slot whether the gate runs or skips.
     */
    private fun emptySubcomposeLayout(composer: Composer, changed: Int) {
        // The gate is the same as in searchTrendList. Because nothing is emitted, the run and skip
        // paths differ only in the trace span and in the composer's skip bookkeeping.
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (isTraceInProgress()) {
                // No call sits between this start and the matching end, so the span covers only
                // the gate's run path.
                traceEventStart(
                    641200809, changed, -1,
                    "androidx.compose.ui.layout.ComposableSingletons\$SubcomposeLayoutKt.lambda\$641200809.<anonymous> (SubcomposeLayout.kt:640)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The skip path still calls skipToGroupEnd even though the body is empty, so every
            // branch that takes a Composer moves through its group in the same way.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Body for id 24. It draws a Glance spacer that spans the full width and is one dp tall,
     * filled with the theme's bgOnlyWhite colour at 10 percent alpha.
     */
    private fun trendWidgetSpacer(composer: Composer, changed: Int) {
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1205782339,
                    changed, -1,
                    "net.daum.android.cafe.appwidget.trend.ComposableSingletons\$TrendWidgetComposeKt.lambda\$1205782339.<anonymous> (TrendWidgetCompose.kt:168)"
                )
            }
            // The colour lookups are made through the composer, because both CafeTheme.colors and
            // bgOnlyWhite take it. copy(0.1f) builds a new colour with alpha 0.1 and leaves the
            // theme's colour unchanged, so for example a fully opaque white becomes white at one
            // tenth opacity. The modifier chain applies width, then height, then background.
            androidx.glance.layout.Spacer(
                modifier = GlanceModifier.fillMaxWidth().height(1.dp)
                    .background(CafeTheme.colors(composer, 6).bgOnlyWhite(composer, 0).copy(0.1f)),
                composer = composer,
                changed = 0,
                changed1 = 0,
            )
            // Matches the start above. Both calls are guarded separately, so only the run path
            // that actually began a span ends one.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Body for id 25. It shows a Glance Image built from a drawable resource, with an empty
     * content description.
     */
    private fun trendWidgetImage(composer: Composer, changed: Int) {
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1872467665,
                    changed, -1,
                    "net.daum.android.cafe.appwidget.trend.ComposableSingletons\$TrendWidgetKt.lambda\$1872467665.<anonymous> (TrendWidget.kt:78)"
                )
            }
            // ImageProvider wraps the resource id for Glance. The empty contentDescription gives
            // accessibility services no text for this image. The two masks are passed through as
            // fixed values.
            Image(
                provider = ImageProvider(drawable.ico_56_cafe_only_white),
                contentDescription = "",
                composer = composer,
                changed = 48,
                changed1 = 28,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Body for id 26. Like emptySubcomposeLayout, it emits nothing and differs only in its trace
     * key and label.
     */
    private fun emptyWrapper(composer: Composer, changed: Int) {
        if (composer.shouldExecute(
                changed and 3 != 2,
                changed and 1
            )
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1759434350,
                    changed, -1,
                    "androidx.compose.ui.platform.ComposableSingletons\$Wrapper_androidKt.lambda\$-1759434350.<anonymous> (Wrapper.android.kt:101)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reports the skip for the empty body in the same way, so the composer's group
            // position advances exactly as in the branches that do emit content.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Dispatches on lambdaId. Ids 0 to 21 run inline composable bodies, 22 to 26 forward to the
     * private helpers, 27 and 28 set a node's modifier or density, and any other id, negative ones
     * included, sets the node's composition local map. Nothing checks the arguments against the id
     * before the casts, so an argument of the wrong type makes a cast throw. Every branch returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // lambdaId is fixed at construction, so a given instance takes the same branch on every
        // call.
        when (this.lambdaId) {
            // Id 0 shows the hot place title emoji from a fixed drawable and passes HomeTitleEmoji
            // a zero mask.
            0 -> {
                // The casts expect the composer first and the change mask second. Every composable
                // branch in this class relies on that order.
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                // This is the same gate described for searchTrendList. Each inline branch repeats
                // it with its own local copies of the two arguments.
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1639474075,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeHotPlaceListItemKt.lambda\$1639474075.<anonymous> (HomeHotPlaceListItem.kt:78)"
                        )
                    }
                    HomeTitleEmoji(
                        emojiId = drawable.ic_emoji_hot_place,
                        composer = `$composer`,
                        changed = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                // Unit is returned on both the run and skip paths, so invoke's Any? result does
                // not depend on how the gate decided.
                return Unit
            }
            // Id 1 puts a single HomeHotPlaceListItem inside a Column. The item gets one hot place
            // holding six sample articles and no-op callbacks.
            1 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1177476526,
                            `$changed`, -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeHotPlaceListItemKt.lambda\$-1177476526.<anonymous> (HomeHotPlaceListItem.kt:410)"
                        )
                    }
                    // Arrangement.Top with Alignment.Start places children from the top edge at
                    // the start side. With one child, these settings only decide where that child
                    // sits inside the column.
                    Column(
                        modifier = androidx.compose.ui.Modifier.Companion,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Companion.Start,
                        composer = `$composer`,
                        changed = 0
                    ) {
                        // The leading 16 and the one-entry list are positional constructor
                        // arguments of HomeHotPlaceItem. Every article has empty thumbnail URLs
                        // and an empty cafe name, so image loading and the name text receive empty
                        // inputs. All four callbacks do nothing, so taps in this body change
                        // nothing. The mask ORs the class's stability flag with a fixed constant.
                        HomeHotPlaceListItem(
                            item = HomeHotPlaceItem(
                                16,
                                listOf(
                                    HomeHotPlaceItem.HomeHotPlace(
                                        title = "핫플",
                                        articles = listOf(
                                            HomeHotPlaceItem.HotPlaceArticle(
                                                profileThumbnailUrl = "",
                                                thumbnailUrl = "",
                                                cafeName = "",
                                                title = "제목",
                                                boardName = "게시판",
                                                articleId = "9123",
                                            ),
                                            HomeHotPlaceItem.HotPlaceArticle(
                                                profileThumbnailUrl = "",
                                                thumbnailUrl = "",
                                                cafeName = "",
                                                title = "제목",
                                                boardName = "게시판",
                                                articleId = "9124",
                                            ),
                                            HomeHotPlaceItem.HotPlaceArticle(
                                                profileThumbnailUrl = "",
                                                thumbnailUrl = "",
                                                cafeName = "",
                                                title = "제목",
                                                boardName = "게시판",
                                                articleId = "9124",
                                            ),
                                            HomeHotPlaceItem.HotPlaceArticle(
                                                profileThumbnailUrl = "",
                                                thumbnailUrl = "",
                                                cafeName = "",
                                                title = "제목",
                                                boardName = "게시판",
                                                articleId = "9124",
                                            ),
                                            HomeHotPlaceItem.HotPlaceArticle(
                                                profileThumbnailUrl = "",
                                                thumbnailUrl = "",
                                                cafeName = "",
                                                title = "제목",
                                                boardName = "게시판",
                                                articleId = "9124",
                                            ),
                                            HomeHotPlaceItem.HotPlaceArticle(
                                                profileThumbnailUrl = "",
                                                thumbnailUrl = "",
                                                cafeName = "",
                                                title = "제목",
                                                boardName = "게시판",
                                                articleId = "9124",
                                            ),
                                        ),
                                    ),
                                )
                            ),
                            onItemClick = {},
                            onMoreClick = {},
                            onNavigateErrorSubmitFunnel = {},
                            onBindView = {},
                            composer = `$composer`,
                            changed = HomeHotPlaceItem.`$stable` or 28080
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The composer skips the Column and its child together, because both were
                    // emitted inside this one group.
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 2 renders HomeListContent filling its parent, in the refreshing state, with an
            // empty bar title and the search bar hidden.
            2 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            576890713,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeListContentKt.lambda\$576890713.<anonymous> (HomeListContent.kt:411)"
                        )
                    }
                    // The scroll behaviour and the lazy list state come from calls made with this
                    // composer inside the group, so they are tied to this place in the
                    // composition. The pull-refresh state is obtained by a call without the
                    // composer, so it is made again each time the body runs. onNavigate does
                    // nothing.
                    HomeListContent(
                        modifier = Modifier.fillMaxSize(),
                        topBarScrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
                            composer = `$composer`,
                            changed = 24576,
                            changed1 = 15
                        ),
                        listState = androidx.compose.foundation.lazy.rememberLazyListState(
                            composer = `$composer`,
                            changed = 0,
                            changed1 = 3
                        ),
                        pullRefreshState = HomePullRefreshState(),
                        barTitle = "",
                        isSearchBarVisible = false,
                        isRefreshing = true,
                        onNavigate = {},
                        composer = `$composer`,
                        changed = 14376966,
                        changed1 = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 3 shows HomeErrorContent, and its error-funnel callback does nothing.
            3 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                // The parentheses only make the grouping explicit and give the same result as the
                // unparenthesised test in other branches.
                if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -179323359,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeListContentKt.lambda\$-179323359.<anonymous> (HomeListContent.kt:428)"
                        )
                    }
                    HomeErrorContent(
                        onNavigateErrorFunnel = {},
                        composer = `$composer`,
                        changed = 6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 4 shows the title emoji with a different drawable from id 0. Apart from that and
            // the trace key and label, the two branches match.
            4 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1955603120,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeMyCafePopularArticleListItemKt.lambda\$-1955603120.<anonymous> (HomeMyCafePopularArticleListItem.kt:41)"
                        )
                    }
                    HomeTitleEmoji(
                        emojiId = drawable.ic_emoji_hot,
                        composer = `$composer`,
                        changed = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 5 renders the popular-article item with two empty leading strings, a sample cafe
            // name and an empty article list, so the component is shown with no articles to list.
            5 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -49163480,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeMyCafePopularArticleListItemKt.lambda\$-49163480.<anonymous> (HomeMyCafePopularArticleListItem.kt:88)"
                        )
                    }
                    // All three callbacks are no-ops. The mask ORs HomeMyCafePopularArticleItem's
                    // stability flag with a fixed constant, so it changes if that class's
                    // stability changes.
                    HomeMyCafePopularArticleListItem(
                        item = HomeMyCafePopularArticleItem(
                            "",
                            "",
                            "카페 이름",
                            emptyList(),
                        ),
                        onMoveMyCafePopularArticle = {},
                        onNavigateCafeWithRanking = {},
                        onNavigateErrorSubmitFunnel = {},
                        composer = `$composer`,
                        changed = HomeMyCafePopularArticleItem.`$stable` or 3504,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 6 emits a single material3 Text with a fixed string. The three mask arguments are
            // passed through as given.
            6 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -26820909,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeNavigationBarKt.lambda\$-26820909.<anonymous> (HomeNavigationBar.kt:124)"
                        )
                    }
                    androidx.compose.material3.Text(
                        text = "앱홈 마이그레이션 리셋",
                        composer = `$composer`,
                        changed = 6,
                        changed1 = 0,
                        changed2 = 262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 7 renders HomeNavigationBar with home selected, the cafe list expanded and the
            // board-article flag off.
            7 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            602068982,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeNavigationBarKt.lambda\$602068982.<anonymous> (HomeNavigationBar.kt:169)"
                        )
                    }
                    // isSystemInDarkTheme is evaluated in this composition, so the bar follows the
                    // system dark setting in effect when the body runs. The membership-upgrade
                    // callback does nothing.
                    HomeNavigationBar(
                        isDarkTheme = isSystemInDarkTheme(composer = `$composer`, changed = 0),
                        isHomeSelected = true,
                        isCafeListExpanded = true,
                        isCafeBoardArticle = false,
                        onNavigateMembershipUpgrade = {},
                        composer = `$composer`,
                        changed = 28080,
                        changed1 = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 8 shows a Text whose content is looked up from a string resource through the
            // composer, so it follows the resources of the current configuration.
            8 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1307063903,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeQuickIconsListItemKt.lambda\$1307063903.<anonymous> (HomeQuickIconsListItem.kt:349)"
                        )
                    }
                    // The string lookup runs before Text is called, and both calls happen inside
                    // this branch's group.
                    androidx.compose.material3.Text(
                        text = stringResource(
                            id = R.string.HomeFragment_display_criteria,
                            composer = `$composer`,
                            changed = 0
                        ),
                        composer = `$composer`,
                        changed = 0,
                        changed1 = 0,
                        changed2 = 262142
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 9 renders HomeQuickIconsListItem in its FAVORITE purpose with ALL selected.
            9 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -131916157,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeQuickIconsListItemKt.lambda\$-131916157.<anonymous> (HomeQuickIconsListItem.kt:673)"
                        )
                    }
                    // mapOf keeps insertion order, so ALL comes before CAFE, and both keys map to
                    // empty lists, so no icons are listed. If a key were repeated, the later pair
                    // would replace the earlier one. The trailing 0 is a positional argument of
                    // HomeQuickIconsItem. All five callbacks are no-ops.
                    HomeQuickIconsListItem(
                        item = HomeQuickIconsItem(
                            HomeQuickIconsItem.HomeQuickIconsType.FAVORITE,
                            HomeQuickIconType.ALL,
                            mapOf(
                                Pair(
                                    first = HomeQuickIconType.ALL,
                                    second = listOf(),
                                ),
                                Pair(
                                    first = HomeQuickIconType.CAFE,
                                    second = listOf(),
                                ),
                            ),
                            0,
                        ),
                        onChangePurpose = {},
                        onClickEditQuickIcon = {},
                        onNavigateCafeFavoriteArticles = {},
                        onNavigateCafeFavorite = {},
                        onShowFavoriteArticleBadge = {},
                        composer = `$composer`,
                        changed = HomeQuickIconsItem.`$stable` or 224688
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 10 shows the title emoji for the recommended cafe section, with a zero mask.
            10 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            944908643,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeRecommendCafeListItemKt.lambda\$944908643.<anonymous> (HomeRecommendCafeListItem.kt:44)"
                        )
                    }
                    HomeTitleEmoji(
                        emojiId = drawable.ic_emoji_recommend_cafe,
                        composer = `$composer`,
                        changed = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 11 renders HomeRecommendCafeListItem with nested sample data: five
            // recommendations, each with two cafes, each with two articles. That gives 5 × 2 × 2 =
            // 20 article objects built every time this body runs.
            11 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -440149305,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeRecommendCafeListItemKt.lambda\$-440149305.<anonymous> (HomeRecommendCafeListItem.kt:245)"
                        )
                    }
                    HomeRecommendCafeListItem(
                        item = HomeRecommendCafeItem(
                            recommendList = List(5) {
                                // List(n) calls its lambda once per index and ignores the index
                                // here, so each element is a separately constructed object with
                                // identical values, including the keyword id of 0.
                                HomeRecommendCafeItem.Recommend(
                                    keywordId = 0,
                                    keywordName = "유머",
                                    cafeList = List(2) {
                                        // memberCount is passed as a string while coolKcount is an
                                        // Int, matching the parameter types this constructor
                                        // takes.
                                        HomeRecommendCafeItem.Cafe(
                                            grpId = "1IHuH",
                                            fldId = "sampleclub",
                                            name = "테스트 카페",
                                            grpName = "테스트 카페",
                                            grpImageUrl = "https://img1.cdn.example/thumb/C151x151/?fname=https://t1.cdn.example/cfile/cafe/9977B93D5A44899D30",
                                            memberCount = "839907",
                                            levelName = "브론즈",
                                            coolKcount = 1,
                                            articleList = List(2) {
                                                // CafeArticle receives six positional strings. Their
                                                // meaning follows the constructor's parameter order,
                                                // because none of them is named.
                                                HomeRecommendCafeItem.CafeArticle(
                                                    "https://t1.cdn.example/cafeattach/5sb4/47ee589159c09b4a7929ba84c17b8fc967e811c6",
                                                    "문구때문에 출시 하루만에 발주 중지된 제품",
                                                    "sampleclub",
                                                    "1IHuH",
                                                    "ReHf",
                                                    "4985015",
                                                )
                                            }
                                        )
                                    }
                                )
                            }
                        ),
                        onNavigateCafe = {},
                        onNavigateArticle = {},
                        onNavigateErrorFunnel = {},
                        composer = `$composer`,
                        changed = HomeRecommendCafeItem.`$stable` or 3504
                    )
                    // The span closes after the whole nested model has been built and passed down,
                    // so the model construction is counted inside it.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 12 shows the heart emoji with a modifier chain and a drawable from
            // CommonDrawables rather than from drawable.
            12 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1105128708,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeRecommendFanCafeListItemKt.lambda\$-1105128708.<anonymous> (HomeRecommendFanCafeListItem.kt:109)"
                        )
                    }
                    // Padding is applied before size, so the emoji itself is 29 dp square and the
                    // bottom padding adds 3 dp outside it. When the parent's constraints allow it,
                    // the element is 29 dp wide and 29 + 3 = 32 dp tall.
                    HomeTitleEmoji(
                        modifier = Modifier.Companion
                            .padding(bottom = 3.dp)
                            .size(29.dp),
                        emojiId = CommonDrawables.ic_emoji_heart,
                        composer = `$composer`,
                        changed = 6,
                        changed1 = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 13 renders HomeRecommendFanCafeListItem with three recommended fan cafes, three
            // fandom cafes and five star articles, each list made of copies of one sample.
            13 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            11020239,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeRecommendFanCafeListItemKt.lambda\$11020239.<anonymous> (HomeRecommendFanCafeListItem.kt:493)"
                        )
                    }
                    HomeRecommendFanCafeListItem(
                        item = HomeRecommendFanCafeItem(
                            recommendFanCafeList = List(3) {
                                // rankingNumber is 1 for all three entries, because the List index
                                // is not used.
                                HomeRecommendFanCafeItem.RecommendFanCafe(
                                    rankingNumber = 1,
                                    indexText = "첫 공식 팬카페 선정을 축하해요",
                                    fanCafe = HomeRecommendFanCafeItem.FanCafe(
                                        grpId = "93I",
                                        fldId = "star1",
                                        grpName = "star1222222",
                                        grpTag = "테스트스타",
                                        isApplicant = false,
                                        isManager = false,
                                        isFriend = false,
                                        grpIcon = "https://i1.cdn.example/cfile104/image/993DB14B5B8625103AACDF",
                                    )
                                )
                            },
                            fandomCafeList = List(3) {
                                // Every fandom entry sets both isFandomCafe and isOfficialCafe to
                                // true, so the component receives only official fandom samples.
                                HomeRecommendFanCafeItem.FandomCafe(
                                    grpId = "1U5lA",
                                    fldId = "demo-fandom",
                                    grpName = "데모 모임",
                                    grpTag = "홍길동",
                                    grpIcon = "https://t1.cdn.example/cafeattach/1ZeZJ/9cd32a2e6a62a24125b4591dbc8de9cc51dc604c",
                                    memberCount = 19,
                                    levelName = "브론즈",
                                    articleCount = 20,
                                    isNew = false,
                                    isFandomCafe = true,
                                    isOfficialCafe = true,
                                    minCafeMgrName = "12759",
                                )
                            },
                            starArticleList =
                            List(5) {
                                // openDate = Date() reads the clock as each element is built. The
                                // five star articles therefore carry the time of this run,
                                // possibly a few milliseconds apart, and new values appear on
                                // every execution.
                                HomeRecommendFanCafeItem.StarArticle(
                                    subscribeCount = 48,
                                    openDate = Date(),
                                    replyCount = "175",
                                    artclId = "bHgd",
                                    grpId = "sampleband",
                                    fldId = "1ZXbX",
                                    grpName = "샘플밴드 모임",
                                    memberCount = 10,
                                    grpIcon = "https://t1.cdn.example/cafeattach/1ZeZJ/9cd32a2e6a62a24125b4591dbc8de9cc51dc604c",
                                    isOfficialArtist = false,
                                    artistName = "샘플밴드",
                                    writeDate = "2024-08-21",
                                    mediaThumbnail = "바뀜",
                                )
                            },
                        ),
                        onNavigateFanCafeList = {},
                        onNavigateCafeHome = {},
                        onNavigateStarArticle = {},
                        onNavigateServiceLink = {},
                        composer = `$composer`,
                        changed = HomeRecommendFanCafeItem.`$stable` or 28080
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 14 shows HomeTopContent with the None top item and both the profile badge and the
            // alarm badge turned on.
            14 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            246507668,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.ComposableSingletons\$HomeTopContentKt.lambda\$246507668.<anonymous> (HomeTopContent.kt:218)"
                        )
                    }
                    HomeTopContent(
                        item = HomeTopItem.None,
                        showBadgeMyProfile = true,
                        showBadgeAlarm = true,
                        onNavigateMyProfile = {},
                        composer = `$composer`,
                        changed = 3510
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 15 places the keyword placeholder above a populated keyword list in one Column,
            // so the loading form and the loaded form appear together.
            15 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2060591695,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.item.ComposableSingletons\$HomeTrendKeywordListItemKt.lambda\$2060591695.<anonymous> (HomeTrendKeywordListItem.kt:184)"
                        )
                    }
                    Column(
                        modifier = androidx.compose.ui.Modifier.Companion,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Companion.Start,
                        composer = `$composer`,
                        changed = 0
                    ) {
                        // The placeholder is emitted first, so under Arrangement.Top it sits at
                        // the top and the list follows below it.
                        HomeTrendKeywordPlaceholderListItem(
                            composer = `$composer`,
                            changed = 0
                        )
                        // The list holds six identical keywords, all marked new. The string and
                        // false after it are the item's other positional arguments. The mask ORs
                        // the class's stability flag with a fixed constant, and both callbacks are
                        // no-ops.
                        HomeTrendKeywordListItem(
                            item = HomeTrendKeywordItem(
                                listOf(
                                    HomeTrendKeywordItem.Keyword(
                                        text = "카페",
                                        isNew = true,
                                    ),
                                    HomeTrendKeywordItem.Keyword(
                                        text = "카페",
                                        isNew = true,
                                    ),
                                    HomeTrendKeywordItem.Keyword(
                                        text = "카페",
                                        isNew = true,
                                    ),
                                    HomeTrendKeywordItem.Keyword(
                                        text = "카페",
                                        isNew = true,
                                    ),
                                    HomeTrendKeywordItem.Keyword(
                                        text = "카페",
                                        isNew = true,
                                    ),
                                    HomeTrendKeywordItem.Keyword(
                                        text = "카페",
                                        isNew = true,
                                    ),
                                ),
                                "2014010112",
                                false,
                            ),
                            onNavigateHomeKeywordSearch = {},
                            onNavigateErrorSubmitFunnel = {},
                            composer = `$composer`,
                            changed = HomeTrendKeywordItem.`$stable` or 432
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 16 renders MyHomeNavigationBar with the drawer closed and no-op navigation
            // callbacks.
            16 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            547340756,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.activity.myhome.composable.ComposableSingletons\$MyHomeNavigationBarKt.lambda\$547340756.<anonymous> (MyHomeNavigationBar.kt:47)"
                        )
                    }
                    MyHomeNavigationBar(
                        isDrawerOpen = false,
                        onNavigateHome = {},
                        onNavigateDrawer = {},
                        composer = `$composer`,
                        changed = 438,
                        changed1 = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 17 wraps true in a new MyNoticeNavigationBarState on every run and passes it as
            // isHomeSelected.
            17 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1560190907,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.activity.notice.composable.ComposableSingletons\$MyNoticeNavigationBarKt.lambda\$1560190907.<anonymous> (MyNoticeNavigationBar.kt:49)"
                        )
                    }
                    // The mask ORs MyNoticeNavigationBarState's stability flag with a fixed
                    // constant, in the same pattern the model-taking branches use.
                    MyNoticeNavigationBar(
                        isHomeSelected = MyNoticeNavigationBarState(true),
                        onNavigateMyHome = {},
                        onNavigateDrawer = {},
                        composer = `$composer`,
                        changed = (MyNoticeNavigationBarState.`$stable` or 432)
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Ids 18 and 19 both emit PopularMoreProgressCardItem with a zero mask. They differ
            // only in trace key and label, so either id draws the same card.
            18 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1349144182,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.activity.popular.adapter.ComposableSingletons\$PopularListAdapterKt.lambda\$1349144182.<anonymous> (PopularListAdapter.kt:153)"
                        )
                    }
                    PopularMoreProgressCardItem(
                        composer = `$composer`,
                        changed = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1389307389,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.activity.popular.adapter.vh.ComposableSingletons\$PopularMoreProgressComposableKt.lambda\$1389307389.<anonymous> (PopularMoreProgressComposable.kt:51)"
                        )
                    }
                    PopularMoreProgressCardItem(
                        composer = `$composer`,
                        changed = 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 20 shows a full-width Glance image from a skeleton drawable, made clickable with
            // an empty handler, so a click is accepted and does nothing.
            20 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1927819597,
                            `$changed`,
                            -1,
                            "net.daum.android.cafe.appwidget.popular.ComposableSingletons\$PopularWidgetKt.lambda\$1927819597.<anonymous> (PopularWidget.kt:76)"
                        )
                    }
                    // clickable receives the composer, so it is itself a call inside this group.
                    // The modifier applies fillMaxWidth before clickable.
                    Image(
                        provider = ImageProvider(drawable.search_trend_skeleton),
                        contentDescription = "",
                        modifier = GlanceModifier.fillMaxWidth().clickable(
                            onClick = {
                            },
                            composer = `$composer`,
                            changed = 48
                        ),
                        composer = `$composer`,
                        changed = 48,
                        changed1 = 24
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Id 21 emits nothing. Like ids 23 and 26, it only records a trace span when tracing
            // is on.
            21 -> {
                val `$composer` = p1 as Composer
                val `$changed` = p2 as Int
                if (`$composer`.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1091980426,
                            `$changed`,
                            -1,
                            "androidx.compose.runtime.ComposableSingletons\$RecomposerKt.lambda\$-1091980426.<anonymous> (Recomposer.kt:469)"
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Ids 22 to 26 unpack the same two arguments and call a helper that returns Unit,
            // which becomes invoke's result.
            22 -> return this.searchTrendList(p1 as Composer, (p2 as Int))
            23 -> return this.emptySubcomposeLayout(p1 as Composer, (p2 as Int))
            24 -> return this.trendWidgetSpacer(p1 as Composer, (p2 as Int))
            25 -> return this.trendWidgetImage(p1 as Composer, (p2 as Int))
            26 -> return this.emptyWrapper(p1 as Composer, (p2 as Int))
            // Id 27 is a node setter: the receiver node comes first and the new Modifier second.
            // It assigns the modifier without using any composer, gate or trace.
            27 -> {
                val `$this$ComposeNode` = p1 as ComposeUiNode
                val `it` = p2 as androidx.compose.ui.Modifier
                `$this$ComposeNode`.modifier = `it`
                return Unit
            }
            // Id 28 follows the same pattern and assigns the Density as given.
            28 -> {
                val `$this$ComposeNode` = p1 as ComposeUiNode
                val `it` = p2 as androidx.compose.ui.unit.Density
                `$this$ComposeNode`.density = `it`
                return Unit
            }
            else -> {
                // An id outside 0 to 28 always lands here, so such an instance must be given a
                // ComposeUiNode and a CompositionLocalMap. Arguments of other types make the casts
                // throw. The map is assigned to the node as passed.
                val `$this$ComposeNode` = p1 as ComposeUiNode
                val `it` = p2 as CompositionLocalMap
                `$this$ComposeNode`.compositionLocalMap = `it`
                return Unit
            }
        }
    }
}
