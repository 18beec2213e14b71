/*
 * Describes a font by style and weight. Loading strategy defaults to blocking, and a maximum async
 * timeout is set at 15000 milliseconds.
 */
package unnamed;

public interface FontSource {
    int getStyle___LCdwA();
    FontWeight getWeight();

    default int getLoadingStrategy_PKNRLFQ() {
        return LoadingStrategy.Companion.getBlocking_PKNRLFQ();
    }

    long MaximumAsyncTimeoutMillis = 15000L;
    public static final AsyncTimeoutConfig Companion = AsyncTimeoutConfig.INSTANCE;
}
