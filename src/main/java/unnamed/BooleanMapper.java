/*
 * Converts a Boolean input into the signal future of the TouchSignalSource that the holder's
 * provider returns on each call.
 */
package unnamed;

public final class BooleanMapper implements Converter {
    public final SourceHolder2 source;

    public BooleanMapper(SourceHolder2 holder) {
        this.source = holder;
    }

    @Override
    public final ResultFuture convert(Object bool) {
        Boolean flag = (Boolean) bool;
        return ((TouchSignalSource) this.source.signalSourceProvider.get()).getSignal();
    }
}
