/*
 * Supplies the per-page composable body for a pager, with the branch chosen by kind. Each call
 * unpacks scope, page index, composer and change flags and decides whether the page must
 * recompose. If it must, it looks up the item and hands it to itemContent inside a keyed replace
 * group; otherwise it skips the group. Kind 0 indexes the items by page directly, while kind 1 and
 * any other kind take the page modulo the list size so an unbounded page index maps back into the
 * list. Apart from that, the branches differ only in trace labels and group keys.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.util.List;
import androidx.compose.foundation.pager.PagerScope;
import kotlin.collections.CollectionsKt;

public final class PagerContentLambda2
implements ImageChangeHandler {
    public final int kind;
    public final List items;
    public final Function3 itemContent;

    /**
     * The int kind is the last constructor argument.
     */
    public PagerContentLambda2(List list, Function3 triArgFunction, int n) {
        this.kind = n;
        this.items = list;
        this.itemContent = triArgFunction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        Object item;
        int kind = this.kind;
        // 16 is the page flag for unchanged and 32 is the flag for changed, both within the page's
        // bits 0x30.
        int pageBits = 16;
        Function3 itemContent = this.itemContent;
        List items = this.items;
        PagerScope scope = (PagerScope)scopeArg;
        int page = (Integer)pageArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        switch (kind) {
            case 0: {
                scope.getClass();
                // When the caller left the page's bits unset, the composer is asked whether page
                // differs from the last composition; for example, changed 0 with a new page
                // becomes 32.
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(page) ? 32 : pageBits;
                }
                // The body runs unless the masked bits equal exactly 144 (0x90); for example,
                // changed 16 masks to 16, so the body runs, while 144 lets the composer skip. The
                // low bit is passed separately.
                if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    // Trace start happens only while tracing is on, and it is paired with the end
                    // call below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-33230760, changed, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeHorizontalPager.<anonymous> (CafeHorizontalPager.kt:57)");
                    }
                    // getOrNull returns null for an index outside the list, so an out-of-range
                    // page renders an empty group instead of throwing.
                    if ((item = CollectionsKt.getOrNull(items, page)) == null) {
                        // Each branch opens a group with its own key, so the composer can tell the
                        // empty case from the filled case across recompositions.
                        composer.startReplaceGroup(-2135051074);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2135051073);
                        // Passing 0 as the changed flags leaves itemContent to work out for itself
                        // whether its input changed.
                        itemContent.invoke(item, composer, 0);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the previous output for this group when nothing relevant
                    // changed.
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit after running or skipping.
                return Unit.INSTANCE;
            }
            case 1: {
                scope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(page) ? 32 : pageBits;
                }
                if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1108005531, changed, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeInfiniteLoopHorizontalPager.<anonymous> (CafeHorizontalPager.kt:151)");
                    }
                    // Infinite pager: wrap the page index around the item count
                    if ((item = CollectionsKt.getOrNull(items, page % items.size())) == null) {
                        // The list must not be empty, because a size of 0 makes the modulo throw
                        // ArithmeticException; with 5 items, page 12 maps to index 2.
                        composer.startReplaceGroup(1769159163);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1769159164);
                        itemContent.invoke(item, composer, 0);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                scope.getClass();
                if ((changed & 0x30) == 0) {
                    changed |= composer.changed(page) ? 32 : pageBits;
                }
                if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-827815664, changed, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeInfiniteLoopVerticalPager.<anonymous> (CafeVerticalPager.kt:62)");
                    }
                    // This uses the same wrapping as kind 1; for example, with 3 items, page 7
                    // maps to index 1.
                    if ((item = CollectionsKt.getOrNull(items, page % items.size())) == null) {
                        composer.startReplaceGroup(245822310);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(245822311);
                        itemContent.invoke(item, composer, 0);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
