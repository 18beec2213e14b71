/*
 * Looks up a NumberHolder by its int number through findValueByNumber.
 */
package unnamed;

public interface EnumLiteMap2 {
    public NumberHolder findValueByNumber(int number);
}
