/*
 * Checks a TaskRequest through separate accept and reject decisions.
 */
package unnamed;

public interface TaskRequestFilter {
    boolean accept(TaskRequest taskRequest);

    boolean reject(TaskRequest taskRequest);
}
