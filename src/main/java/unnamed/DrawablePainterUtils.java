/*
 * Turns an Android Drawable into a Compose Painter that survives recomposition, plus helpers for a
 * drawable's intrinsic size and a lazily built Handler. The painter is kept in the composition
 * slot and rebuilt only when the drawable argument changes.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.ui.graphics.painter.Painter;

import java.util.Objects;

import kotlin.LazyThreadSafetyMode;
import androidx.compose.runtime.Composer;

public abstract class DrawablePainterUtils {
    /**
     * Built on first access with LazyThreadSafetyMode.NONE, so no lock guards that first creation.
     */
    public static final LazyRef mainHandler = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyValueProvider(17));

    // Falls back to the unspecified size when the drawable has no intrinsic dimensions.
    public static final long _access$getIntrinsicSize(Drawable drawable) {
        // Both sizes must be zero or more: 48 by -1 gives the unspecified size, while 0 by 0 still
        // gives a zero Size.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            return SizeFactory.Size(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return SizeValue.Companion.getUnspecified_NH_jbRc();
    }

    public static final Handler _access$getMAIN_HANDLER() {
        return (Handler) mainHandler.getValue();
    }

    public static final Painter rememberDrawablePainter(Drawable drawable, Composer composer, int n) {
        // The two replace groups nest, 289266787 inside 1756822313, and their end calls must close
        // them in reverse order.
        composer.startReplaceGroup(1756822313);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1756822313, n, -1, "com.google.accompanist.drawablepainter.rememberDrawablePainter (DrawablePainter.kt:164)");
        }
        composer.startReplaceGroup(289266787);
        final boolean changed = composer.changed(drawable);
        Object rememberedValue = composer.rememberedValue();
        // A new painter is made when the drawable differs from last composition or nothing is
        // remembered yet; otherwise the stored painter is reused.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // null yields the no-op painter, a ColorDrawable a solid-color painter of its color,
            // and anything else a painter over drawable.mutate(), so changes the painter makes
            // don't spread to drawables sharing its state.
            if (drawable == null) {
                rememberedValue = NoOpPainter.INSTANCE;
            } else if (drawable instanceof ColorDrawable) {
                rememberedValue = new SolidColorPainter(ColorFactory.Color(((ColorDrawable) drawable).getColor()), null);
            } else {
                rememberedValue = new DrawableBackedPainter((Drawable) Objects.requireNonNull(drawable.mutate()));
            }
            composer.updateRememberedValue(rememberedValue);
        }
        final Painter painter = (Painter) rememberedValue;
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return painter;
    }
}
