/*
 * Composition lambda that calls LazyColumn or LazyRow again with the arguments captured at
 * construction, chosen by the variant field. invoke receives the Composer and a changed-flags
 * Integer. The Integer is unboxed but not used; the stored changedFlags are used instead.
 * arrangement and alignment are stored as Object and cast per variant. A column instance must
 * therefore hold a vertical arrangement and a horizontal alignment, and a row instance the
 * reverse, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyDslKt;

public final class LazyListLambda implements Function22 {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    /**
     * Typed as Object because the two variants need different arrangement types; invoke casts it.
     */
    public final Object arrangement;
    public final Object alignment;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final ListItemContent itemContent;
    public final Function1 content;
    /**
     * Changed mask captured from the original call and reused on every invoke.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged, so the same parameters fall back to their defaults on each call.
     */
    public final int defaultFlags;
    // 0 builds a LazyColumn, anything else a LazyRow
    public final int variant;

    public LazyListLambda(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Object arrangement, Object alignment,
                   FlingBehavior flingBehavior, boolean userScrollEnabled, ListItemContent itemContent, Function1 content, int changedFlags, int defaultFlags, int i) {
        this.variant = i;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.itemContent = itemContent;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ((Integer)changedArg).intValue();
                PaddingValues padding = this.contentPadding;
                VerticalArrangement verticalArrangement = (VerticalArrangement)this.arrangement;
                HorizontalAlignment horizontalAlignment = (HorizontalAlignment)this.alignment;
                Composer composer = (Composer)composerArg;
                // ORing 1 sets the lowest bit of the changed mask, which Compose reads as a forced
                // call; e.g. changedFlags 6 becomes 7 before updateChangedFlags.
                int changed = this.changedFlags | 1;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed);
                Modifier modifier = this.modifier;
                LazyListState state = this.state;
                boolean reverseLayout = this.reverseLayout;
                boolean userScrollEnabled = this.userScrollEnabled;
                FlingBehavior flingBehavior = this.flingBehavior;
                ListItemContent itemContent = this.itemContent;
                Function1 content = this.content;
                int defaultFlags = this.defaultFlags;
                // Arguments must follow LazyColumn's parameter order. Swapping the two boolean
                // flags would still compile but would silently change behaviour.
                LazyDslKt.LazyColumn(modifier, state, padding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, itemContent, content, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
            }
            default:
                ((Integer)changedArg).intValue();
                PaddingValues padding = this.contentPadding;
                // A column's vertical arrangement reaching this branch fails here with
                // ClassCastException.
                HorizontalArrangement horizontalArrangement = (HorizontalArrangement)this.arrangement;
                VerticalAlignment verticalAlignment = (VerticalAlignment)this.alignment;
                Composer composer = (Composer)composerArg;
                int changed = this.changedFlags | 1;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed);
                Modifier modifier = this.modifier;
                LazyListState state = this.state;
                int defaultFlags = this.defaultFlags;
                boolean reverseLayout = this.reverseLayout;
                boolean userScrollEnabled = this.userScrollEnabled;
                FlingBehavior flingBehavior = this.flingBehavior;
                ListItemContent itemContent = this.itemContent;
                Function1 content = this.content;
                // Same order as the column call, with the row's arrangement and alignment types;
                // Unit.INSTANCE is returned because invoke must yield an Object.
                LazyDslKt.LazyRow(modifier, state, padding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, itemContent, content, composer, updatedChanged, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
