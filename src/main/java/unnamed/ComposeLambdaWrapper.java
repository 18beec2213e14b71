/*
 * Each instance stores up to three captured arguments plus two ints, and a case number fixed at
 * construction. invoke, with a Composer, casts the captured values back to the types one
 * composable expects and calls it again. Most cases return Unit. Some pass the stored `changed`
 * value through RecomposeScopeImplKt.updateChangedFlags with its lowest bit set. Others treat
 * `changed` as a plain argument and `defaultFlags` as the mask. Seven cases forward the incoming
 * Integer unchanged and return whatever the callee returns. The constructors differ only in which
 * captured argument lands in which field, so callers must pair each case number with the matching
 * field layout.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.RecomposeScopeImplKt;

import net.daum.android.cafe.activity.popular.adapter.vh.PopularCardLayoutKt;

import androidx.compose.ui.window.DialogProperties;
import androidx.glance.GlanceModifier;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.MenuItemColors;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.glance.layout.BoxKt;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.compose.NavHostKt;

import com.kakao.kandinsky.core.kdphoto.KDPhoto;
import com.kakao.kandinsky.core.kdphoto.Signature;
import com.kakao.kandinsky.designsystem.common.MenuListKt;
import com.kakao.kandinsky.designsystem.common.PreviewSpacerKt;
import com.kakao.kandinsky.home.HomeScreenKt;
import com.kakao.kandinsky.preview.ui.PreviewTextureLoader;
import com.kakao.kandinsky.preview.ui.PreviewTextureViewKt;
import com.kakao.kandinsky.selector.SingleImageSelectorKt;
import com.kakao.kandinsky.signature.ui.SignatureDecorationKt;

import java.util.List;

import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

// Re-invokes one of several composable functions with its captured arguments, selected by caseIndex.
public final class ComposeLambdaWrapper implements Function2 {

    /**
     * Captured argument read back by every branch of invoke; its cast type depends on caseIndex
     * (for example a Modifier in case 1, a Function0 in case 4, uncast in case 15).
     */
    public final Object first;

    /**
     * Second captured argument, cast per case in invoke; the constructors may fill it from a
     * parameter at any position, so its meaning follows caseIndex, not argument order.
     */
    public final Object second;

    /**
     * Third captured argument; in most branches it holds the trailing lambda (Function1, Function2
     * or Function3) handed to the called composable.
     */
    public final Object third;

    /**
     * In most branches this is the saved change mask, OR-ed with 1 before
     * RecomposeScopeImplKt.updateChangedFlags; in cases 9, 10, 11, 14, 15 it is passed as an
     * ordinary int argument instead. In cases 12, 17 and 21 to 26 it is passed raw, without that
     * adjustment.
     */
    public final int changed;

    /**
     * Either the trailing int argument of the callee (most cases) or, in cases 9, 10, 11, 14 and
     * 15, the change mask that gets `| 1` and updateChangedFlags applied.
     */
    public final int defaultFlags;

    /**
     * Generic layout with the first int in the second position; all six values are stored as
     * given, and any caseIndex outside 0..27 selects the SubcomposeLayout default branch.
     */
    public ComposeLambdaWrapper(Object first, int changed, Object second, Object third, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.changed = changed;
        this.second = second;
        this.third = third;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 26. The Function0 given last-but-one is stored in `first`, the List in
     * `second` and the Function1 in `third`, matching the casts in that branch.
     */
    public ComposeLambdaWrapper(List second, int changed, Function1 third, Function0 first, int defaultFlags) {
        caseIndex = 26;
        this.second = second;
        this.changed = changed;
        this.third = third;
        this.first = first;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 19. Example: (drawer, mod, body, 0x30, 0) stores mod in `first`, body in
     * `second` and drawer in `third`. invoke then reorders them back to
     * PermanentNavigationDrawer(drawer, mod, body, …).
     */
    public ComposeLambdaWrapper(Function2 third, Modifier first, Function2 second, int changed, int defaultFlags) {
        caseIndex = 19;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Overload resolution picks this constructor over the all-Object one whenever the third
     * argument's static type is Function0. That Function0 then goes to `first`, not `third`, which
     * is the layout cases 4, 16 and 26 read back.
     */
    public ComposeLambdaWrapper(Object second, Object third, Function0 first, int changed, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
        this.first = first;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Stores the three objects positionally; used when a case reads its arguments in the same
     * order the caller passes them.
     */
    public ComposeLambdaWrapper(Object first, Object second, Object third, int changed, int defaultFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 11. The String goes to `third` and the Function0 to `first`, which is the
     * layout case 11 casts back before calling HomeQuickIconBottomButton.
     */
    public ComposeLambdaWrapper(Modifier second, String third, int changed, Function0 first, int defaultFlags) {
        caseIndex = 11;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.first = first;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 14. The two untyped objects keep their order in `second` and `third`, and
     * `changed` is later passed as a plain int between them.
     */
    public ComposeLambdaWrapper(LazyLayoutItemProvider first, Object second, int changed, Object third, int defaultFlags) {
        caseIndex = 14;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes caseIndex to 13. The MeasurePolicy is stored in `second` and the content lambda in
     * `third`, swapping them relative to the parameter order so case 13 can pass (first, third,
     * second).
     */
    public ComposeLambdaWrapper(Modifier first, Function2 third, MeasurePolicy second, int changed, int defaultFlags) {
        caseIndex = 13;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Final and set by every constructor. It selects the switch branch in invoke, and no value is
     * checked against the range 0..27.
     */
    public final int caseIndex;

    /**
     * Implements Function2 as (Composer, Integer). A captured value of the wrong type for the
     * chosen case surfaces here as a ClassCastException. A null or non-Integer second argument
     * fails at the unboxing step even in branches that ignore its value.
     */
    @Override
    public Object invoke(Object composerObject, Object changedFlags) {
        // Every branch performs the same three steps: cast the captured fields, unbox the incoming
        // flags, call one composable. Only the argument order and the placement of the two ints
        // differ between branches.
        return switch (caseIndex) {
            case 0 -> {
                Function0 onDismissRequest = (Function0) first;
                DialogProperties properties = (DialogProperties) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // Example: with changed = 6, the mask sent through updateChangedFlags is 6 | 1 =
                // 7; defaultFlags is passed unchanged as the final argument.
                AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Modifier modifier = (Modifier) first;
                Function1 callback = (Function1) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // The Function1 stored in `second` sits between the modifier and the content
                // lambda, so its position here must match whatever the caller captured.
                TextContextMenuKt.ProvidePlatformTextContextMenuToolbar(modifier, callback, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Function1 factory = (Function1) first;
                Modifier modifier = (Modifier) second;
                Function1 update = (Function1) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // Same mask rule as case 0: `changed | 1` goes through updateChangedFlags and
                // defaultFlags follows it.
                AndroidView_androidKt.AndroidView(factory, modifier, update, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                GlanceModifier modifier = (GlanceModifier) first;
                androidx.glance.layout.Alignment contentAlignment = (androidx.glance.layout.Alignment) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // Uses the Glance Box, not the Compose foundation one, so `first` must hold a
                // GlanceModifier and `second` a Glance Alignment.
                BoxKt.Box(modifier, contentAlignment, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                MenuItemColors itemData = (MenuItemColors) second;
                Function2 content = (Function2) third;
                Function0 onClick = (Function0) first;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // The Function0 is read from `first` but passed last among the three objects,
                // after the colors and content taken from `second` and `third`.
                CafeDropdownMenuKt.CafeDropdownMenuItem(itemData, content, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                Modifier modifier = (Modifier) first;
                ErrorLayoutType errorLayoutType = (ErrorLayoutType) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // The error type comes from `second` and the callback from `third`; the mask
                // handling is the same as case 0.
                CafeErrorLayoutKt.CafeErrorLayout(modifier, errorLayoutType, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                Modifier modifier = (Modifier) first;
                BottomTabBarScope tabBarScope = (BottomTabBarScope) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // The tab bar scope object in `second` is passed through without being touched,
                // between the modifier and the content lambda.
                CafeMainTabBarKt.CafeMainTabBar(modifier, tabBarScope, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                androidx.compose.foundation.contextmenu.ContextMenuColors itemState = (androidx.compose.foundation.contextmenu.ContextMenuColors) first;
                Modifier modifier = (Modifier) second;
                Function3 content = (Function3) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // The colors object is in `first` here but in `second` in case 8, so the two
                // context-menu cases capture their arguments in different orders.
                ContextMenuUi_androidKt.ContextMenuColumn(itemState, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 8 -> {
                Modifier modifier = (Modifier) first;
                androidx.compose.foundation.contextmenu.ContextMenuColors itemState = (androidx.compose.foundation.contextmenu.ContextMenuColors) second;
                Function1 builder = (Function1) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // The builder lambda from `third` is forwarded as is and runs inside
                // ContextMenuColumnBuilder, not here.
                ContextMenuUi_androidKt.ContextMenuColumnBuilder(modifier, itemState, builder, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 9 -> {
                Modifier modifier = (Modifier) first;
                Function1 onChange = (Function1) second;
                ClickCallback clickCallback = (ClickCallback) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // Here `changed` is an ordinary second argument and `defaultFlags | 1` is the
                // mask. Example: with defaultFlags = 0 the callee receives updateChangedFlags(1).
                androidx.compose.material3.l.DisplayModeToggleButton_iUJLfQg(modifier, changed, onChange, clickCallback, composer, RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1));
                yield Unit.INSTANCE;
            }
            case 10 -> {
                Modifier modifier = (Modifier) first;
                List items = (List) second;
                Function1 onClick = (Function1) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).getClass();
                // getClass() only dereferences the Integer, so a null flags argument still throws,
                // as intValue() does in the other branches; `changed` again fills the second int
                // slot.
                HomeQuickIconsListItemKt.HomeQuickIconGridContent(modifier, changed, items, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1));
                yield Unit.INSTANCE;
            }
            case 11 -> {
                Modifier modifier = (Modifier) second;
                String text = (String) third;
                Function0 onClick = (Function0) first;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).getClass();
                // `changed` is passed after the text rather than the modifier, so the int position
                // differs from case 10 even though both use the same mask rule.
                HomeQuickIconsListItemKt.HomeQuickIconBottomButton(modifier, text, changed, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1));
                yield Unit.INSTANCE;
            }
            case 12 -> {
                ListState state = (ListState) first;
                List list = (List) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerObject;
                // The incoming flags are kept as an int here, because the callee takes them
                // directly instead of the mask being rebuilt from `changed`.
                int changedValue = (Integer) changedFlags;
                // Returns whatever HomeScreen returns rather than Unit, and passes changed,
                // defaultFlags and the raw incoming value without applying `| 1` or
                // updateChangedFlags.
                yield HomeScreenKt.HomeScreen(state, list, callback, changed, defaultFlags, composer, changedValue);
            }
            case 13 -> {
                Modifier modifier = (Modifier) first;
                Function2 content = (Function2) third;
                MeasurePolicy measurePolicy = (MeasurePolicy) second;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // Passes the fields as (first, third, second) to undo the swap made by the
                // caseIndex 13 constructor.
                LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 14 -> {
                LazyLayoutItemProvider node = (LazyLayoutItemProvider) first;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // `second` and `third` are forwarded without casts, so any object the caller
                // captured reaches ComposableNodes.Insert. `changed` sits between them as a plain
                // int.
                ComposableNodes.Insert(node, second, changed, third, composer, RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1));
                yield Unit.INSTANCE;
            }
            case 15 -> {
                LazyLayoutPinnedItemList pinnedItems = (LazyLayoutPinnedItemList) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // `first` is passed uncast, so any object or null is accepted as the leading
                // argument. `changed` fills the int slot right after it.
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(first, changed, pinnedItems, content, composer, RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1));
                yield Unit.INSTANCE;
            }
            case 16 -> {
                Lifecycle.Event event = (Lifecycle.Event) second;
                LifecycleOwner lifecycleProvider = (LifecycleOwner) third;
                Function0 onEvent = (Function0) first;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // `first` holds the Function0 and is passed last, after the event and the
                // LifecycleOwner read from `second` and `third`.
                LifecycleEffectKt.LifecycleEventEffect(event, lifecycleProvider, onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 17 -> {
                Modifier modifier = (Modifier) first;
                ListState listState = (ListState) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) composerObject;
                int changedValue = (Integer) changedFlags;
                // Like case 12, the raw incoming value is forwarded and the callee's result is
                // returned in place of Unit.
                yield MenuListKt.MenuList(modifier, listState, content, changed, defaultFlags, composer, changedValue);
            }
            case 18 -> {
                NavHostController navController = (NavHostController) first;
                NavGraphBuilder graph = (NavGraphBuilder) second;
                Modifier modifier = (Modifier) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // The NavGraphBuilder captured in `second` is passed as the second argument to
                // NavHostKt.NavHost, and the modifier from `third` follows it.
                NavHostKt.NavHost(navController, graph, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 19 -> {
                Function2 drawerContent = (Function2) third;
                Modifier modifier = (Modifier) first;
                Function2 content = (Function2) second;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // The drawer lambda is read from `third` and goes first, matching the caseIndex 19
                // constructor's layout.
                NavigationDrawerKt.PermanentNavigationDrawer(drawerContent, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 20 -> {
                Modifier modifier = (Modifier) first;
                PaddingValues paddingValues = (PaddingValues) second;
                Function3 content = (Function3) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // The content here is a Function3, so the captured `third` must take three
                // parameters or the cast fails.
                PopularCardLayoutKt.PopularCardRow(modifier, paddingValues, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 21 -> {
                PreviewSpacerScope scope = (PreviewSpacerScope) first;
                PaddingValues paddingValues = (PaddingValues) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerObject;
                int changedValue = (Integer) changedFlags;
                // Forwards changed, defaultFlags and the raw incoming value, and yields the
                // callee's return value.
                yield PreviewSpacerKt.PreviewSpacer(scope, paddingValues, callback, changed, defaultFlags, composer, changedValue);
            }
            case 22 -> {
                RowScope layoutScope = (RowScope) first;
                PaddingValues paddingValues = (PaddingValues) second;
                Function1 callback = (Function1) third;
                Composer composer = (Composer) composerObject;
                int changedValue = (Integer) changedFlags;
                // This works like case 21 but takes a RowScope as the receiver value.
                yield PreviewSpacerKt.PreviewSpacerInLayout(layoutScope, paddingValues, callback, changed, defaultFlags, composer, changedValue);
            }
            case 23 -> {
                Modifier modifier = (Modifier) first;
                PreviewTextureLoader textureLoader = (PreviewTextureLoader) second;
                KDPhoto photo = (KDPhoto) third;
                Composer composer = (Composer) composerObject;
                int changedValue = (Integer) changedFlags;
                // Returns the callee's result. The texture loader and photo are taken from
                // `second` and `third` in that order.
                yield PreviewTextureViewKt.PreviewTextureView(modifier, textureLoader, photo, changed, defaultFlags, composer, changedValue);
            }
            case 24 -> {
                Modifier modifier = (Modifier) first;
                HomeTrendKeywordItem trendKeywordItem = (HomeTrendKeywordItem) second;
                Function1 onClick = (Function1) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // The single keyword item in `second` is passed as is, between the modifier and
                // the click callback.
                SearchTrendListKt.SearchTrendList(modifier, trendKeywordItem, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            case 25 -> {
                Modifier modifier = (Modifier) first;
                Signature.Text signatureText = (Signature.Text) second;
                Rect animationValue = (Rect) third;
                Composer composer = (Composer) composerObject;
                int changedValue = (Integer) changedFlags;
                // The Rect from `third` is passed next to the signature text, and the raw incoming
                // value is forwarded as the last argument.
                yield SignatureDecorationKt.SignatureDecoration(modifier, signatureText, animationValue, changed, defaultFlags, composer, changedValue);
            }
            case 26 -> {
                List images = (List) second;
                Function1 onSelect = (Function1) third;
                Function0 onDismiss = (Function0) first;
                Composer composer = (Composer) composerObject;
                int changedValue = (Integer) changedFlags;
                // Here `changed` is passed second, right after the list, and `defaultFlags`
                // follows onDismiss; the incoming value is forwarded as is.
                yield SingleImageSelectorKt.SingleImageSelector(images, changed, onSelect, onDismiss, defaultFlags, composer, changedValue);
            }
            case 27 -> {
                SnackbarHostState hostState = (SnackbarHostState) first;
                Modifier modifier = (Modifier) second;
                Function3 snackbar = (Function3) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // The snackbar slot is a Function3 read from `third`; otherwise the mask rule
                // matches case 0.
                SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
            // Reached by any caseIndex not matched above, including negative values, so an
            // unexpected case number ends in casts to SubcomposeLayoutState, Modifier and
            // Function2.
            default -> {
                SubcomposeLayoutState layoutState = (SubcomposeLayoutState) first;
                Modifier modifier = (Modifier) second;
                Function2 measurePolicy = (Function2) third;
                Composer composer = (Composer) composerObject;
                ((Integer) changedFlags).intValue();
                // The Function2 from `third` is passed in the measure-policy position, after the
                // state and modifier; the mask rule matches case 0.
                SubcomposeLayoutKt.SubcomposeLayout(layoutState, modifier, measurePolicy, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                yield Unit.INSTANCE;
            }
        };
    }
}
