/*
 * Factory contract that builds a WorkerInstance from a given BaseConfig.
 */
package unnamed;

public interface WorkerFactory {
    WorkerInstance create(BaseConfig config);
}
