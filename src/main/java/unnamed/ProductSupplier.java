/*
 * Combines two sources into a CombinedResult, with the first building an EventSink2 and the second
 * a ValueHolder; of is a plain factory.
 */
package unnamed;

public final class ProductSupplier implements ObjectProvider {

    public final CompositeResponse first, second;

    public ProductSupplier(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        this.first = compositeResponse;
        this.second = compositeResponse2;
    }

    public static ProductSupplier of(CompositeResponse compositeResponse, CompositeResponse compositeResponse2) {
        return new ProductSupplier(compositeResponse, compositeResponse2);
    }

    @Override
    public final CombinedResult build() {
        // The first source is built before the second, and every build() call builds both again. A
        // source of the wrong type throws ClassCastException.
        EventSink2 parser = (EventSink2) this.first.build();
        ValueHolder buildComposite = ((ValueSource) this.second).build();
        return new CombinedResult(parser, buildComposite);
    }
}
