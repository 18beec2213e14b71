/*
 * Static factory that builds an mpo from its five dependencies, passed on in the same order.
 */
package unnamed;

public abstract class MeasurementFactory implements ejr {
    public static mpo create(bfn base, zfn onceSetWrapper, ron source, jon viewImpressionTracker, d4n extra) {
        return new mpo(base, onceSetWrapper, source, viewImpressionTracker, extra);
    }
}
