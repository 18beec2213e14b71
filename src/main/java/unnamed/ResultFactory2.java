/*
 * Builds channel results through ChannelResultOps.constructor_impl. A success wraps the value
 * itself, a closed result wraps a ClosedResult holding the cause, and a failure wraps the shared
 * failed object.
 */
package unnamed;

public final class ResultFactory2 {

    public ResultFactory2(ConstructorMarker marker) {}

    public final <E> Object success_JP2dKIU(E value) {
        return ChannelResultOps.constructor_impl(value);
    }

    public final <E> Object closed_JP2dKIU(Throwable cause) {
        return ChannelResultOps.constructor_impl(new ClosedResult(cause));
    }

    public final <E> Object failure_PtdJZtk() {
        return ChannelResultOps.constructor_impl(ChannelResultOps.failed);
    }
}
