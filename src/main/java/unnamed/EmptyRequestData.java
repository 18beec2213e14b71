/*
 * Singleton marker object whose only behavior is a fixed toString.
 */
package unnamed;

public final class EmptyRequestData {
    public static final EmptyRequestData INSTANCE = new EmptyRequestData();

    @Override
    public String toString() {
        return "coil.request.NullRequestData";
    }
}
