/*
 * Defines the ads flag that holds the pan experiment id, with an empty default.
 */
package unnamed;

public abstract class PanExperimentKeys {
    public static final AdsFlag EXPERIMENT_ID = new AdsFlag("", 4, "gads:pan:experiment_id");
}
