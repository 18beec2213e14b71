/*
 * Defines nested-scroll callbacks whose defaults consume nothing: both scroll hooks return a zero
 * Offset and both fling hooks return a zero Velocity, so an implementer overrides only the phases
 * it needs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface NestedScrollConnection {

    /**
     * The static helpers hold the fling defaults. They return the boxed zero Velocity at once, so
     * the Continuation is never suspended or resumed.
     */
    static Object onPostFling_RZ2iAVY$suspendImpl(NestedScrollConnection connection, long consumed, long available,
            Continuation<? super Velocity> continuation) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }

    static Object onPreFling_QWom1Mo$suspendImpl(NestedScrollConnection connection, long available,
            Continuation<? super Velocity> continuation) {
        return Velocity.box_impl(Velocity.Companion.getZero_9UxMQ8M());
    }

    default Object onPostFling_RZ2iAVY(long consumed, long available, Continuation<? super Velocity> continuation) {
        return onPostFling_RZ2iAVY$suspendImpl(this, consumed, available, continuation);
    }

    /**
     * Returning the zero Offset reports that none of the available delta was taken.
     */
    default long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        return Offset.Companion.getZero_F1C5BW0();
    }

    default Object onPreFling_QWom1Mo(long available, Continuation<? super Velocity> continuation) {
        return onPreFling_QWom1Mo$suspendImpl(this, available, continuation);
    }

    default long onPreScroll_OzD1aCk(long available, int source) {
        return Offset.Companion.getZero_F1C5BW0();
    }
}
