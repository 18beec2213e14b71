/*
 * Concrete builder: self returns this, and build wraps the builder's state in a new BuiltValue.
 */
package unnamed;

public class AfBuilder extends AbstractBuilder {

    @Override
    public AfBuilder self() {
        return this;
    }

    public BuiltValue build() {
        return new BuiltValue(this);
    }

}
