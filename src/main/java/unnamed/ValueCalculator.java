/*
 * Single-method contract that maps a long input to a CalculatedValue.
 */
package unnamed;

public interface ValueCalculator {
   CalculatedValue calculate_uvyYCjk(long input);
}
