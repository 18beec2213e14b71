/*
 * Renders one home-screen list entry in Compose by choosing a branch on the item's runtime type.
 * Each branch opens its own replace group and builds click and tracking handlers from the stored
 * click callback, the stored flag and a section read from a composition local. It keeps those
 * handlers in the composer's remembered slots and passes them, with a shifted change mask, to the
 * matching item composable. After the branch, a 10 dp spacer follows any item that asks for bottom
 * space. The whole body is skipped when the change mask and the composer allow it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function6;
import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import net.daum.android.cafe.external.tiara.TiaraSectionKt;
import net.daum.android.cafe.v5.presentation.model.home.HomeAdItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeAllCafePopularArticleItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeHeaderItems;
import net.daum.android.cafe.v5.presentation.model.home.HomeHotPlaceItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeMyCafePopularArticleItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendCafeItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem;
import net.daum.android.cafe.v5.presentation.model.home.HomeUnknownItem;
import androidx.compose.foundation.layout.SizeKt;

/**
 * Captures the two values every branch needs, so one instance can serve all rows of the list.
 */
public final class HomeItemContentLambda implements Function6 {
    /**
     * Passed straight to the header content, and captured by the fan-cafe third callback, whose
     * remembered value is rebuilt when this changes.
     */
    public final boolean flag;

    /**
     * Wrapped by most of the handlers built in invoke; a change in it (by the composer's
     * comparison) rebuilds those remembered handlers.
     */
    public final Callback onItemClick;

    public HomeItemContentLambda(boolean flag, Callback onItemClick) {
        this.flag = flag;
        this.onItemClick = onItemClick;
    }

