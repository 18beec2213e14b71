package unnamed;

public interface Consumer4 {

    /**
     * Single-method callback; the value is untyped, so implementations cast it as needed.
     */
    void accept(Object value);
}
