/*
 * Abstract extractor factory base that exposes a zero DEFAULT_FLAGS constant.
 */
package unnamed;

public abstract class FlagHolder implements ExtractorsFactory {
    public static final int DEFAULT_FLAGS = 0;
}
