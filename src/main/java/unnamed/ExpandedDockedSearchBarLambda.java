/*
 * Captures every argument of SearchBarKt.ExpandedDockedSearchBar_qKj4JfE and calls that function
 * again with them each time it is invoked with a Composer and an Integer. The stored flags get
 * their low bit set and go through RecomposeScopeImplKt.updateChangedFlags before being passed on
 * as the changed-flags argument. The changed field is passed unchanged as the final argument. Each
 * invoke returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;

public final class ExpandedDockedSearchBarLambda implements BiFunction2 {
    /**
     * Selects the switch branch in invoke; both branches make the same call, so every value
     * behaves the same.
     */
    public final   int      kind;
    public final   androidx.compose.material3.e0      colors;
    public final   BiFunction2      inputField;
    /**
     * Captured values are passed back by position, so field names do not match their types: shape
     * holds a Modifier, params a Shape and extras the DockedSearchColors.
     */
    public final   Modifier      shape;
    public final   Shape      params;
    public final   DockedSearchColors      extras;
    public final   float      tonalElevation;
    public final   float      shadowElevation;
    public final   DockedLayout      layout;
    public final   Function3      onDismiss;
    public final   int      flags;
    public final   int      changed;

    public ExpandedDockedSearchBarLambda(androidx.compose.material3.e0 colors, BiFunction2 inputField, Modifier shape,
            Shape params, DockedSearchColors extras, float tonalElevation, float shadowElevation,
            DockedLayout layout, Function3 onDismiss, int flags, int changed, int kind) {
        this.kind = kind;
        this.colors = colors;
        this.inputField = inputField;
        this.shape = shape;
        this.params = params;
        this.extras = extras;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.layout = layout;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int currentKind = kind;
        int flags = this.flags;
        switch (currentKind) {
            case 0: {
                // The casts throw ClassCastException on wrong argument types. The Integer is only
                // dereferenced, so a null throws NullPointerException, and its value is never
                // used.
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // Example: stored flags of 6 become 7 before updateChangedFlags normalizes them.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SearchBarKt.ExpandedDockedSearchBar_qKj4JfE(this.colors, this.inputField, this.shape, this.params, this.extras, this.tonalElevation, this.shadowElevation, this.layout, this.onDismiss, composer, changedFlags, this.changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer)object;
                ((Integer)object2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SearchBarKt.ExpandedDockedSearchBar_qKj4JfE(this.colors, this.inputField, this.shape, this.params, this.extras, this.tonalElevation, this.shadowElevation, this.layout, this.onDismiss, composer1, changedFlags, this.changed);
                return Unit.INSTANCE;
            }
        }
    }
}
