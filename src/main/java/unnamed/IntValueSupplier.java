/*
 * Interface with one method that supplies an int value on request.
 */
package unnamed;

public interface IntValueSupplier {

    public int getValue();
}
