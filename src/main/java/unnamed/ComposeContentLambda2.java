/*
 * A single Function2 that restarts one of many composables, picked by caseId$, against the stored
 * receiver target$. For most cases index$ carries the caller's changed flags and is passed on
 * through updateChangedFlags. For the lazy list, grid and pager cases it is the item position, and
 * for the signature-image and consume-dialog cases it is a plain int argument. The composer and
 * changed values arrive as the two invoke arguments, and the result is Unit except where a
 * callee's own result is returned.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.lazy.LazyListItemProviderImpl;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import com.kakao.kandinsky.base.ConsumeDialogKt;
import com.kakao.kandinsky.core.kdphoto.Signature;
import com.kakao.kandinsky.signature.ui.SavedSignatureBottomSheetKt;

import net.daum.android.cafe.activity.search.main.SearchTrendListComposeView;
import net.daum.android.cafe.appwidget.popular.PopularWidget;
import net.daum.android.cafe.appwidget.popular.PopularWidgetCompose;
import net.daum.android.cafe.appwidget.trend.TrendWidget;
import net.daum.android.cafe.model.popular.PopularPage;
import net.daum.android.cafe.v5.presentation.model.home.HomeTrendKeywordItem;
import net.daum.android.cafe.v5.presentation.screen.home.HomeFragment;
import net.daum.android.cafe.v5.presentation.screen.home.create.CreateGuideFragment;
import net.daum.android.cafe.v5.presentation.screen.view.CafeComposeView;
import net.daum.android.cafe.v5.presentation.screen.view.CafePagerIndicatorComposeView;
import net.daum.android.cafe.v5.presentation.screen.view.CafeSwitchComposeView;
import net.daum.android.cafe.v5.presentation.screen.view.CafeTab2DepthLayoutComposeView;
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeBottomTabBarComposeView;
import net.daum.android.cafe.widget.cafelayout.tabbar.main.CafeMainTabBarComposeView;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 28 each have their own case, and every other
     * value, negative ones included, runs the default trend-widget list.
     */
    public final int caseId$;
    /**
     * Receiver or argument for the chosen branch; it is cast to the type that branch expects, so a
     * mismatch with caseId$ throws ClassCastException when invoke runs.
     */
    public final Object target$;
    /**
     * Holds either changed flags, an item index or a plain int argument, depending on caseId$.
     */
    public final int index$;

    public ComposeContentLambda2(Object target, int index, int caseId) {
        this.caseId$ = caseId;
        this.target$ = target;
        this.index$ = index;
    }

    /**
     * composerArg must be a Composer. changedArg is read as an Integer only in cases 7, 15, 16, 19
     * and 24; every other case ignores it.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseId = this.caseId$;
        int index = this.index$;
        Object target = this.target$;
        switch (caseId) {
            default: {
                // OR-ing 1 into the stored flags sets the force bit, so the restarted composable
                // runs instead of being skipped; updateChangedFlags then adjusts the other bits
                // for the restarted call. Every case that passes index | 1 follows this same
                // pattern.
                TrendWidgetComposables.TrendWidgetList((HomeTrendKeywordItem) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 28: {
                ((TrendWidget) target).ErrorView((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 27: {
                ((TextLinkScope) target).LinksComposables((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 26: {
                ((ActiveIconProvider) target).ActiveIcon((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 25: {
                ((SearchTrendListComposeView) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 24: {
                // Returns the callee's own result instead of Unit. index$ goes in as a plain int,
                // and changedArg is unboxed from Integer, so a null changedArg would throw
                // NullPointerException.
                return SavedSignatureBottomSheetKt.signatureImageContent((Signature.Image) target, index, (Composer) composerArg, (Integer) changedArg);
            }
            case 23: {
                ((ComposeContentFrame) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 22: {
                PopularWidgetCompose.PopularWidgetList((PopularPage) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 21: {
                ((PopularWidget) target).errorView((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 20: {
                // Static calls like this one pass target$ as a parameter, while the Content-style
                // cases call a method on it.
                PopularDailyComposables.PopularDailyFooterItem((DailyFooterData) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 19: {
                // Pager item body: index$ is the global page index, which is mapped to the
                // interval containing it and to a position inside that interval.
                PagerLazyLayoutItemProvider provider = (PagerLazyLayoutItemProvider) target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs unless the low two bits of changed equal 2 and the composer is
                // skipping. For example, changed 6 gives 6 & 3 = 2, so the group is skipped while
                // skipping is on, whereas changed 7 gives 3 and always recomposes.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // Trace markers are emitted only while a trace is in progress, and the
                    // matching end call below uses the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1142237095, changed, -1, "androidx.compose.foundation.pager.PagerLazyLayoutItemProvider.Item.<anonymous> (LazyLayoutPager.kt:214)");
                    }
                    // Looks up the interval entry covering this global index in the intervals that
                    // getIntervals returns on provider.b.
                    IntervalEntry interval = provider.b.getIntervals().get(index);
                    // Converts the global index to the index inside that interval: global index 12
                    // in an interval starting at 10 gives local index 2, which is what the
                    // interval's item lambda receives.
                    int localIndex = index - interval.getStartIndex();
                    ((PagerInterval) interval.getValue()).getItem().invoke(provider.d, localIndex, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves this group's previously composed content in place.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                ((ComposeContentContainer) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 17: {
                ((ComposeContentLayout) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 16: {
                // Lazy list item body, with the same shape as the pager case but calling the list
                // interval's item lambda with the provider's item scope and flags 0.
                LazyListItemProviderImpl provider = (LazyListItemProviderImpl) target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-824725566, changed, -1, "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item.<anonymous> (LazyListItemProvider.kt:78)");
                    }
                    IntervalEntry interval = ((LazyIntervalContent) provider.b).getIntervals().get(index);
                    int localIndex = index - interval.getStartIndex();
                    ((ListInterval) interval.getValue()).getItem().invoke(provider.getItemScope(), localIndex, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                // Lazy grid item body; unlike the list and pager cases, the item lambda gets the
                // shared GridItemScope.INSTANCE and the fixed flags value 6.
                LazyGridItemProviderImpl provider = (LazyGridItemProviderImpl) target;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(726189336, changed, -1, "androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl.Item.<anonymous> (LazyGridItemProvider.kt:81)");
                    }
                    // Uses the same global-to-local index mapping as the pager case.
                    IntervalEntry interval = ((LazyIntervalContent) provider.b).getIntervals().get(index);
                    int localIndex = index - interval.getStartIndex();
                    ((GridInterval) interval.getValue()).getItem().invoke(GridItemScope.INSTANCE, localIndex, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                ((InfiniteTransition) target).run$animation_core((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 13: {
                ((HomeFragment) target).ComposeView((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 12: {
                ((ComposeContentPanel) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 11: {
                ((ComposeContentHost) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 10: {
                DialogHostKt.DialogHost((DialogNavigator) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 9: {
                ((CreateGuideFragment) target).ComposeView((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 8: {
                CoreTextFieldKt.TextFieldCursorHandle((TextFieldSelectionManager) target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 7: {
                // Like case 24, returns the callee's own result, passing index$ as an int argument
                // and unboxing changedArg.
                return ConsumeDialogKt.updateConsumeDialog((ConsumeDialogState) target, index, (Composer) composerArg, (Integer) changedArg);
            }
            case 6: {
                ((ComposeView) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 5: {
                ((CafeTab2DepthLayoutComposeView) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 4: {
                ((CafeSwitchComposeView) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 3: {
                ((CafePagerIndicatorComposeView) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 2: {
                ((CafeMainTabBarComposeView) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            case 1: {
                ((CafeComposeView) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
            // Cases 0 to 6, 11, 12, 17, 18, 23 and 25 all call a Content method on their receiver
            // with the forced changed flags.
            case 0: {
                ((CafeBottomTabBarComposeView) target).Content((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                break;
            }
        }
        // Reached by every case that breaks out of the switch; only cases 7 and 24 return early.
        return Unit.INSTANCE;
    }
}
