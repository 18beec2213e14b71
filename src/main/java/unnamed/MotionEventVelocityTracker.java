/*
 * Feeds pointer input into Android's platform VelocityTracker by turning each sample into a
 * synthesized MotionEvent, then reads back a clamped velocity. addPointerInputChange and
 * addPosition build events through obtainMotionEvent and hand them to consumeMotionEvent, which
 * creates the platform tracker on first use, adds the event and recycles it. The tracker and the
 * last event time are state shared by every call; calculateVelocity returns zero until an event
 * has been consumed, and resetTracking clears samples without discarding the tracker. Positions
 * travel as packed longs: x in the high 32 bits, y in the low 32, each as float bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.HistoricalChange;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * An adapter to use [VelocityTracker] as [VelocityTracker2]
 */
public final class MotionEventVelocityTracker implements VelocityTracker2 {
    public static final int $stable = 8;

    public VelocityTracker velocityTracker;
    /**
     * Event time of the previous consumed event, used only on SDK 33 and lower to detect gaps. It
     * starts at 0 and resetTracking does not clear it.
     */
    public long lastEventTime;

    public final void addMovement_0AR0LA0$ui(long uptimeMillis, int action, long position) {
        consumeMotionEvent$ui(obtainMotionEvent_0AR0LA0$ui(uptimeMillis, action, position));
    }

