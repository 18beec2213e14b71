/*
 * Supplies the Random implementation by reading it from randomHolder on every getImpl call.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends ProviderBase {

    // Holds one Random instance per thread
    public final RandomThreadLocal randomHolder = new RandomThreadLocal();

    @Override
    public Random getImpl() {
        Random random = randomHolder.get();
        return random;
    }
}
