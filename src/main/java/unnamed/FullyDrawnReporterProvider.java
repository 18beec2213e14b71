/*
 * Lets an implementer hand out its fully drawn reporter, typed as tt6.
 */
package unnamed;

public interface FullyDrawnReporterProvider {
    tt6 getFullyDrawnReporter();
}
