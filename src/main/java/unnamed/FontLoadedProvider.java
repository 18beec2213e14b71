/*
 * Supplies a BooleanProvider through getFontLoaded.
 */
package unnamed;

public interface FontLoadedProvider {
   BooleanProvider getFontLoaded();
}
