/*
 * Stores every argument of an image composable call so composition can re-run it: invoke casts its
 * first argument to the Composer, ignores the Integer's value, and forwards the stored values with
 * recomputed change flags to coil.compose.a.b.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import coil.compose.AsyncImagePainter;

public final class AsyncImageContent implements Function22 {
    public final Modifier contentModifier;
    public final AsyncImagePainter painter;
    public final String contentDescription;
    public final AlignmentStrategy alignment;
    public final ScaleFactorComputer contentScale;
    public final float alpha;
    public final ColorFilter2 colorFilter;
    public final boolean enableFilter;
    /**
     * Change flags captured from the original call; every re-run reuses them.
     */
    public final int changedFlags;

    public AsyncImageContent(Modifier modifier, AsyncImagePainter painter, String contentDescription, AlignmentStrategy alignment, ScaleFactorComputer contentScale, float alpha, ColorFilter2 colorFilter, boolean enableFilter, int changedFlags) {
        this.contentModifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.enableFilter = enableFilter;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        // Sets the low bit of the stored flags before normalising them with updateChangedFlags, so
        // each re-run starts from the captured flags rather than from the caller's second
        // argument.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        coil.compose.a.b(this.contentModifier, this.painter, this.contentDescription, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.enableFilter, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
