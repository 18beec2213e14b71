/*
 * Maps two long values to a scale factor, also returned as a long; Companion refers to the shared
 * companion instance.
 */
package unnamed;

public interface ScaleFactorComputer {
    public static final ScaleFactorComputerCompanion Companion = ScaleFactorComputerCompanion.INSTANCE;

    long computeScaleFactor_H7hwNQA(long j, long j2);
}
