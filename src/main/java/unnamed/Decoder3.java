/*
 * Declares a suspending decode that hands back a DrawableResult2 through the given continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Decoder3 {
    Object decode(Continuation<? super DrawableResult2> continuation);
}
