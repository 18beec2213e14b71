/*
 * Function0 that returns its stored float, boxed, on each invoke, whatever the kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.style.StyleOuterNode;

public final class ConstantFloatProvider implements Function0 {
    public final int kind;
    public final float value;

    public ConstantFloatProvider(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.value);
            default:
                // Kinds other than 0 read StyleOuterNode.$stable first, but return the same value
                // as kind 0.
                int $stable = StyleOuterNode.$stable;
                return Float.valueOf(this.value);
        }
    }
}
