/*
 * Restart lambda for a vector path composable. It stores every argument of one Path_9cdaXJ4 call
 * and, when Compose reruns the scope, makes that call again with the same values and refreshed
 * changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PathRenderLambda implements Function2 {
    public final List pathNodes;
    public final int fillType;
    public final String name;
    public final PathBrush fill;
    public final float fillAlpha;
    public final PathBrush stroke;
    public final float strokeAlpha;
    public final float strokeWidth;
    public final int strokeCap;
    public final int strokeJoin;
    public final float strokeMiter;
    public final float trimStart;
    public final float trimEnd;
    public final float trimOffset;
    /**
     * The call's parameters are spread over two changed words; defaults is the bitmask of
     * parameters that were left at their default values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public PathRenderLambda(List pathNodes, int fillType, String name, PathBrush fill, float fillAlpha, PathBrush stroke, float strokeAlpha, float strokeWidth, int strokeCap, int strokeJoin, float strokeMiter, float trimStart, float trimEnd, float trimOffset, int changed, int changed1, int defaults) {
        this.pathNodes = pathNodes;
        this.fillType = fillType;
        this.name = name;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.strokeCap = strokeCap;
        this.strokeJoin = strokeJoin;
        this.strokeMiter = strokeMiter;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
        this.trimOffset = trimOffset;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changedArg).intValue();
        // Only the first word has bit 1 ORed in before updateChangedFlags. The second word goes
        // through updateChangedFlags unchanged, and defaults is passed as it is.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        VectorPathKt.Path_9cdaXJ4(pathNodes, fillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeWidth, strokeCap, strokeJoin, strokeMiter, trimStart, trimEnd, trimOffset, currentComposer, updatedChanged, updatedChanged1, defaults);
        return Unit.INSTANCE;
    }
}
