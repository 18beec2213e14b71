/*
 * Provider that, on every get call, wraps the value from the held provider in a new ResultWrapper.
 * The held object must be a ResultProvider, or the cast fails.
 */
package unnamed;

public final class ResultFactory3 implements ObjectProvider {
    public final CompositeResponse provider;

    public ResultFactory3(CompositeResponse compositeResponse) {
        this.provider = compositeResponse;
    }

    public static ResultFactory3 create(CompositeResponse compositeResponse) {
        return new ResultFactory3(compositeResponse);
    }

    @Override // unnamed.ObjectProvider
    public final ResultWrapper get() {
        ResultValue value = ((ResultProvider) this.provider).get();
        return new ResultWrapper(value);
    }
}
