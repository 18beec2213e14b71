/*
 * Collects flow values and stores each emitted map as the loaded images of the given subsampling
 * image state.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import me.saket.telephoto.subsamplingimage.RealSubSamplingImageState;

public final class LoadedImagesCollector implements FlowCollector {
    public final RealSubSamplingImageState state;

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The generic emit casts to ExtendedMap, so a value of any other type throws
        // ClassCastException.
        return emit((ExtendedMap) value, continuation);
    }

    public LoadedImagesCollector(RealSubSamplingImageState realSubSamplingImageState) {
        this.state = realSubSamplingImageState;
    }

    public final Object emit(ExtendedMap extendedMap, Continuation<? super Unit> continuation) {
        RealSubSamplingImageState._access$setLoadedImages(this.state, extendedMap);
        // Returns Unit at once, so this collector never suspends.
        return Unit.INSTANCE;
    }
}
