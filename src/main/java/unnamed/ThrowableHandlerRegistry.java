/*
 * Abstract lookup returning a Function1 handler for a given Throwable class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ThrowableHandlerRegistry {
	public abstract Function1 get(Class<? extends Throwable> throwableClass);
}
