/*
 * Source of a font family through a single getter.
 */
package unnamed;

public interface FontFamilyProvider {
    FontFamilyBase getFontFamily();
}
