package unnamed;

/**
 * Computes one packed long size from two packed long inputs; Companion exposes a shared instance.
 */
public interface SizeCalculator {
    SizeCalculatorCompanion Companion = SizeCalculatorCompanion.INSTANCE;
    long calculateSize_JyjRU_E(long size1, long size2);
}
