/*
 * Holds the fully qualified name of the experimental coroutines Continuation class.
 */
package unnamed;

public abstract class ContinuationTypes {
    public static final FqName continuationClassName = new FqName("kotlin.coroutines.experimental.Continuation");
}
