/*
 * Declares a class with no fields and an empty constructor.
 */
package unnamed;

public final class EmptyHolder7 {
    public EmptyHolder7() {
    }
}
