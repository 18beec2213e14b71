package unnamed;

/**
 * A callback of an untyped value; as an RxJava Consumer it can be handed to RetrofitManager.subscribe
 * directly.
 */
public interface Consumer4 extends io.reactivex.functions.Consumer<Object> {

    /**
     * Single-method callback; the value is untyped, so implementations cast it as needed.
     */
    @Override
    void accept(Object value);
}
