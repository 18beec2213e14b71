/*
 * Abstract ConstantValue subclass that passes its value straight to the superclass constructor.
 */
package unnamed;

public abstract class ObjectHolderBase extends ConstantValue {

    public ObjectHolderBase(Object value) {
        super(value);
    }
}
