/*
 * Two vertical pager composables. The infinite-loop variant resolves its optional arguments,
 * including a remembered infinite-loop pager state sized by the item count. It then wraps items
 * and pageContent into a remembered composable lambda and calls CafeVerticalPager with remapped
 * change flags. CafeVerticalPager resolves its own defaults and hands everything to Compose's
 * VerticalPager. Both functions build a per-parameter dirty mask and skip their body when nothing
 * changed. Both also register a restart lambda holding the resolved arguments, so Compose can
 * re-run the call during recomposition.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafePagerStateKt;
import androidx.compose.foundation.pager.PageSize;

public abstract class CafeVerticalPagerKt {
    /**
     * $changed packs three bits per parameter, starting at bit 1 (masks 6, 48, 384, …), plus bit
     * 0. $default holds one bit per optional parameter in declaration order: 1 modifier, 4 state,
     * 8 contentPadding, 16 pageSize, 32 pageSpacing, 64 beyondBoundsPageCount, 128
     * horizontalArrangement, 256 reverseLayout.
     */
    public static final <T> void CafeInfiniteLoopVerticalPager_zadm560(Modifier this_CafeInfiniteLoopVerticalPager, List<? extends T> items, PagerState state, PaddingValues contentPadding, PageSize pageSize, float pageSpacing, int beyondBoundsPageCount, Alignment.Horizontal horizontalArrangement, boolean reverseLayout, Function3 pageContent, Composer $composer, int $changed, int $default) {
        Modifier this_CafeInfiniteLoopVerticalPager2;
        PagerState state2;
        PaddingValues contentPadding2;
        PageSize pageSize2;
        float pageSpacing2;
        int beyondBoundsPageCount2;
        Alignment.Horizontal horizontalArrangement2;
        boolean reverseLayout2;
        // Calling getClass on the two required arguments throws a NullPointerException at once if
        // either is null.
        items.getClass();
        pageContent.getClass();
        Composer $composer2 = $composer.startRestartGroup(1126023003);
        int $dirty = $changed;
        // Each parameter follows the same pattern. If it is defaulted, its slot becomes 6. If the
        // caller left its slot at zero, the composer is asked, storing 4 for changed or 2 for
        // unchanged. Otherwise the caller's bits are kept. Example: a new Modifier with $changed 0
        // and $default 0 makes $dirty 4.
        if (($default & 1) != 0) {
            $dirty |= 6;
            this_CafeInfiniteLoopVerticalPager2 = this_CafeInfiniteLoopVerticalPager;
        } else if (($changed & 6) == 0) {
            this_CafeInfiniteLoopVerticalPager2 = this_CafeInfiniteLoopVerticalPager;
            $dirty |= $composer2.changed((Object) this_CafeInfiniteLoopVerticalPager2) ? 4 : 2;
        } else {
            this_CafeInfiniteLoopVerticalPager2 = this_CafeInfiniteLoopVerticalPager;
        }
        if (($changed & 48) == 0) {
            // Bit 64 of $changed picks identity-based changedInstance over equality-based changed
            // for the items list.
            $dirty |= (($changed & 64) == 0 ? $composer2.changed((Object) items) : $composer2.changedInstance(items)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            // When state is defaulted (bit 4 of $default), the composer is not asked and 128,
            // meaning unchanged, is recorded. The remembered default state is created further
            // down.
            $dirty |= ($default & 4) == 0 && $composer2.changed((Object) state) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
            contentPadding2 = contentPadding;
        } else if (($changed & 3072) == 0) {
            contentPadding2 = contentPadding;
            $dirty |= $composer2.changed((Object) contentPadding2) ? 2048 : 1024;
        } else {
            contentPadding2 = contentPadding;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
            pageSize2 = pageSize;
        } else if (($changed & 24576) == 0) {
            pageSize2 = pageSize;
            $dirty |= $composer2.changed((Object) pageSize2) ? 16384 : 8192;
        } else {
            pageSize2 = pageSize;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(pageSpacing) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changed(beyondBoundsPageCount) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
            horizontalArrangement2 = horizontalArrangement;
        } else if (($changed & 12582912) == 0) {
            horizontalArrangement2 = horizontalArrangement;
            $dirty |= $composer2.changed((Object) horizontalArrangement2) ? 8388608 : 4194304;
        } else {
            horizontalArrangement2 = horizontalArrangement;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
            reverseLayout2 = reverseLayout;
        } else if (($changed & 100663296) == 0) {
            reverseLayout2 = reverseLayout;
            $dirty |= $composer2.changed(reverseLayout2) ? 67108864 : 33554432;
        } else {
            reverseLayout2 = reverseLayout;
        }
        int tmp = $changed & 805306368;
        int $dirty2 = $dirty;
        if (tmp == 0) {
            // The page content lambda is compared by instance.
            $dirty2 |= $composer2.changedInstance(pageContent) ? 536870912 : 268435456;
        }
        // Mask 306783379 checks bit 0 plus the lowest bit of each of the ten slots. The body is
        // skipped only if every slot holds 2 or 6, bit 0 is clear, and the composer is skipping.
        // One slot at 4 (changed) breaks the match and the body runs.
        if ((($dirty2 & 306783379) != 306783378 || !$composer2.getSkipping())) {
            $composer2.startDefaults();
            // Fresh defaults are computed when bit 0 of $changed is clear or the composer marks
            // the defaults as invalid. Otherwise the stored defaults group is skipped and the
            // incoming arguments are used.
            if (($changed & 1) == 0 || $composer2.getDefaultsInvalid()) {
                if (($default & 1) != 0) {
                    this_CafeInfiniteLoopVerticalPager2 = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    // The default state is remembered with an initial value of 0L and sized by
                    // items.size(). The following `&= -897` clears the state slot (mask 896, bits
                    // 7–9), so no change claim for it is forwarded.
                    state2 = CafePagerStateKt.rememberInfiniteLoopPagerState(items.size(), 0L, null, $composer2, 0, 6);
                    $dirty2 &= -897;
                } else {
                    state2 = state;
                }
                if (($default & 8) != 0) {
                    contentPadding2 = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(0));
                }
                if (($default & 16) != 0) {
                    pageSize2 = PagerPageSizeCalculator.INSTANCE;
                }
                if (($default & 32) != 0) {
                    pageSpacing2 = Dp.constructor_impl(0);
                } else {
                    pageSpacing2 = pageSpacing;
                }
                if (($default & 64) != 0) {
                    beyondBoundsPageCount2 = 0;
                } else {
                    beyondBoundsPageCount2 = beyondBoundsPageCount;
                }
                if (($default & 128) != 0) {
                    horizontalArrangement2 = AlignmentStrategy.Companion.getCenterHorizontally();
                }
                if (($default & 256) != 0) {
                    // reverseLayout defaults to true here.
                    reverseLayout2 = true;
                }
            } else {
                $composer2.skipToGroupEnd();
                // Even when the defaults group is skipped, a defaulted state slot is cleared the
                // same way as in the branch above.
                if (($default & 4) != 0) {
                    $dirty2 &= -897;
                }
                state2 = state;
                beyondBoundsPageCount2 = beyondBoundsPageCount;
                reverseLayout2 = reverseLayout;
                pageSpacing2 = pageSpacing;
                pageSize2 = pageSize;
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1126023003, $dirty2, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeInfiniteLoopVerticalPager (CafeVerticalPager.kt:51)");
            }
            // Items and the caller's pageContent are wrapped into one remembered composable
            // lambda. That lambda becomes the page content of the inner pager.
            ComposableLambda pageContentLambda = ComposableLambdaKt.rememberComposableLambda(-827815664, true, new PagerItemContent(items, pageContent, 2), $composer2, 54);
            int $dirty3 = $dirty2 >> 3;
            // Slots are moved into the callee's parameter order, which has no items parameter and
            // swaps pageSize and contentPadding. `$dirty2 >> 3` shifts caller slot k+1 into callee
            // slot k; for example, state bits in mask 896 land in 112. pageSize moves by >> 6,
            // contentPadding stays in place, and 100663296 marks the wrapped lambda's slot 8 with
            // 6.
            CafeVerticalPager_gNPyAyM(this_CafeInfiniteLoopVerticalPager2, state2, pageSize2, contentPadding2, pageSpacing2, beyondBoundsPageCount2, horizontalArrangement2, reverseLayout2, pageContentLambda, $composer2, ($dirty2 & 14) | 100663296 | ($dirty3 & 112) | (($dirty2 >> 6) & 896) | ($dirty2 & 7168) | (57344 & $dirty3) | (458752 & $dirty3) | (3670016 & $dirty3) | ($dirty3 & 29360128), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // In the skipped case, the arguments as passed are kept for the restart lambda below.
            state2 = state;
            beyondBoundsPageCount2 = beyondBoundsPageCount;
            horizontalArrangement2 = horizontalArrangement;
            reverseLayout2 = reverseLayout;
            pageSpacing2 = pageSpacing;
            pageSize2 = pageSize;
            $composer2.skipToGroupEnd();
        }
        // The returned scope is non-null when this group can be recomposed on its own. The
        // registered lambda captures the resolved values together with the original $changed and
        // $default, so a re-run reproduces the same call.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CafeHorizontalPagerLambda(this_CafeInfiniteLoopVerticalPager2, items, state2, contentPadding2, pageSize2, pageSpacing2, beyondBoundsPageCount2, horizontalArrangement2, reverseLayout2, pageContent, $changed, $default));
        }
    }

    /**
     * Same flag scheme as above, with state and pageContent required. The $default bits are: 1
     * modifier, 4 pageSize, 8 contentPadding, 16 pageSpacing, 32 beyondBoundsPageCount, 64
     * horizontalArrangement, 128 reverseLayout.
     */
    public static final void CafeVerticalPager_gNPyAyM(final Modifier this_CafeVerticalPager, final PagerState state, final PageSize pageSize, final PaddingValues contentPadding, final float pageSpacing, final int beyondBoundsPageCount, final Alignment.Horizontal horizontalArrangement, final boolean reverseLayout, final ImageChangeHandler pageContent, Composer $composer, final int $changed, final int $default) {
        int $dirty;
        Modifier this_CafeVerticalPager2;
        PageSize pageSize2;
        PaddingValues contentPadding2;
        float pageSpacing2;
        int beyondBoundsPageCount2;
        Alignment.Horizontal horizontalArrangement2;
        boolean reverseLayout2;
        state.getClass();
        pageContent.getClass();
        Composer $composer2 = $composer.startRestartGroup(-1623149326);
        int $dirty2 = $changed;
        if (($default & 1) != 0) {
            $dirty2 |= 6;
            this_CafeVerticalPager2 = this_CafeVerticalPager;
        } else if (($changed & 6) == 0) {
            this_CafeVerticalPager2 = this_CafeVerticalPager;
            $dirty2 |= $composer2.changed((Object) this_CafeVerticalPager2) ? 4 : 2;
        } else {
            this_CafeVerticalPager2 = this_CafeVerticalPager;
        }
        if (($changed & 48) == 0) {
            // state has no default, so whenever the caller gives no information its slot is always
            // checked with changed.
            $dirty2 |= $composer2.changed((Object) state) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty = $dirty2 | 384;
            pageSize2 = pageSize;
        } else if (($changed & 384) == 0) {
            pageSize2 = pageSize;
            $dirty = $dirty2 | ($composer2.changed((Object) pageSize2) ? 256 : 128);
        } else {
            $dirty = $dirty2;
            pageSize2 = pageSize;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
            contentPadding2 = contentPadding;
        } else if (($changed & 3072) == 0) {
            contentPadding2 = contentPadding;
            $dirty |= $composer2.changed((Object) contentPadding2) ? 2048 : 1024;
        } else {
            contentPadding2 = contentPadding;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
            pageSpacing2 = pageSpacing;
        } else if (($changed & 24576) == 0) {
            pageSpacing2 = pageSpacing;
            $dirty |= $composer2.changed(pageSpacing2) ? 16384 : 8192;
        } else {
            pageSpacing2 = pageSpacing;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= $composer2.changed(beyondBoundsPageCount) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changed((Object) horizontalArrangement) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
            reverseLayout2 = reverseLayout;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changed(reverseLayout) ? 8388608 : 4194304;
            reverseLayout2 = reverseLayout;
        } else {
            reverseLayout2 = reverseLayout;
        }
        // Slot 8 (bits 25–26) holds pageContent and is compared by instance.
        if ((100663296 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(pageContent) ? 67108864 : 33554432;
        }
        // Mask 38347923 covers bit 0 and the lowest bit of the nine slots, checked against the
        // all-unchanged pattern 38347922. There is no startDefaults group here, so the defaults
        // below are re-resolved on every run that is not skipped.
        if ((($dirty & 38347923) != 38347922 || !$composer2.getSkipping())) {
            if (($default & 1) != 0) {
                this_CafeVerticalPager2 = Modifier.Companion;
            }
            if (($default & 4) != 0) {
                pageSize2 = PagerPageSizeCalculator.INSTANCE;
            }
            if (($default & 8) != 0) {
                contentPadding2 = PaddingKt.PaddingValues_0680j_4(Dp.constructor_impl(0));
            }
            if (($default & 16) != 0) {
                pageSpacing2 = Dp.constructor_impl(0);
            }
            if (($default & 32) != 0) {
                beyondBoundsPageCount2 = 0;
            } else {
                beyondBoundsPageCount2 = beyondBoundsPageCount;
            }
            if (($default & 64) != 0) {
                horizontalArrangement2 = AlignmentStrategy.Companion.getCenterHorizontally();
            } else {
                horizontalArrangement2 = horizontalArrangement;
            }
            if (($default & 128) != 0) {
                // As in the outer function, reverseLayout defaults to true.
                reverseLayout2 = true;
            } else {
                reverseLayout2 = reverseLayout;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1623149326, $dirty, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.CafeVerticalPager (CafeVerticalPager.kt:25)");
            }
            // The flags are rearranged into VerticalPager's argument order. `($dirty >> 3) & 14`
            // moves state from slot 1 to slot 0, and `($dirty << 3) & 112` moves the modifier into
            // slot 1. pageContent's slot 8 bits go to the second flags word at slot 4 through
            // `($dirty >> 12) & 57344`.
            PagerKt.VerticalPager__8jOkeI(state, this_CafeVerticalPager2, contentPadding2, pageSize2, beyondBoundsPageCount2, pageSpacing2, horizontalArrangement2, null, reverseLayout2, false, null, null, null, null, pageContent, $composer2, (57344 & ($dirty >> 3)) | (($dirty >> 3) & 14) | (($dirty << 3) & 112) | (($dirty >> 3) & 896) | (($dirty << 3) & 7168) | (458752 & ($dirty << 3)) | (3670016 & $dirty) | (234881024 & ($dirty << 3)), ($dirty >> 12) & 57344, 16000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The modifier, pageSize, contentPadding and reverseLayout values assigned above are
            // reused, together with these incoming values, for the restart lambda.
            beyondBoundsPageCount2 = beyondBoundsPageCount;
            horizontalArrangement2 = horizontalArrangement;
            pageSpacing2 = pageSpacing;
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PagerLambda(this_CafeVerticalPager2, state, pageSize2, contentPadding2, pageSpacing2, beyondBoundsPageCount2, horizontalArrangement2, reverseLayout2, pageContent, $changed, $default));
        }
    }
}
