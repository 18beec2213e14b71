/*
 * Supplies the containing file as a NamedProvider; NO_SOURCE is one shared NoContainingFileSource.
 */
package unnamed;

public interface ContainingFileSource {
    public static final ContainingFileSource NO_SOURCE = new NoContainingFileSource();

    NamedProvider getContainingFile();
}
