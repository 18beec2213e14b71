/*
 * Stores the arguments of one of three composable calls and replays them when invoked with a
 * Composer. The constructor used sets variant to 0, 1 or 2 and fills shared fields. Those fields
 * have loose declared types, so each variant can keep different types in content, actions and
 * shape. invoke casts the fields back according to variant, derives the changed flags and forwards
 * everything, then returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomAppBarLambda2 implements Function2 {

    /**
     * Chooses the branch in invoke. 0 and 1 forward to two material3 bottom app bar entry points,
     * and any other value goes to ScrollableTabRowImpl.render. Only the constructors set it.
     */
    public final int variant;
    /**
     * Holds the Modifier passed to each constructor; it is forwarded in first, second or third
     * position depending on variant.
     */
    public final Modifier colors;
    public final long windowInsets;
    public final float scrollOffset;
    /**
     * In variants 0 and 1 actions holds PaddingValues and shape holds an Insets4; in variant 2
     * actions holds a Function2 and shape holds a BottomAppBarShape.
     */
    public final Object actions;
    public final Object shape;
    /**
     * Holds a Function2 in variants 0 and 2 and a BottomAppBarContent in variant 1.
     */
    public final Object content;
    public final Function3 modifier;
    public final long elevation;
    /**
     * In variants 0 and 1, changedFlags is turned into the call's changed flags and extraFlags is
     * passed unchanged. Variant 2 swaps these roles and passes changedFlags as the first plain
     * argument.
     */
    public final int changedFlags;
    public final int extraFlags;

    /**
     * The variant 0 constructor takes its arguments in the same order that invoke later passes
     * them to BottomAppBar_Snr_uVM, ahead of the composer and flags.
     */
    public BottomAppBarLambda2(final Function3 modifier,
                               final Modifier colors,
                               final Function2 content,
                               final long elevation,
                               final long windowInsets,
                               final float scrollOffset,
                               final PaddingValues actions,
                               final Insets4 shape,
                               final int changedFlags,
                               final int extraFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.colors = colors;
        this.content = content;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.scrollOffset = scrollOffset;
        this.actions = actions;
        this.shape = shape;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * The variant 1 constructor mirrors the argument order of BottomAppBar_e_3WI5M, with the
     * Modifier first and the Function3 last.
     */
    public BottomAppBarLambda2(final Modifier colors,
                               final long elevation,
                               final long windowInsets,
                               final float scrollOffset,
                               final PaddingValues actions,
                               final Insets4 shape,
                               final BottomAppBarContent content,
                               final Function3 modifier,
                               final int changedFlags,
                               final int extraFlags) {
        this.variant = 1;
        this.colors = colors;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.scrollOffset = scrollOffset;
        this.actions = actions;
        this.shape = shape;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * The variant 2 constructor mirrors the argument order of ScrollableTabRowImpl.render, with
     * changedFlags leading as an ordinary argument.
     */
    public BottomAppBarLambda2(final int changedFlags,
                               final Function3 modifier,
                               final Modifier colors,
                               final long elevation,
                               final long windowInsets,
                               final float scrollOffset,
                               final Function2 content,
                               final Function2 actions,
                               final BottomAppBarShape shape,
                               final int extraFlags) {
        this.variant = 2;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.colors = colors;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.scrollOffset = scrollOffset;
        this.content = content;
        this.actions = actions;
        this.shape = shape;
        this.extraFlags = extraFlags;
    }

    /**
     * The first argument is the Composer and the second is unused. Each branch casts the loose
     * fields back to the types its constructor accepted, so a mismatch would surface here as a
     * ClassCastException.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (variant) {
            case 0: {
                final Function2 buffer = (Function2) content;
                final PaddingValues padding = (PaddingValues) actions;
                final Insets4 insets = (Insets4) this.shape;
                final Composer composer = (Composer) o;
                // The stored flags get their lowest bit set before updateChangedFlags; for
                // example, changedFlags 6 becomes 7 going into that call.
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1);
                androidx.compose.material3.a.BottomAppBar_Snr_uVM(modifier, colors, buffer, elevation, windowInsets, scrollOffset, padding, insets, composer, updatedFlags, extraFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final PaddingValues padding = (PaddingValues) this.actions;
                final Insets4 insets = (Insets4) this.shape;
                final BottomAppBarContent bottomAppBarContent = (BottomAppBarContent) this.content;
                final Composer composer = (Composer) o;
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1);
                androidx.compose.material3.a.BottomAppBar_e_3WI5M(colors, elevation, windowInsets, scrollOffset, padding, insets, bottomAppBarContent, modifier, composer, updatedFlags, extraFlags);
                return Unit.INSTANCE;
            }
            // Reached only for variant 2, the value set by the third constructor.
            default: {
                final Function2 contentLambda = (Function2) this.content;
                final Function2 actionsLambda = (Function2) this.actions;
                final BottomAppBarShape roundedShape = (BottomAppBarShape) this.shape;
                final Composer composer = (Composer) o;
                // Unlike the other branches, this one derives the changed flags from extraFlags.
                final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 0x1);
                ScrollableTabRowImpl.render(this.changedFlags, modifier, colors, elevation, windowInsets, scrollOffset, contentLambda, actionsLambda, roundedShape, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
