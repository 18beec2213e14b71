/*
 * Stores every argument of one material3 composable call and replays that call with the Composer
 * passed to invoke. The first invoke argument must be a Composer and the second must be an
 * Integer. Only the stored flags reach the call, after adjustment by updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class Material3Restart implements Function22 {
    public final float value;
    public final LayoutSpec layoutSpec;
    public final Modifier modifier;
    public final long primaryColor;
    public final long secondaryColor;
    public final float extent;
    public final ShapeSpec shapeSpec;
    public final BorderSpec borderSpec;
    public final StyleSpec styleSpec;
    public final Function3 content;
    /**
     * Holds the caller's change flags, which are reused on each replay.
     */
    public final int changed;

    public Material3Restart(float value, LayoutSpec layoutSpec, Modifier modifier, long primaryColor, long secondaryColor, float extent, ShapeSpec shapeSpec, BorderSpec borderSpec, StyleSpec styleSpec, Function3 content, int changed) {
        this.value = value;
        this.layoutSpec = layoutSpec;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.extent = extent;
        this.shapeSpec = shapeSpec;
        this.borderSpec = borderSpec;
        this.styleSpec = styleSpec;
        this.content = content;
        this.changed = changed;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The OR with 1 sets the lowest bit, which Compose treats as a forced recomposition,
        // before updateChangedFlags adjusts the stored flags for the replayed call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.material3.a.a(this.value, this.layoutSpec, this.modifier, this.primaryColor, this.secondaryColor, this.extent, this.shapeSpec, this.borderSpec, this.styleSpec, this.content, composer, updateChangedFlags);
        // Returns Unit because the function type returns Object.
        return Unit.INSTANCE;
    }
}
