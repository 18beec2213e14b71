/*
 * Maps a Declaration to its DeclarationSource through one method.
 */
package unnamed;

public interface SourceFactory2 {
    public DeclarationSource source(Declaration declaration);
}