    @Override
    public void addPointerInputChange_Uv8p0NA(PointerInputChange pointerInputChange, long delta) {
        // A press becomes a down event (action 0) at the change's original position shifted by
        // delta.
        if (PointerEventKt.changedToDownIgnoreConsumed(pointerInputChange)) {
            addMovement_0AR0LA0$ui(
                pointerInputChange.getUptimeMillis(),
                0,
                Offset.plus_MK_Hz9U(
                    pointerInputChange.getOriginalEventPosition_F1C5BW0$ui(),
                    delta
                )
            );
        } else if (!PointerEventKt.changedToUpIgnoreConsumed(pointerInputChange)) {
            // Here the change is neither a press nor a release, so it is a move (action 2).
            // Historical samples are batched into one event: the first sample opens it, the rest
            // and then the current position are appended, so the tracker gets them in time order
            // through a single addMovement.
            if (!pointerInputChange.getHistorical().isEmpty()) {
                HistoricalChange firstChange = (HistoricalChange) CollectionsKt___CollectionsKt.first(pointerInputChange.getHistorical());
                MotionEvent motionEvent = obtainMotionEvent_0AR0LA0$ui(
                    firstChange.getUptimeMillis(),
                    2,
                    Offset.plus_MK_Hz9U(
                        firstChange.getOriginalEventPosition_F1C5BW0$ui(),
                        delta
                    )
                );
                // getLastIndex is size minus one; with one historical sample it is 0, the loop is
                // skipped, and only the current position is batched after the first sample.
                int lastIndex = CollectionsKt__CollectionsKt.getLastIndex(pointerInputChange.getHistorical());
                if (1 <= lastIndex) {
                    int i = 1;
                    while (true) {
                        long historicalPosition = Offset.plus_MK_Hz9U(
                            ((HistoricalChange) pointerInputChange.getHistorical().get(i)).getOriginalEventPosition_F1C5BW0$ui(),
                            delta
                        );
                        // Each batch entry takes x and y unpacked from the long, zero pressure and
                        // size, and no meta state.
                        motionEvent.addBatch(
                            ((HistoricalChange) pointerInputChange.getHistorical().get(i)).getUptimeMillis(),
                            Float.intBitsToFloat((int) (historicalPosition >> 32)),
                            Float.intBitsToFloat((int) (historicalPosition & 4294967295L)),
                            0.0f,
                            0.0f,
                            0
                        );
                        if (i == lastIndex) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                Offset.plus_MK_Hz9U(
                    pointerInputChange.getOriginalEventPosition_F1C5BW0$ui(),
                    delta
                );
                motionEvent.addBatch(
                    pointerInputChange.getUptimeMillis(),
                    Float.intBitsToFloat((int) (pointerInputChange.getOriginalEventPosition_F1C5BW0$ui() >> 32)) + Float.intBitsToFloat((int) (delta >> 32)),
                    Float.intBitsToFloat((int) (pointerInputChange.getOriginalEventPosition_F1C5BW0$ui() & 4294967295L)) + Float.intBitsToFloat((int) (delta & 4294967295L)),
                    0.0f,
                    0.0f,
                    0
                );
                // The batched event goes to consumeMotionEvent like the single ones, so it is
                // recycled there as well.
                consumeMotionEvent$ui(motionEvent);
            } else {
                addMovement_0AR0LA0$ui(
                    pointerInputChange.getUptimeMillis(),
                    2,
                    Offset.plus_MK_Hz9U(
                        pointerInputChange.getOriginalEventPosition_F1C5BW0$ui(),
                        delta
                    )
                );
            }
        } else if (PointerEventKt.changedToUpIgnoreConsumed(pointerInputChange)) {
            // A release becomes an up event (action 1).
            addMovement_0AR0LA0$ui(
                pointerInputChange.getUptimeMillis(),
                1,
                Offset.plus_MK_Hz9U(
                    pointerInputChange.getOriginalEventPosition_F1C5BW0$ui(),
                    delta
                )
            );
        }
    }

    @Override
    public void addPosition_Uv8p0NA(long timeMillis, long position) {
        addMovement_0AR0LA0$ui(timeMillis, 2, position);
    }

    @Override
    public long calculateVelocity_AH228Gc(long maximumVelocity) {
        // Both components must be strictly positive; for example (0, 5000) fails the X check and
        // throws before any tracker access.
        if (!(Velocity.getX_impl(maximumVelocity) > 0.0f && Velocity.getY_impl(maximumVelocity) > 0.0f)) {
            Preconditions.throwIllegalStateException(
                "maximumVelocity should be a positive value. " +
                "You specified=" + Velocity.toString_impl(maximumVelocity)
            );
        }
        if (this.velocityTracker == null) {
            // No event has been consumed yet, so there is nothing to compute from.
            return Velocity.Companion.getZero_9UxMQ8M();
        }
        VelocityTracker currentTracker = this.velocityTracker;
        VelocityTracker velocityTracker = null;
        if (currentTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityTracker");
            currentTracker = null;
        }
        // computeCurrentVelocity(1000) gives velocities per second in the coordinates of the added
        // events.
        currentTracker.computeCurrentVelocity(1000);
        VelocityTracker xTracker = this.velocityTracker;
        if (xTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityTracker");
            xTracker = null;
        }
        float xVelocity = xTracker.getXVelocity();
        // Clamp each component into [-maximum, maximum]
        float minX = -Velocity.getX_impl(maximumVelocity);
        float maxX = Velocity.getX_impl(maximumVelocity);
        if (Float.isNaN(minX)) {
            ArgumentChecks.throwIllegalArgument("min is NaN");
            return 0L;
        }
        if (Float.isNaN(maxX)) {
            ArgumentChecks.throwIllegalArgument("max is NaN");
            return 0L;
        }
        if (Float.compare(minX, maxX) > 0) {
            throw new IllegalArgumentException(minX + " > " + maxX);
        }
        // Worked example: maximum (8000, 8000) and a raw x velocity of 12000 gives coercedX 8000,
        // while a raw -3000 stays -3000.
        float coercedX = Math.min(maxX, Math.max(xVelocity, minX));
        VelocityTracker yTracker = this.velocityTracker;
        if (yTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityTracker");
        } else {
            velocityTracker = yTracker;
        }
        float yVelocity = velocityTracker.getYVelocity();
        float minY = -Velocity.getY_impl(maximumVelocity);
        float maxY = Velocity.getY_impl(maximumVelocity);
        if (Float.isNaN(minY)) {
            ArgumentChecks.throwIllegalArgument("min is NaN");
            return 0L;
        }
        if (Float.isNaN(maxY)) {
            ArgumentChecks.throwIllegalArgument("max is NaN");
            return 0L;
        }
        if (Float.compare(minY, maxY) > 0) {
            throw new IllegalArgumentException(minY + " > " + maxY);
        }
        // Y is clamped the same way, so a raw -9000 with maximum 8000 becomes -8000 before both
        // parts are packed into the result.
        return VelocityKt.Velocity(
            coercedX,
            Math.min(maxY, Math.max(yVelocity, minY))
        );
    }

    public final void consumeMotionEvent$ui(MotionEvent motionEvent) {
        // On SDK 33 and lower, a gap of more than 40 ms since the previous event clears the
        // tracker first, so a pause starts a fresh set of samples. With lastEventTime at 0 the
        // very first event passes that test too, but resetTracking does nothing while no tracker
        // exists.
        if (Build.VERSION.SDK_INT <= 33) {
            if (motionEvent.getEventTime() - this.lastEventTime > 40) {
                resetTracking();
            }
            this.lastEventTime = motionEvent.getEventTime();
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityTracker");
            velocityTracker = null;
        }
        velocityTracker.addMovement(motionEvent);
        // The event is recycled right after being added, so callers must not touch it afterwards.
        motionEvent.recycle();
    }

    public final MotionEvent obtainMotionEvent_0AR0LA0$ui(long uptime, int action, long position) {
        // Down time and meta state are both 0; only the event time, action and position vary.
        return MotionEvent.obtain(
            0L,
            uptime,
            action,
            Float.intBitsToFloat((int) (position >> 32)),
            Float.intBitsToFloat((int) (position & 4294967295L)),
            0
        );
    }

    @Override
    public void resetTracking() {
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            if (velocityTracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityTracker");
                velocityTracker = null;
            }
            velocityTracker.clear();
        }
    }
}
