/*
 * One shared instance supplies the result of Dispatcher2.get(), cast to int and boxed on each
 * call.
 */
package unnamed;

public final class IntProvider2 implements ValueSupplier2 {
    public static final IntProvider2 INSTANCE = new IntProvider2();

    @Override
    public final Object get() {
        return (int) Dispatcher2.get();
    }
}
