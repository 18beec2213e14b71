package unnamed;

public final class NoOpConsumer4 implements ResultConsumer {
    public static final NoOpConsumer4 INSTANCE = new NoOpConsumer4();

    /**
     * Discards the result; the cast throws ClassCastException for anything that is not a Builder.
     */
    @Override
    public final void onResult(Object obj) {
        // only checks the type of the result
        Builder builder = (Builder) obj;
    }
}
