/*
 * Exposes two Function1 converters, one to the vector form and one back from it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface VectorConverterProvider {
	Function1 getConvertFromVector();
	Function1 getConvertToVector();
}
