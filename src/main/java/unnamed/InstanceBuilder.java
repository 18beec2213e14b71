/*
 * A single-method contract that produces a BuiltInstance each time build is called.
 */
package unnamed;

public interface InstanceBuilder {
    BuiltInstance build();
}
