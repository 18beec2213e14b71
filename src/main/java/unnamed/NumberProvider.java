/*
 * Single-method interface whose implementers return an int through getNumber.
 */
package unnamed;

public interface NumberProvider {
    int getNumber();
}
