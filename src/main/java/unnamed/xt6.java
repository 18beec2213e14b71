package unnamed;

/**
 * Declares one function from an Object input to an Object result.
 */
public interface xt6 {
  Object apply(Object input);
}
