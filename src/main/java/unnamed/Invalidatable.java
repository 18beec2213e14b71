/*
 * Declares one no-argument, no-result method, invalidate, for implementers to supply.
 */
package unnamed;

public interface Invalidatable {
  void invalidate();
}
