/*
 * Abstract ExtractorsFactory base whose only addition is a DEFAULT_FLAGS constant of zero.
 */
package unnamed;

public abstract class BaseHolder implements ExtractorsFactory {
  public static final int DEFAULT_FLAGS = 0;
}