    /**
     * The six arguments are, in order: the item scope, a section, a boxed int, the item, the
     * composer and the change mask. Casting a wrong type throws ClassCastException, and a null
     * scope or item throws at the getClass checks below.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        ItemScope scope = (ItemScope) p0;
        TiaraSection outerSection = (TiaraSection) p1;
        ((Integer) p2).getClass();
        HomeItem item = (HomeItem) p3;
        Composer composer = (Composer) p4;
        int changed = (Integer) p5;
        scope.getClass();
        item.getClass();
        // The item's change state sits in bits 0xc00 of the mask. When the caller left it unknown,
        // this asks the composer and stores "different" (2048) or "same" (1024). Bit 0x1000
        // chooses an instance comparison instead of the default equality check.
        if ((changed & 0xc00) == 0) {
            changed |= ((changed & 0x1000) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 2048 : 1024;
        }
        // The body is skipped only when, under mask 0x2401, bits 0x2000 and 0x400 are set and bit
        // 0x1 is clear, and the composer also reports skipping. Example: a mask of 0x2400 with
        // skipping on goes straight to skipToGroupEnd.
        if (((changed & 0x2401) != 9216 || !composer.getSkipping())) {
            // Tracing start and end are both gated on the same check, so each start here is paired
            // with the end call after the spacer.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(149309253, changed, -1,
                        "net.daum.android.cafe.v5.presentation.screen.home.composable.useHomeItems.<anonymous> (HomeListContent.kt:173)");
            }
            // Every handler below captures this section rather than the second argument. The
            // changedInstance checks then rebuild handlers when the local provides a different
            // section object.
            TiaraSection tiaraSection = (TiaraSection) composer.consume(TiaraSectionKt.getLocalTiaraSection());
            boolean flag = this.flag;
            Callback onItemClick = this.onItemClick;
            // Each branch opens a group with its own key, so a row whose item switches type
            // replaces its slots instead of reading values stored by another branch.
            if (item instanceof HomeHeaderItems) {
                composer.startReplaceGroup(-1514031308);
                HomeHeaderContentKt.HomeHeaderContent(((HomeHeaderItems) item).getItems(), flag, onItemClick, composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof HomeAdItem) {
                composer.startReplaceGroup(-1513801257);
                HomeAdItem adItem = (HomeAdItem) item;
                // This pattern repeats in every branch. Rebuild the remembered value when a
                // captured input changed or the slot is still empty on first composition,
                // otherwise reuse it. The rememberedValue reads are positional within the group,
                // so the order and number of these blocks must stay fixed.
                boolean invalid = composer.changedInstance(tiaraSection);
                Object first = composer.rememberedValue();
                if (invalid || first == Composer.Companion.getEmpty()) {
                    first = new TiaraActionLambda(tiaraSection, 1);
                    composer.updateRememberedValue(first);
                }
                // changed >> 9 & 0xe moves the item's state bits from 10–12 down to bits 1–3, the
                // slot of the callee's first parameter. Example: a mask holding 1024 ("same")
                // gives 1024 >> 9 = 2, and 2 & 0xe = 2. This is ORed with the item class's
                // stability value.
                HomeAdListItemKt.HomeAdLIstItem(adItem, (Action) first, composer, HomeAdItem.$stable | changed >> 9 & 0xe, 0);
                composer.endReplaceGroup();
            } else if (item instanceof HomeHotPlaceItem) {
                composer.startReplaceGroup(-1513515902);
                HomeHotPlaceItem hotPlaceItem = (HomeHotPlaceItem) item;
                // The non-short-circuit | makes every changed call run on each pass, so the
                // composer records each compared value even when an earlier one already reported a
                // change.
                boolean invalid = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object first = composer.rememberedValue();
                if (invalid || first == Composer.Companion.getEmpty()) {
                    first = new HomeCallbackLambda(onItemClick, tiaraSection, 12);
                    composer.updateRememberedValue(first);
                }
                Callback firstCallback = (Callback) first;
                // Both callbacks depend on the same two inputs but sit in separate remembered
                // slots, each built with its own variant number.
                boolean invalid2 = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object second = composer.rememberedValue();
                if (invalid2 || second == Composer.Companion.getEmpty()) {
                    second = new HomeCallbackLambda(onItemClick, tiaraSection, 13);
                    composer.updateRememberedValue(second);
                }
                Callback secondCallback = (Callback) second;
                boolean invalid3 = composer.changedInstance(tiaraSection);
                Object third = composer.rememberedValue();
                if (invalid3 || third == Composer.Companion.getEmpty()) {
                    third = new TiaraActionLambda(tiaraSection, 5);
                    composer.updateRememberedValue(third);
                }
                Action thirdAction = (Action) third;
                // Tracking-only actions depend on the section alone, so a new click callback does
                // not rebuild them.
                boolean invalid4 = composer.changedInstance(tiaraSection);
                Object fourth = composer.rememberedValue();
                if (invalid4 || fourth == Composer.Companion.getEmpty()) {
                    fourth = new TiaraActionLambda(tiaraSection, 6);
                    composer.updateRememberedValue(fourth);
                }
                // The handlers are passed in the order they were remembered: two callbacks, then
                // two actions.
                HomeHotPlaceListItemKt.HomeHotPlaceListItem(hotPlaceItem, firstCallback, secondCallback, thirdAction, (Action) fourth, composer,
                        HomeHotPlaceItem.$stable | changed >> 9 & 0xe);
                composer.endReplaceGroup();
            } else if (item instanceof HomeMyCafePopularArticleItem) {
                composer.startReplaceGroup(-1512549849);
                HomeMyCafePopularArticleItem myCafeItem = (HomeMyCafePopularArticleItem) item;
                // This handler also captures the item. It is rebuilt when the mask already marks
                // the item as different (bits 0x1c00 equal to 2048), or, with the instance bit
                // 0x1000 set, when changedInstance reports a new object. An item marked "same"
                // (1024) does not force a rebuild.
                boolean invalid = composer.changed(onItemClick) | ((changed & 0x1c00) == 2048
                        || (changed & 0x1000) != 0 && composer.changedInstance(item)) | composer.changedInstance(tiaraSection);
                Object first = composer.rememberedValue();
                if (invalid || first == Composer.Companion.getEmpty()) {
                    first = new ItemActionLambda(onItemClick, 6, item, tiaraSection);
                    composer.updateRememberedValue(first);
                }
                Action firstAction = (Action) first;
                boolean invalid2 = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object second = composer.rememberedValue();
                if (invalid2 || second == Composer.Companion.getEmpty()) {
                    second = new HomeCallbackLambda(onItemClick, tiaraSection, 14);
                    composer.updateRememberedValue(second);
                }
                Callback secondCallback = (Callback) second;
                boolean invalid3 = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object third = composer.rememberedValue();
                if (invalid3 || third == Composer.Companion.getEmpty()) {
                    third = new HomeCallbackLambda(onItemClick, tiaraSection, 15);
                    composer.updateRememberedValue(third);
                }
                // Passes one action and two callbacks, matching the three remembered slots above
                // in order.
                HomeMyCafePopularArticleListItemKt.HomeMyCafePopularArticleListItem(myCafeItem, firstAction, secondCallback, (Callback) third, composer,
                        HomeMyCafePopularArticleItem.$stable | changed >> 9 & 0xe);
                composer.endReplaceGroup();
            } else if (item instanceof HomeCategoryPopularArticleItem) {
                composer.startReplaceGroup(-1511533421);
                HomeCategoryPopularArticleItem categoryItem = (HomeCategoryPopularArticleItem) item;
                boolean invalid = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object first = composer.rememberedValue();
                if (invalid || first == Composer.Companion.getEmpty()) {
                    first = new HomeCallbackLambda(onItemClick, tiaraSection, 16);
                    composer.updateRememberedValue(first);
                }
                Callback firstCallback = (Callback) first;
                // Same item-aware check as the my-cafe branch, because this callback captures the
                // item as well.
                boolean invalid2 = composer.changed(onItemClick) | ((changed & 0x1c00) == 2048
                        || (changed & 0x1000) != 0 && composer.changedInstance(item)) | composer.changedInstance(tiaraSection);
                Object second = composer.rememberedValue();
                if (invalid2 || second == Composer.Companion.getEmpty()) {
                    second = new ItemCallbackLambda(onItemClick, 1, item, tiaraSection);
                    composer.updateRememberedValue(second);
                }
                HomeCategoryPopularListItemKt.HomeCategoryPopularListItem(categoryItem, firstCallback, (Callback) second, composer,
                        HomeCategoryPopularArticleItem.$stable | changed >> 9 & 0xe);
                composer.endReplaceGroup();
            } else if (item instanceof HomeAllCafePopularArticleItem) {
                composer.startReplaceGroup(-1510753461);
                HomeAllCafePopularArticleItem allCafeItem = (HomeAllCafePopularArticleItem) item;
                boolean invalid = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object first = composer.rememberedValue();
                if (invalid || first == Composer.Companion.getEmpty()) {
                    // Built from the click callback and section with variant 0; its trend-keyword
                    // counterpart below uses variant 1.
                    first = new HomeActionLambda(onItemClick, tiaraSection, 0);
                    composer.updateRememberedValue(first);
                }
                Action firstAction = (Action) first;
                boolean invalid2 = composer.changedInstance(tiaraSection);
                Object second = composer.rememberedValue();
                if (invalid2 || second == Composer.Companion.getEmpty()) {
                    second = new TiaraActionLambda(tiaraSection, 2);
                    composer.updateRememberedValue(second);
                }
                Action secondAction = (Action) second;
                boolean invalid3 = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object third = composer.rememberedValue();
                if (invalid3 || third == Composer.Companion.getEmpty()) {
                    third = new HomeCallbackLambda(onItemClick, tiaraSection, 6);
                    composer.updateRememberedValue(third);
                }
                // The callee receives the item, two actions and one callback, with the item's
                // change state shifted into its first parameter slot.
                HomeAllCafePopularListItemKt.HomeAllCafePopularListItem(allCafeItem, firstAction, secondAction, (Callback) third, composer,
                        HomeAllCafePopularArticleItem.$stable | changed >> 9 & 0xe);
                composer.endReplaceGroup();
            } else if (item instanceof HomeTrendKeywordItem) {
                composer.startReplaceGroup(-1510029053);
                HomeTrendKeywordItem trendItem = (HomeTrendKeywordItem) item;
                boolean invalid = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object first = composer.rememberedValue();
                if (invalid || first == Composer.Companion.getEmpty()) {
                    first = new HomeActionLambda(onItemClick, tiaraSection, 1);
                    composer.updateRememberedValue(first);
                }
                Action firstAction = (Action) first;
                boolean invalid2 = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object second = composer.rememberedValue();
                if (invalid2 || second == Composer.Companion.getEmpty()) {
                    second = new HomeCallbackLambda(onItemClick, tiaraSection, 7);
                    composer.updateRememberedValue(second);
                }
                // Only two handlers here, so this group holds two remembered slots.
                HomeTrendKeywordListItemKt.HomeTrendKeywordListItem(trendItem, firstAction, (Callback) second, composer,
                        HomeTrendKeywordItem.$stable | changed >> 9 & 0xe);
                composer.endReplaceGroup();
            } else if (item instanceof HomeRecommendCafeItem) {
                composer.startReplaceGroup(-1509320083);
                HomeRecommendCafeItem recommendItem = (HomeRecommendCafeItem) item;
                boolean invalid = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object first = composer.rememberedValue();
                if (invalid || first == Composer.Companion.getEmpty()) {
                    first = new HomeCallbackLambda(onItemClick, tiaraSection, 8);
                    composer.updateRememberedValue(first);
                }
                Callback firstCallback = (Callback) first;
                boolean invalid2 = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object second = composer.rememberedValue();
                if (invalid2 || second == Composer.Companion.getEmpty()) {
                    second = new HomeCallbackLambda(onItemClick, tiaraSection, 9);
                    composer.updateRememberedValue(second);
                }
                Callback secondCallback = (Callback) second;
                boolean invalid3 = composer.changedInstance(tiaraSection);
                Object third = composer.rememberedValue();
                if (invalid3 || third == Composer.Companion.getEmpty()) {
                    third = new TiaraActionLambda(tiaraSection, 3);
                    composer.updateRememberedValue(third);
                }
                // Two callbacks, then a tracking-only action that depends solely on the section.
                HomeRecommendCafeListItemKt.HomeRecommendCafeListItem(recommendItem, firstCallback, secondCallback, (Action) third, composer,
                        HomeRecommendCafeItem.$stable | changed >> 9 & 0xe);
                composer.endReplaceGroup();
            } else if (item instanceof HomeRecommendFanCafeItem) {
                composer.startReplaceGroup(-1508390827);
                HomeRecommendFanCafeItem fanCafeItem = (HomeRecommendFanCafeItem) item;
                boolean invalid = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object first = composer.rememberedValue();
                if (invalid || first == Composer.Companion.getEmpty()) {
                    first = new HomeCallbackLambda(onItemClick, tiaraSection, 10);
                    composer.updateRememberedValue(first);
                }
                Callback firstCallback = (Callback) first;
                boolean invalid2 = composer.changed(onItemClick) | composer.changedInstance(tiaraSection);
                Object second = composer.rememberedValue();
                if (invalid2 || second == Composer.Companion.getEmpty()) {
                    second = new HomeCallbackLambda(onItemClick, tiaraSection, 11);
                    composer.updateRememberedValue(second);
                }
                Callback secondCallback = (Callback) second;
                // The only handler that captures the flag, so the flag joins its change check.
                // Toggling the flag rebuilds this callback but not the other three.
                boolean invalid3 = composer.changed(onItemClick) | composer.changed(flag) | composer.changedInstance(tiaraSection);
                Object third = composer.rememberedValue();
                if (invalid3 || third == Composer.Companion.getEmpty()) {
                    third = new FlagCallbackLambda(onItemClick, flag, tiaraSection, 1);
                    composer.updateRememberedValue(third);
                }
                Callback thirdCallback = (Callback) third;
                boolean invalid4 = composer.changedInstance(tiaraSection);
                Object fourth = composer.rememberedValue();
                if (invalid4 || fourth == Composer.Companion.getEmpty()) {
                    fourth = new TiaraActionLambda(tiaraSection, 4);
                    composer.updateRememberedValue(fourth);
                }
                // Four handlers in remembered order: three callbacks, then the tracking action.
                HomeRecommendFanCafeListItemKt.HomeRecommendFanCafeListItem(fanCafeItem, firstCallback, secondCallback, thirdCallback, (Action) fourth, composer,
                        HomeRecommendFanCafeItem.$stable | changed >> 9 & 0xe);
                composer.endReplaceGroup();
            } else if (item instanceof HomeUnknownItem) {
                composer.startReplaceGroup(-1507138086);
                // The content lambda wraps the item and click callback and is held by
                // rememberComposableLambda, so recomposition reuses it rather than passing a new
                // lambda each time.
                HomeLayoutKt.HomeLayout_X_z6DiA(null, null, null, 0L, 0L, null, null,
                        ComposableLambdaKt.rememberComposableLambda(630422955, true, new ItemContentLambda(item, onItemClick, 8), composer, 54), composer, 12582912, 127);
                composer.endReplaceGroup();
            } else {
                // Any unmatched item type still opens and closes an empty group, so the following
                // spacer group sits at the same structural position whatever the type.
                composer.startReplaceGroup(1752508681);
                composer.endReplaceGroup();
            }
            // Applies to every branch, including unknown and unmatched items; the two branches use
            // distinct group keys so toggling the spacer does not misalign later slots.
            if (item.hasBottomSpace()) {
                composer.startReplaceGroup(-1506754244);
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(10.0F)), composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1506691779);
                composer.endReplaceGroup();
            }
            // Closes the trace started above, and only when a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the output from the previous composition in place when nothing relevant
            // changed.
            composer.skipToGroupEnd();
        }
        // Returns Unit because the generic six-argument function type must return an Object.
        return Unit.INSTANCE;
    }
}
