/*
 * Builder that appends FilterEntry items to a FilterMessage. addFilter calls ensureMutable before
 * touching message and returns this so calls can be chained.
 */
package unnamed;

public final class FilterBuilder extends GeneratedBuilder implements MessageAccessor {
    public final FilterBuilder addFilter(FilterEntry filter) {
        ensureMutable();
        ((FilterMessage) message).addFilter(filter);

        return this;
    }

    public FilterBuilder(final GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
