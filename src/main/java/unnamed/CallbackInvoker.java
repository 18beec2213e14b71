/*
 * Stateless Callback7 that casts each accepted object to SimpleCallback and calls it.
 */
package unnamed;

public final class CallbackInvoker implements Callback7 {

    public static final CallbackInvoker INSTANCE = new CallbackInvoker();

    @Override
    public final void accept(Object obj) {
        ((SimpleCallback) obj).call();
    }
}
