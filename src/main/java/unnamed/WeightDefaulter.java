/*
 * Takes a font weight and returns the weight to use in its place.
 */
package unnamed;

public interface WeightDefaulter {
    FontWeightValue defaultWeight(FontWeightValue weight);
}
