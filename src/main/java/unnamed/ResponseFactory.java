/*
 * Continuation-based factory that builds a CreatedResponse from ResponseParams.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResponseFactory {
    Object create(ResponseParams params, Continuation<? super CreatedResponse> continuation);
}
