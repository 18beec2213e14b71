package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/// this class implements a Function0 that, when invoked, closes the underlying Closeable object.
/// It acts as a wrapper around a Closeable object and provides a way to close it in a functional manner.
public final class CloseStreamAction implements Function0 {
    public final int switchIndex;
    public final Closeable2 closeable;

    public CloseStreamAction(Closeable2 closeable, int switchIndex) {
        this.switchIndex = switchIndex;
        this.closeable = closeable;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
            case 1:
                StreamUtils.close(this.closeable);
                return Unit.INSTANCE;
            default:
                StreamUtils.close(this.closeable);
                return Unit.INSTANCE;
        }
    }
}
