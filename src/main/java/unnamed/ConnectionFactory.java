/*
 * Single-method contract whose createConnection returns a ScopedSession.
 */
package unnamed;

public interface ConnectionFactory {
    ScopedSession createConnection();
}
