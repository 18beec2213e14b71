/*
 * Contract for values that expose an integer number through getNumber.
 */
package unnamed;

public interface NumberedEnum {
    int getNumber();
}
