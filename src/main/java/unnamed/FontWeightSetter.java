/*
 * Callback interface with a single method that receives a font weight value.
 */
package unnamed;

public interface FontWeightSetter {
    void fontWeight(FontWeightValue fontWeightValue);
}
