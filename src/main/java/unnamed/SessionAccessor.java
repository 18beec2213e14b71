/*
 * Exposes a single accessor that returns the session as a DataSource2.
 */
package unnamed;

public interface SessionAccessor {
    DataSource2 getSession();
}
