package unnamed;

public interface FlingBehavior {
    Object performFling(FloatScroller floatScroller, float f, Continuation<? super Float> continuation);
}
