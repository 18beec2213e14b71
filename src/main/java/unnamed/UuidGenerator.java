package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Generates random UUIDs by combining a fixed random UUID with a 48-bit linear congruential
 * generator.
 */
public final class UuidGenerator {

    public static final UuidGenerator INSTANCE;

    public final AtomicLong seed;
    public final UUID uuid;

    static {
        StrictMode.ThreadPolicy orig = StrictMode.allowThreadDiskReads();
        try {
            INSTANCE =
                    new UuidGenerator(UUID.randomUUID(), new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(orig);
        }
    }

    public UuidGenerator(UUID uuid, long seed) {
        this.uuid = uuid;
        this.seed = new AtomicLong((seed ^ MULTIPLIER) & MWC_MASK);
    }

    /** Advances the generator twice and joins the upper 32 bits of both states. */
    public final long nextRandom() {
        long oldSeed;
        long first;
        long next;
        do {
            oldSeed = seed.get();
            first = (oldSeed * MULTIPLIER + 0xb) & MWC_MASK;
            next = (MULTIPLIER * first + 0xb) & MWC_MASK;
        } while (!seed.compareAndSet(oldSeed, next));
        long firstHalf = ((long) (int) (first >>> 16)) << 32;
        return firstHalf + (int) (next >>> 16);
    }

    public final UUID randomUuid() {
        long mostSigBits = this.nextRandom() &~ 0xf000L;
        long leastSigBits = this.nextRandom() >>> 2;
        return new UUID(mostSigBits ^ uuid.getMostSignificantBits(), leastSigBits ^ uuid.getLeastSignificantBits());
    }

    /** Multiplier of the linear congruential generator, also mixed into the initial seed. */
    private static final long MULTIPLIER = 25214903917L;

    /** Mask used to ensure a 48-bit result. */
    private static final long MWC_MASK = (1L << 48) - 1;
}
