/*
 * Serves as six different lambda bodies in one class, with switchIndex, fixed at construction,
 * choosing the branch that invoke runs. Every branch casts the four untyped arguments to its own
 * types and calls the wrapped composableBlock. Branches 0 to 4 follow the Compose calling
 * convention: they work out change flags, ask the composer whether the body may be skipped, and
 * wrap the call in trace events only while tracing is on. Branch 5 and the default only forward
 * two floats and an offset.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableLambdaWrapper5 implements ImageChangeHandler {
    /**
     * Wrapped body; the argument types it expects differ by branch, so it must match the
     * switchIndex it was built with.
     */
    public final Function3 composableBlock;
    /**
     * Chooses the branch in invoke; any value other than 0 to 5 falls to the default, which
     * behaves like 5.
     */
    public final int switchIndex;


    public ComposableLambdaWrapper5(Function3 composableLambda, int switchIndex) {
        this.switchIndex = switchIndex;
        this.composableBlock = composableLambda;
    }

    @Override
    public final Object invoke(Object layerModel, Object model, Object composer2, Object switchFlag) {
        int s = this.switchIndex;
        Function3 composableBlock = this.composableBlock;
        switch (s) {
            case 0: {
                ((Integer) layerModel).intValue();
                String paramName = (String) model;
                Composer composer = (Composer) composer2;
                int flags = (Integer) switchFlag;
                PagerSingletons singletons = PagerSingletons.INSTANCE;
                // Throws NullPointerException here if the string argument is null.
                paramName.getClass();
                // Bits 4 and 5 say whether the string argument changed; when the caller left them
                // clear, they are filled from composer.changed, 32 for changed and 16 for
                // unchanged.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(paramName) ? 32 : 16;
                }
                // Skipping needs bits 7 and 4 set and bit 0 clear: flags 144 skips, while 16 or 32
                // runs the body.
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1962238472, flags, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.ComposableSingletons$CafeHorizontalPagerKt.lambda$1099028859.<anonymous>.<anonymous>.<anonymous> (CafeHorizontalPager.kt:428)");
                    }
                    // Shifting right by 3 moves the string's change bits into the first-argument
                    // slot, and 48 marks the composer argument; flags 32 gives (4 & 14) | 48 = 52.
                    composableBlock.invoke(paramName, composer, (flags >> 3 & 14) | 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Lets the composer reuse this group's previous output instead of running the
                    // body.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                TransitionVisibilityScope transitionVisibilityScope = (TransitionVisibilityScope) layerModel;
                NavBackStackEntry entry = (NavBackStackEntry) model;
                Composer composer3 = (Composer) composer2;
                int intValue2 = (Integer) switchFlag;
                int stable = androidx.navigation.compose.ComposeNavigator.Destination.$stable;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1587956030, intValue2, -1, "androidx.navigation.compose.ComposeNavigator.Destination.<init>.<anonymous> (ComposeNavigator.kt:109)");
                }
                // There is no skip check in this branch; the entry's change bits are shifted from
                // the second slot into the first before the call.
                composableBlock.invoke(entry, composer3, intValue2 >> 3 & 14);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                GridItemScope itemScope = (GridItemScope) layerModel;
                ((Integer) model).intValue();
                Composer composer5 = (Composer) composer2;
                int intValue = (Integer) switchFlag;
                int stable = GridIntervalContent.$stable;
                // Bits 1 and 2 describe the scope argument; when they are unset they become 4 if
                // the composer sees a change, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer5.changed(itemScope) ? 4 : 2;
                }
                // Skips only when (flags & 131) equals 130, that is, bits 7 and 1 set and bit 0
                // clear.
                if (composer5.shouldExecute((intValue & 131) != 130, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-291643851, intValue, -1, "androidx.compose.foundation.lazy.grid.LazyGridIntervalContent.item.<anonymous> (LazyGridIntervalContent.kt:55)");
                    }
                    // Only the scope's change bits, masked by 14, are passed on to the block.
                    composableBlock.invoke(itemScope, composer5, intValue & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                ListItemScope itemScope = (ListItemScope) layerModel;
                ((Integer) model).intValue();
                Composer composer6 = (Composer) composer2;
                int current = (Integer) switchFlag;
                // Same change and skip handling as the grid branch, applied to a list item scope.
                if ((current & 6) == 0) {
                    current |= composer6.changed(itemScope) ? 4 : 2;
                }
                if (composer6.shouldExecute((current & 131) != 130, current & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-857469575, current, -1, "androidx.compose.foundation.lazy.LazyListIntervalContent.item.<anonymous> (LazyListIntervalContent.kt:56)");
                    }
                    composableBlock.invoke(itemScope, composer6, current & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                ListItemScope itemScope2 = (ListItemScope) layerModel;
                ((Integer) model).intValue();
                Composer composer7 = (Composer) composer2;
                int current = (Integer) switchFlag;
                // Sticky headers reuse the list item handling above, with their own trace key.
                if ((current & 6) == 0) {
                    current |= composer7.changed(itemScope2) ? 4 : 2;
                }
                if (composer7.shouldExecute((current & 131) != 130, current & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-764088514, current, -1, "androidx.compose.foundation.lazy.LazyListScope.stickyHeader.<anonymous> (LazyDsl.kt:122)");
                    }
                    composableBlock.invoke(itemScope2, composer7, current & 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                PointerOffset offset1 = (PointerOffset) layerModel;
                Float firstValue = (Float) model;
                firstValue.floatValue();
                PointerOffset offset2 = (PointerOffset) composer2;
                Float secondValue = (Float) switchFlag;
                secondValue.floatValue();
                // The first offset is only cast; the block receives the first float, the second
                // offset and the second float, in that order.
                composableBlock.invoke(firstValue, offset2, secondValue);
                return Unit.INSTANCE;
            }

            default: {
                PointerOffset offset1 = (PointerOffset) layerModel;
                Float firstValue = (Float) model;
                firstValue.floatValue();
                PointerOffset offset2 = (PointerOffset) composer2;
                Float secondValue = (Float) switchFlag;
                secondValue.floatValue();
                // Identical to branch 5, so any unexpected switchIndex behaves like it.
                composableBlock.invoke(firstValue, offset2, secondValue);
                return Unit.INSTANCE;
            }
        }
    }
}
