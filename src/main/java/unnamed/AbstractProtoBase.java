/*
 * Abstract ExtractorsFactory base whose only addition is DEFAULT_FLAGS, zero.
 */
package unnamed;

public abstract class AbstractProtoBase implements ExtractorsFactory {
    public static final int DEFAULT_FLAGS = 0;
}
