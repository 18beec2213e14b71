/*
 * Holds two boolean flags, both defaulting to true, which are created once in a static initializer
 * from one shared factory. isReady reads the passthrough flag's current value, and isFinished
 * reads the phenotype flag's.
 */
package unnamed;

public final class MeasurementExperimentFlags implements Validatable {

    @Deprecated
    public static final BooleanFlag passthroughReportingFlag;

    @Deprecated
    public static final BooleanFlag phenotypeReportingFlag;

    static {
        FlagFactory3 factory = FlagFactory.create();
        passthroughReportingFlag = factory.createFlag("measurement.experiment.enable_passthrough_experiment_reporting", true);
        phenotypeReportingFlag = factory.createFlag("measurement.experiment.enable_phenotype_experiment_reporting", true);
    }

    @Override
    public final boolean isReady() {
        // Unboxing requires the flag to yield a non-null Boolean, or it throws; isFinished below
        // relies on the same.
        return ((Boolean) ((FlagValue) passthroughReportingFlag).get()).booleanValue();
    }

    @Override
    public final boolean isFinished() {
        return ((Boolean) ((FlagValue) phenotypeReportingFlag).get()).booleanValue();
    }
}
