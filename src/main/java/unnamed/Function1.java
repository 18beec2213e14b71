/*
 * Single-argument function type taking and returning Object, built on Kotlin's FunctionBase.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface Function1 extends FunctionBase {
    Object invoke(Object obj);
}
