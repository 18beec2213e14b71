/*
 * JSON naming strategy that derives each element's JSON name from its serial name by splitting
 * camel case with '_' as the separator. The descriptor and element index are not consulted.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SnakeCaseNamingStrategy implements SerialNameJsonProvider {

    public SnakeCaseNamingStrategy() {
    }

    @Override
    public String toString() {
        return "kotlinx.serialization.json.JsonNamingStrategy.SnakeCase";
    }

    @Override
    public String serialNameForJson(SerialDescriptor descriptor, int elementIndex, String serialName) {
        // Both descriptor and serialName must be non-null; getClass throws NullPointerException
        // otherwise.
        descriptor.getClass();
        serialName.getClass();
        return NamingStrategyHelpers._access$convertCamelCase(NamingStrategyHelpers.INSTANCE, serialName, '_');
    }
}
