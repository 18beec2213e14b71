/*
 * Mapping step that passes each ad request to the target's sink and then returns the same request
 * unchanged.
 */
package unnamed;

public final class RcpForwarder implements Mapper {
    public final RequestTarget target;

    public RcpForwarder(RequestTarget target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        AdRequest4 adRequest = (AdRequest4) input;
        target.sink.accept(adRequest);
        return adRequest;
    }
}
