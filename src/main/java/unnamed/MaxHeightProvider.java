/*
 * Supplies a maximum height value to whatever uses it.
 */
package unnamed;

public interface MaxHeightProvider {
	int getMaxHeight();
}
