/*
 * Singleton coroutine context element reporting a motion duration scale of 1.0, so animation
 * durations are left unscaled. Its fold, get, minusKey and plus calls are delegated to
 * CoroutineContextHelper with this element as the receiver, which lets it be combined with other
 * context elements and removed from a context.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;

public final class DefaultScaleContext implements MotionDurationScale {
    public static final DefaultScaleContext INSTANCE = new DefaultScaleContext();

    @Override
    public float getScaleFactor() {
        return 1.0f;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContextHelper.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContextHelper.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContextHelper.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContextHelper.plus(this, coroutineContext);
    }
}
