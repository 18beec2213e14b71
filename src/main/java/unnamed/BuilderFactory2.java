/*
 * Single-method interface that produces a BuildResult each time build is called.
 */
package unnamed;

public interface BuilderFactory2 {
  BuildResult build();
}
