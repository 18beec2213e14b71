/*
 * Converts a ConversionInput into a result of any type.
 */
package unnamed;

public interface SourceConverter {
    Object from(ConversionInput input);
}
