/*
 * A config flag whose value is always the boxed double -3.0, whatever name and factory are passed
 * to the constructor.
 */
package unnamed;

public final class NegativeThreeDouble extends ConfigFlag {
    @Override
    public final Object getValue() {
        return Double.valueOf(-3.0d);
    }

    public NegativeThreeDouble(String str, FlagFactory flagFactory) {
        super(str, flagFactory);
    }
}
