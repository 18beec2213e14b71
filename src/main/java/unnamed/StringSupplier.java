/*
 * Supplies a string read from a composite response each time it is asked. readString fetches the
 * current holder, passes its value to Checks.verify and then returns it.
 */
package unnamed;

public final class StringSupplier implements ObjectProvider {

    public final CompositeResponse source;

    public StringSupplier(CompositeResponse source) {
        this.source = source;
    }

    public static StringSupplier of(PageSource pageSource, CompositeResponse source) {
        return new StringSupplier(source);
    }

    @Override
    public final String readString() {
        // The response's get result is cast to ConfigHolder, so any other type fails here with
        // ClassCastException.
        String value = ((ConfigHolder) source.get()).getValue();

        Checks.verify(value);

        return value;
    }
}
