/*
 * Single-method contract that produces an object from a ConversionSource.
 */
package unnamed;

public interface Converter5 {
    Object from(ConversionSource localCache);
}
