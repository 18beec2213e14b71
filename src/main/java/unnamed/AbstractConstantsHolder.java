/*
 * Abstract ExtractorsFactory base whose only member is a public NONE constant equal to zero.
 */
package unnamed;

public abstract class AbstractConstantsHolder implements ExtractorsFactory {

    public static final int NONE = 0;
}
