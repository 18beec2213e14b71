/*
 * Declares an abstract subtype of TypedBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractLiteMessage extends TypedBase {
}
