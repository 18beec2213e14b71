/*
 * A no-argument function that can also report whether its value has been computed yet.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComputedValue extends Function0 {
    @Override
    Object invoke();

    boolean isComputed();
}
