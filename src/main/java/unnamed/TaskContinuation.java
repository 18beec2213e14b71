/*
 * Continuation that runs with an AdTask and either returns a result or throws.
 */
package unnamed;

public interface TaskContinuation {
    Object then(AdTask task) throws Exception;
}
