/*
 * FlagValue whose create factory always passes Boolean.TRUE and type 1, together with the given
 * name, to the constructor.
 */
package unnamed;

public final class ConstantValue extends FlagValue {

    public static FlagValue create(String name, boolean enabled) {
        return new ConstantValue(Boolean.TRUE, 1, name);
    }

    public ConstantValue(Object value, int type, String name) {
        super(value, type, name);
    }
}
