/*
 * Builder for a QueryMessage. ensureMutable runs before each write to the wrapped message, and
 * each setter returns the builder for chaining.
 */
package unnamed;

public final class QueryMessageBuilder extends BaseBuilder implements MessageInfoProvider {
    public final QueryMessageBuilder withFilter(ConfigMessage9 filter) {
        ensureMutable();
        ((QueryMessage) this.message).setFilter(filter);
        return this;
    }

    public final QueryMessageBuilder withSorter(SorterMessage sorter) {
        ensureMutable();
        ((QueryMessage) this.message).setSorter(sorter);
        return this;
    }

    public QueryMessageBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
