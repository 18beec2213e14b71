/*
 * Exposes a single int through getNumber for implementers to supply.
 */
package unnamed;

public interface NumberHolder {
    int getNumber();
}
