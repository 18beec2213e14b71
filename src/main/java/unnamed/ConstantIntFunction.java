/*
 * Function that ignores its arguments and returns the int given at construction, boxed, from both
 * its one-argument and two-argument forms.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ConstantIntFunction implements Function2 {
    public final int value;

    public ConstantIntFunction(int value) {
        this.value = value;
    }

    public final Object apply(Object input) {
        return this.value;
    }

    @Override
    public final Object invoke(Object input1, Object input2) {
        return this.value;
    }
}
