/*
 * Supplies an AdTask through getRawRequestProperties, and the implementation decides how.
 */
package unnamed;

public interface RawRequestPropertiesProvider {

    AdTask getRawRequestProperties();
}
