package unnamed;

/**
 * Holds a shared empty value in a single static instance.
 */
public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
    public static final Logger3 EMPTY = new Logger3(18);

    public final EmptyValue getEmpty$runtime() {
        return EMPTY;
    }
}
