/*
 * Describes a feature by its public name and whether it is supported.
 */
package unnamed;

public interface PublicFeature {

    String getPublicFeatureName();

    boolean isSupported();

}
