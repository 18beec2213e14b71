/*
 * Lets a throwable produce a copy of itself through createCopy.
 */
package unnamed;

public interface CopyableThrowable {
    public Throwable createCopy();
}
