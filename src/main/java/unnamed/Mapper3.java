package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Function1 variant with an apply method that maps one value to another.
 */
public interface Mapper3 extends Function1 {

    Object apply(final Object value);

}
