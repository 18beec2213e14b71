/*
 * Holds one shared, zero-length array of Unit continuations.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class ResumeConstants {
    public static final Continuation<Unit>[] EMPTY_RESUMES = new Continuation[0];
}
