/*
 * Function that stores its argument in a ValueHolder and returns that same value unchanged, so it
 * can sit inside a transformation chain.
 */
package unnamed;

public final class SetValueAndReturn implements LongFunction {

    public final ValueHolder target;

    public SetValueAndReturn(ValueHolder valueHolder) {
        super();
        this.target = valueHolder;
    }

    @Override
    public Object apply(Object value) {
        this.target.set(value);    // ValueHolder.set
        return value;
    }
}
