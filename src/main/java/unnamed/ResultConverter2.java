/*
 * Single-method contract turning a LogSessionHolder into a ConvertedResult.
 */
package unnamed;

public interface ResultConverter2 {
    ConvertedResult convert(LogSessionHolder logSessionHolder);
}
