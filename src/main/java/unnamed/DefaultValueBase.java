/*
 * Abstract ExtractorsFactory base that adds only a DEFAULT_VALUE constant of zero.
 */
package unnamed;

public abstract class DefaultValueBase implements ExtractorsFactory {
    public static final int DEFAULT_VALUE = 0;
}
