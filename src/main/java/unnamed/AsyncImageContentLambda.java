/*
 * Holds every argument of a composable call and, when invoked with a Composer, passes them all to
 * coil.compose.a.a again, so the same call can be replayed on recomposition. The second invoke
 * argument is only checked for null, and the result is always Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class AsyncImageContentLambda implements Function2 {
    public final AlignmentStrategy alignment;
    public final float alpha;
    public final ColorFilter2 colorFilter;
    public final Modifier contentSize;
    public final int filterQuality;
    public final String model;
    public final boolean crossfade;
    /**
     * Change bitmasks from the original call. They are final, so each invoke derives new values
     * from them instead of updating them.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final Function1 error;
    public final ScaleFactorComputer contentScale;
    public final ModelImageLoaderKey painter;
    public final Function1 placeholder;

    public AsyncImageContentLambda(ModelImageLoaderKey painter, String model, Modifier contentSize, Function1 placeholder, Function1 error, AlignmentStrategy alignment, ScaleFactorComputer contentScale, float alpha, ColorFilter2 colorFilter, int filterQuality, boolean crossfade, int flags, int flags2) {
        this.painter = painter;
        this.model = model;
        this.contentSize = contentSize;
        this.placeholder = placeholder;
        this.error = error;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.crossfade = crossfade;
        this.changedFlags = flags;
        this.changedFlags2 = flags2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // getClass() serves only as a null check: a null second argument throws
        // NullPointerException before any work is done.
        p2.getClass();
        Composer $composer = (Composer) p1;
        // Only the first flags word gets bit 1 ORed in before updateChangedFlags. The second word
        // goes through as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // Arguments are passed in the same order the constructor received them, with the composer
        // and both derived flag words last.
        coil.compose.a.a(this.painter, this.model, this.contentSize, this.placeholder, this.error, this.alignment, this.contentScale, this.alpha, this.colorFilter, this.filterQuality, this.crossfade, $composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
