/*
 * Single-method callback that yields an iterable of successor objects for a given node.
 */
package unnamed;

public interface SuccessorFunction {
  Iterable<Object> successors(Object node);
}
