/*
 * Single-method contract that builds a new object from a given source object.
 */
package unnamed;

public interface InstanceFactory {
    Object newInstance(Object source);
}
