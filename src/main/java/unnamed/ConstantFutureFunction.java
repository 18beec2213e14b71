/*
 * Converter that ignores its input and returns the single ResultFuture it was built with.
 */
package unnamed;

public final class ConstantFutureFunction implements Converter {
    public final ResultFuture future;

    public ConstantFutureFunction(ResultFuture future) {
        this.future = future;
    }

    @Override
    public final ResultFuture convert(Object input) {
        return this.future;
    }
}
