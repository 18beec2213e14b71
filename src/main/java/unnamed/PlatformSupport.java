/*
 * Platform hooks: createEventLoop returns a blocking event loop for the calling thread, and the
 * autorelease-pool wrapper just runs the block directly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class PlatformSupport {
    public static final EventLoop createEventLoop() {
        return new BlockingEventLoop(Thread.currentThread());
    }

    public static final void platformAutoreleasePool(Function0 block) {
        block.invoke();
    }
}
